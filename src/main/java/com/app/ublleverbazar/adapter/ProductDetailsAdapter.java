/*
 * Fills product rows from a list of SKUs, showing the name, an expandable description, per-piece
 * prices, an image and a quantity picker. When the picker value changes, quantities below the
 * SKU's minimum order quantity are adjusted and written back to the picker. The value is then
 * reported to the listener and the row total is recomputed from the trade price. Tapping the
 * quantity display field instead reports a MANUAL action, with the value 0 and the row's views, so
 * the listener can handle direct entry. The context used for binding is captured in
 * onCreateViewHolder, so it must run before any bind.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.ProductDetailsItemTemplateBinding;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.SystemHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductDetailsAdapter extends RecyclerView.Adapter<ProductDetailsAdapter.MyViewHolder> {

    private final List<SKU> itemList;
    private final ProductDetailsAdapter.ProductDetailsAdapterListener listener;
    private LayoutInflater layoutInflater;
    /**
     * Taken from the first parent in onCreateViewHolder, at the same time as the inflater, and
     * used by every later bind.
     */
    private Context context;

    public ProductDetailsAdapter(ArrayList<SKU> itemList, ProductDetailsAdapterListener listener) {
        this.itemList = itemList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null){
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }
        ProductDetailsItemTemplateBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.product_details_item_template, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The quantity picker's text field, found by id inside the row, receives the manual-entry
        // click handler.
        EditText display = holder.itemView.findViewById(R.id.display);
        holder.binding.setObj(itemList.get(position));
        SystemHelper.showMoreLessText(context, holder.binding.skuDescription, itemList.get(position).getDescription());
        // The minimum order quantity becomes the picker's unit, and 1 is used when the SKU has
        // none.
        holder.binding.numberpicker.setUnit(itemList.get(position).getMinimumOrderQty() == null ? 1 : itemList.get(position).getMinimumOrderQty().intValue());
        holder.binding.numberpicker.setValue(itemList.get(position).getQty());
        // Both price lines append the same fixed per-piece label to the SKU's price text.
        holder.binding.tPTV.setText(String.format("%s (প্রতি পিস)", itemList.get(position).getCustomTPInfo()));
        holder.binding.mrpTV.setText(String.format("%s (প্রতি পিস)", itemList.get(position).getMrpInfo()));

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.placeholder(R.drawable.loading);
        Glide.with(context)
                .load(itemList.get(position).getImageURL())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(holder.binding.imgSkuImage);

        holder.binding.numberpicker.setValueChangedListener((newValue, action) -> {

            // The quantity logic runs only when a listener exists; otherwise the change is ignored
            // here.
            if (listener != null) {
                // raise values below the minimum order quantity
                if (itemList.get(position).getMinimumOrderQty() != null
                        && newValue < itemList.get(position).getMinimumOrderQty().intValue()) {
                    newValue = CartHelperV2.instance().minimumQuantityResolver(newValue, itemList.get(position).getMinimumOrderQty());
                    holder.binding.numberpicker.setValue(newValue);
                }
                listener.onButtonActionClicked(itemList.get(position), newValue, action, null, null, null);
                double tpDoubleDecimal = itemList.get(position).getTradePrice();
                // The row total is quantity times trade price to one decimal; for example 3 × 12.5
                // shows "37.5", with digits formatted for the default locale.
                holder.binding.itemTotal.setText(String.format(Locale.getDefault(),"%.1f",(newValue * tpDoubleDecimal)));
            }
        });

        // A manual tap sends 0 as the value with the MANUAL action, and passes the tapped view and
        // the two text views so the listener can update them.
        display.setOnClickListener(v -> {
            listener.onButtonActionClicked(itemList.get(position),
                    0,
                    ActionEnum.MANUAL, v,
                    holder.binding.itemTotal,
                    holder.binding.itemGetTPText);
        });

        holder.binding.skuName.setOnClickListener(v -> {
            // Selecting the name view on tap lets a single-line name scroll or marquee, if the
            // layout enables it.
            holder.binding.skuName.setSelected(true);
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ProductDetailsItemTemplateBinding binding;
        public MyViewHolder(final ProductDetailsItemTemplateBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // Flushes any pending data-binding work on the newly inflated row.
            binding.executePendingBindings();
        }
    }

    /**
     * One callback serves both picker changes and manual taps; picker changes pass null for all
     * three views.
     */
    public interface ProductDetailsAdapterListener {
        void onButtonActionClicked(SKU item, int newValue, ActionEnum action, View viewItem, TextView rateTV, TextView tpTV);
    }
}
