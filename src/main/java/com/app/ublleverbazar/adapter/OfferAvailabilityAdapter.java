/*
 * Shows a list of OfferAvailabilityResponse slabs, one text row each, with part of each offer text
 * rendered in bold through HtmlCompat.
 */
package com.app.ublleverbazar.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateProductOfferItemBinding;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;

import java.util.List;

public class OfferAvailabilityAdapter extends RecyclerView.Adapter<OfferAvailabilityAdapter.MyViewHolder> {
    /**
     * The offer dialog in LabherBazarSkuAdapter passes its stored slab list here.
     */
    private final List<OfferAvailabilityResponse> itemList;
    private LayoutInflater layoutInflater;

    public OfferAvailabilityAdapter(List<OfferAvailabilityResponse> itemList) {
        this.itemList = itemList;

        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplateProductOfferItemBinding binding;

        public MyViewHolder(final TemplateProductOfferItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        TemplateProductOfferItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.template_product_offer_item, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        OfferAvailabilityResponse obj = itemList.get(position);
        try {
            // the part between the first pair of slashes is shown in bold
            String offerInfo = obj.getOfferInfo().split("/")[1];
            holder.binding.slabTV.setText(HtmlCompat.fromHtml(obj.getOfferInfo().replace("/" + offerInfo + "/", "<b>" + offerInfo + "</b>"), HtmlCompat.FROM_HTML_MODE_COMPACT));
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.slabTV.setText(obj.getOfferInfo());
        }
    }

}
