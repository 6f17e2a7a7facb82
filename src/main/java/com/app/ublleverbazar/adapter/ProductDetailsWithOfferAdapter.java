/*
 * Shows each SKU as a product row with price labels, an offer-slab list, a quantity picker,
 * optional quick-pick quantity buttons and a line total, and reports quantity changes through
 * three listener interfaces. onBindViewHolder fills the row, then attaches handlers. The picker
 * handler and the button-grid handler both fit the quantity to the SKU's minimum order quantity,
 * recompute the total from the trade price, call the value-change listener and rebuild the offer
 * hint from the slabs. Tapping the picker's text field goes to the input-click listener, and every
 * bind ends by calling the profit listener.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.ProductDetailsItemWithOfferTemplateBinding;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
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

public class ProductDetailsWithOfferAdapter extends RecyclerView.Adapter<ProductDetailsWithOfferAdapter.MyViewHolder> {
    /**
     * Set together with layoutInflater on the first onCreateViewHolder call and null until then,
     * so binding depends on a holder having been created first.
     */
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Holds the list passed to the constructor as is; each bind and each click handler reads it by
     * position.
     */
    private final List<SKU> itemList;
    private final InputClickListener inputClickListener;
    private final ValueChangeListener valueChangeListener;
    private final ProfitCalculation profitCalculationListener;

    public ProductDetailsWithOfferAdapter(ArrayList<SKU> skus, InputClickListener inputClickListener, ValueChangeListener valueChangeListener, ProfitCalculation profitCalculationListener) {
        itemList = skus;
        this.inputClickListener = inputClickListener;
        this.valueChangeListener = valueChangeListener;
        this.profitCalculationListener = profitCalculationListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first call sets these, so every row uses the inflater and context of the first
        // parent seen.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }
        ProductDetailsItemWithOfferTemplateBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.product_details_item_with_offer_template, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Display field inside the number picker; a click on it goes to the input-click listener
        // further down.
        EditText editText = holder.itemView.findViewById(R.id.display);

        holder.binding.setObj(itemList.get(position));
        SystemHelper.showMoreLessText(context, holder.binding.skuDescription, itemList.get(position).getDescription());

        // Passes the minimum order quantity to the picker as its unit, or 1 when the SKU has none.
        holder.binding.numberpicker.setUnit((itemList.get(position).getMinimumOrderQty() == null ? 1 : itemList.get(position).getMinimumOrderQty().intValue()));

        holder.binding.numberpicker.setValue(itemList.get(position).getQty());
        // Trade-price and MRP texts from the SKU each get the same fixed Bengali suffix.
        holder.binding.tPTV.setText(String.format("%s (প্রতি পিস)", (itemList.get(position).getCustomTPInfo())));
        holder.binding.mrpTV.setText(String.format("%s (প্রতি পিস)", (itemList.get(position).getMrpInfo())));

        // With slabs present a fresh OfferAvailabilityAdapter lists them; otherwise the adapter is
        // removed so a recycled row does not keep another SKU's slabs.
        if (itemList.get(position).getSlabs() != null && itemList.get(position).getSlabs().size() > 0) {
            RecyclerView mDynamicSlabView = holder.binding.recyclerSlabView;
            mDynamicSlabView.setLayoutManager(new LinearLayoutManager(context));
            OfferAvailabilityAdapter adapter = new OfferAvailabilityAdapter(itemList.get(position).getSlabs());
            mDynamicSlabView.setAdapter(adapter);
        } else {
            holder.binding.recyclerSlabView.setAdapter(null);
        }

        // The hint is cleared and hidden before the slab loop, so a recycled row shows nothing
        // when no slab qualifies.
        holder.binding.itemGetTPText.setText("");
        holder.binding.itemGetTPText.setVisibility(View.GONE);

        // For a promoted SKU, walks the slabs in list order. The first unit-type-1 slab whose
        // threshold exceeds the stored quantity sets and shows the hint and ends the loop. A slab
        // already reached hides the hint, and a slab of another unit type sets text without
        // changing visibility. Example: thresholds 6 then 12 with quantity 8 hide at 6, then show
        // the offer for 12.
        if (itemList.get(position).getPromotionID() > 0 && itemList.get(position).getSlabs() != null) {
            for (OfferAvailabilityResponse data : itemList.get(position).getSlabs()) {
                if (data.getUnitType() == 1) {
                    if (data.getThreshold() > itemList.get(position).getQty()) {
                        try {
                            // Offer text wraps one segment in slashes: "Buy /10%/ off" splits into
                            // "Buy ", "10%" and " off", and "/10%/" becomes "<b>10%</b>". With no
                            // slash parts[1] throws, and the catch shows the raw offer text
                            // instead.
                            String[] parts = data.getOfferInfo().split("/");
                            String boldPart = parts[1];
                            String offerInfo = data.getOfferInfo().replace("/" + boldPart + "/", "<b>" + boldPart + "</b>");
                            holder.binding.itemGetTPText.setText(HtmlCompat.fromHtml(offerInfo, HtmlCompat.FROM_HTML_MODE_COMPACT));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            holder.binding.itemGetTPText.setText(data.getOfferInfo());
                        }
                        holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                        break;
                    } else if (data.getThreshold() <= itemList.get(position).getQty()) {
                        holder.binding.itemGetTPText.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.itemGetTPText.setText(data.getOfferInfo());
                }

            }

        }

        // Images skip the disk cache and show the loading drawable until Glide delivers the image.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.placeholder(R.drawable.loading);
        //Download image and show into a ImageView
        Glide.with(context)
                .load(itemList.get(position).getImageURL())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(holder.binding.imgSkuImage);


        holder.binding.numberpicker.setValueChangedListener((val, action) -> {
            // Without a value-change listener a picker change updates nothing, neither the total
            // nor the hint.
            if (valueChangeListener == null)
                return;
            // A value below the SKU's minimum goes through CartHelperV2's resolver, and the result
            // is written back into the picker before the listener is called.
            if (itemList.get(position).getMinimumOrderQty() != null && val < itemList.get(position).getMinimumOrderQty()) {
                val = CartHelperV2.instance().minimumQuantityResolver(val, itemList.get(position).getMinimumOrderQty());
                holder.binding.numberpicker.setValue(val);
            }

            valueChangeListener.onValueChangeClicked(itemList.get(position), val, action, holder.binding.numberpicker.findViewById(R.id.display));
            // The line total is quantity times trade price at one decimal in the default locale;
            // for example, 3 at 12.5 shows 37.5.
            double total = itemList.get(position).getTradePrice();
            holder.binding.itemTotal.setText(String.format(Locale.getDefault(), "%.1f", val * (total)));

            if (itemList.get(position).getPromotionID() > 0 && itemList.get(position).getSlabs() != null) {
                for (OfferAvailabilityResponse data : itemList.get(position).getSlabs()) {
                    // Here the first slab's unit type decides for every slab in the loop, while
                    // the bind-time loop checks each slab's own type.
                    if (itemList.get(position).getSlabs().get(0).getUnitType() == 1) {
                        if (data.getThreshold() > val) {
                            try {
                                String[] parts = data.getOfferInfo().split("/");
                                String boldPart = parts[1];
                                String offerInfo = data.getOfferInfo().replace("/" + boldPart + "/", "<b>" + boldPart + "</b>");
                                // The hint gives how many more pieces reach the slab, with the
                                // Bengali prefix added only for a nonzero quantity; threshold 10
                                // and quantity 4 gives 6.
                                String offerText = (val == 0 ? "" : "আরও ") + (data.getThreshold() - val) + " পিস কিনলে পাবেন \n" + offerInfo;
                                holder.binding.itemGetTPText.setText(HtmlCompat.fromHtml(offerText, HtmlCompat.FROM_HTML_MODE_COMPACT));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                String offerText = (val == 0 ? "" : "আরও ") + (data.getThreshold() - val) + " পিস কিনলে পাবেন \n" + data.getOfferInfo();
                                holder.binding.itemGetTPText.setText(offerText);
                            }
                            holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                            break;
                        } else if (data.getThreshold() <= val) {
                            holder.binding.itemGetTPText.setVisibility(View.GONE);
                        }
                    } else {
                        holder.binding.itemGetTPText.setText(data.getOfferInfo());
                    }
                }
            }
        });

        // Passes value 0 and ActionEnum.MANUAL with the total and hint views; this adapter itself
        // updates neither on this path.
        editText.setOnClickListener(v -> {
                    inputClickListener.onButtonActionClicked(itemList.get(position), 0, ActionEnum.MANUAL, v, holder.binding.itemTotal, holder.binding.itemGetTPText);
                }
        );

        holder.binding.skuName.setOnClickListener(v -> {
            // Marks the name view as selected on a tap; the layout decides what the selected state
            // shows.
            holder.binding.skuName.setSelected(true);
        });
        // Quick-pick buttons appear only when the first slab has unit type 1; in every other case
        // the grid is hidden.
        if (itemList.get(position).getSlabs() != null && itemList.get(position).getSlabs().size()>0 &&itemList.get(position).getSlabs().get(0).getUnitType() == 1) {
            holder.binding.buttonsGridView.setVisibility(View.VISIBLE);
            CustomGridAdapter adapter = new CustomGridAdapter(context, itemList.get(position).getSlabs());
            holder.binding.buttonsGridView.setAdapter(adapter);
            SystemHelper.setDynamicHeightForGridView(holder.binding.buttonsGridView);
            holder.binding.buttonsGridView.setOnItemClickListener((parent, view, qty, id) -> {
                // The handler's index parameter is reused: the clicked cell index becomes that
                // slab's threshold, so tapping the second button for slabs 6 and 12 selects 12.
                qty = itemList.get(position).getSlabs().get(qty).getThreshold();
                if (inputClickListener == null) {
                    return;
                }

                if (itemList.get(position).getMinimumOrderQty() != null && qty < itemList.get(position).getMinimumOrderQty()) {
                    qty = CartHelperV2.instance().minimumQuantityResolver(qty, itemList.get(position).getMinimumOrderQty());
                }

                // This path sets the picker and writes the total first, then reports the chosen
                // quantity to the value-change listener as an INCREMENT.
                holder.binding.numberpicker.setValue(qty);
                double total = itemList.get(position).getTradePrice();
                holder.binding.itemTotal.setText(String.format(Locale.getDefault(), "%.1f", qty * (total)));

                valueChangeListener.onValueChangeClicked(itemList.get(position), qty, ActionEnum.INCREMENT, holder.binding.numberpicker.findViewById(R.id.display));


                if (itemList.get(position).getPromotionID() > 0 && itemList.get(position).getSlabs() != null) {
                    // This loop checks no unit type; the first slab whose threshold is above the
                    // chosen quantity shows its hint, as in the loops above.
                    for (OfferAvailabilityResponse data : itemList.get(position).getSlabs()) {


                        if (data.getThreshold() > qty) {
                            try {
                                String[] parts = data.getOfferInfo().split("/");
                                String boldPart = parts[1];
                                String offerInfo = data.getOfferInfo().replace("/" + boldPart + "/", "<b>" + boldPart + "</b>");
                                String offerText = (qty == 0 ? "" : "আরও ") + (data.getThreshold() - qty) + " পিস কিনলে পাবেন \n" + offerInfo;
                                holder.binding.itemGetTPText.setText(HtmlCompat.fromHtml(offerText, HtmlCompat.FROM_HTML_MODE_COMPACT));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                String offerText = (qty == 0 ? "" : "আরও ") + (data.getThreshold() - qty) + " পিস কিনলে পাবেন \n" + data.getOfferInfo();


                                holder.binding.itemGetTPText.setText(offerText);
                            }
                            holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                            break;
                        } else if (data.getThreshold() <= qty) {
                            holder.binding.itemGetTPText.setVisibility(View.GONE);


                        }

                    }

                }
            });
        } else {
            holder.binding.buttonsGridView.setVisibility(View.GONE);
        }


        // Each bind reports the SKU's stored quantity to the profit listener, so the call repeats
        // whenever the row is bound again.
        profitCalculationListener.calculateProfitFromAdapter(itemList.get(position),itemList.get(position).getQty());

    }

    /**
     * Receives taps on the quantity field together with the row's total and offer-hint views.
     */
    public interface InputClickListener {
        void onButtonActionClicked(SKU sku, int value, ActionEnum actionEnum, View v, TextView itemTotalView, TextView offerTextView);
    }

    /**
     * Receives each quantity from the picker or the quick-pick grid, after minimum-order
     * adjustment, with the picker's display field.
     */
    public interface ValueChangeListener {
        void onValueChangeClicked(SKU sku, int value, ActionEnum actionEnum, EditText editText);
    }

    /**
     * Called once per bind with the SKU and its stored quantity.
     */
    public interface ProfitCalculation {
        void calculateProfitFromAdapter(SKU sku, int value);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ProductDetailsItemWithOfferTemplateBinding binding;

        public MyViewHolder(final ProductDetailsItemWithOfferTemplateBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Runs pending data-binding work at construction; the SKU itself is set later by
            // setObj in onBindViewHolder.
            itemView.executePendingBindings();
        }
    }

    /**
     * Feeds the quick-pick grid with one button per slab, labelled with the slab's threshold and a
     * fixed Bengali suffix.
     */
    private static class CustomGridAdapter extends BaseAdapter {
        private final List<OfferAvailabilityResponse> items;
        private final LayoutInflater inflater;

        public CustomGridAdapter(Context c, List<OfferAvailabilityResponse> i) {
            items = i;
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            // A null slab list gives an empty grid instead of failing.
            return items == null ? 0 : items.size();
        }

        @Override
        public OfferAvailabilityResponse getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            View v = convertView;

            if (v == null) {
                // Even positions inflate the left-hand cell layout and odd ones the right-hand
                // layout; a recycled view keeps the layout it was first inflated with, whatever
                // its new position.
                if (i % 2 == 0) {
                    v = inflater.inflate(R.layout.template_grid_cell_qty_left, null);
                } else {
                    v = inflater.inflate(R.layout.template_grid_cell_qty_right, null);
                }
            }

            Button button = v.findViewById(R.id.grid_item);

            button.setText(String.format("%d পিস", items.get(i).getThreshold()));

            return v;
        }
    }
}
