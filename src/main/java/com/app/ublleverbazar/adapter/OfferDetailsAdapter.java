/*
 * Shows a list of SKU offers as RecyclerView rows. Each row has a quantity picker, a nested list
 * of offer slabs, an optional grid of quick-pick threshold buttons and a promotion hint line. A
 * quantity change from the picker or the grid is raised to the SKU's minimum order quantity
 * through CartHelperV2 when it is below that minimum. The change is then reported to
 * OfferDetailsAdapterListener and used to set the row total to quantity times trade price. The
 * hint comes from walking the slabs in list order until one has a threshold above the current
 * quantity. The inflater and context are captured in onCreateViewHolder and then used by every
 * bind.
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

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.OfferDetailsItemTemplateBinding;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.viewmodel.SearchPageActivityViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OfferDetailsAdapter extends RecyclerView.Adapter<OfferDetailsAdapter.MyViewHolder> {
    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up on the next bind.
     */
    private final List<SKU> itemList;
    private final OfferDetailsAdapterListener listener;
    private final CalculateProfit calculateProfitListener;

    /**
     * Set only on the first onCreateViewHolder; Glide, the nested LinearLayoutManager and
     * CustomGridAdapter all read it during binding.
     */
    private Context context;

    private LayoutInflater layoutInflater;


    /**
     * Only the item list and the two callbacks are kept; mViewModel and oUser are not stored.
     */
    public OfferDetailsAdapter(ArrayList<SKU> itemList, SearchPageActivityViewModel mViewModel,
                               User oUser,
                               OfferDetailsAdapterListener listener,
                               CalculateProfit calculateProfitListener) {
        this.itemList = itemList;
        this.listener = listener;
        this.calculateProfitListener = calculateProfitListener;
    }


    /**
     * Keeps the generated binding so onBindViewHolder can reach row views through typed fields.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final OfferDetailsItemTemplateBinding binding;

        public MyViewHolder(final OfferDetailsItemTemplateBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            itemBinding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater and context come from the first parent and are reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }

        OfferDetailsItemTemplateBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.offer_details_item_template, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Looked up through the item view rather than the binding; clicks on it are forwarded to
        // the listener as a MANUAL action.
        EditText displayText = holder.itemView.findViewById(R.id.display);

        holder.binding.setObj(itemList.get(position));
        // Passes the minimum order quantity as the picker's unit, or 1 when the minimum is null.
        holder.binding.numberpicker.setUnit(((itemList.get(position).getMinimumOrderQty() == null) ? 1 : itemList.get(position).getMinimumOrderQty()));
        holder.binding.numberpicker.setValue(itemList.get(position).getQty());


        // Each bind attaches a fresh slab adapter; the else branch clears it so a recycled row
        // does not keep the previous SKU's slabs.
        if (itemList.get(position).getSlabs() != null && itemList.get(position).getSlabs().size() > 0) {
            RecyclerView recyclerSlabView = holder.binding.recyclerSlabView;
            recyclerSlabView.setLayoutManager(new LinearLayoutManager(context));
            recyclerSlabView.setAdapter(new OfferAvailabilityAdapter(itemList.get(position).getSlabs()));

        } else {
            holder.binding.recyclerSlabView.setAdapter(null);
        }

        // Starts hidden so a recycled row does not keep hint text from its previous SKU.
        holder.binding.itemGetTPText.setVisibility(View.GONE);
        // Walks the slabs in order using the stored quantity. For unit type 1, slabs already
        // reached hide the hint, and the first slab with a threshold above the quantity shows it
        // and stops the loop. Other unit types always show their text, and a later slab overwrites
        // an earlier one. Example: thresholds 6 and 12 with quantity 8 hide at 6, then show the
        // second slab's text.
        if (itemList.get(position).getPromotionID() > 0 && itemList.get(position).getSlabs() != null) {
            for (OfferAvailabilityResponse slab : itemList.get(position).getSlabs()) {
                if (slab.getUnitType() == 1) {
                    if (slab.getThreshold() > itemList.get(position).getQty()) {
                        try {
                            // The part between the slashes is shown in bold
                            String boldPart = slab.getOfferInfo().split("/")[1];
                            // Turns the first slash-delimited segment into bold HTML. For example,
                            // "Buy /2 free/ now" splits to "2 free" at index 1 and becomes "Buy
                            // <b>2 free</b> now".
                            String highlightedOfferInfo = slab.getOfferInfo().replace("/" + boldPart + "/", "<b>" + boldPart + "</b>");

                            holder.binding.itemGetTPText.setText(HtmlCompat.fromHtml(highlightedOfferInfo, HtmlCompat.FROM_HTML_MODE_COMPACT));
                        } catch (Exception e) {
                            e.printStackTrace();
                            holder.binding.itemGetTPText.setText(slab.getOfferInfo());
                        }

                        holder.binding.itemGetTPText.setVisibility(View.VISIBLE);

                        break;
                    } else if (slab.getThreshold() <= itemList.get(position).getQty()) {
                        holder.binding.itemGetTPText.setVisibility(View.GONE);
                    }

                } else {
                    holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                    holder.binding.itemGetTPText.setText(slab.getOfferInfo());
                }
            }
        }


        // Disk caching is turned off, so the image is fetched again rather than read from disk
        // cache; the placeholder shows until it loads, then cross-fades.
        RequestOptions reqOption = new RequestOptions();
        reqOption.diskCacheStrategy(DiskCacheStrategy.NONE);
        reqOption.placeholder(R.drawable.loading_big);
        Glide.with(context).load(itemList.get(position).getOfferImageURL())
                .transition(DrawableTransitionOptions.withCrossFade()).apply(reqOption)
                .into(holder.binding.imgSkuImage);


        // Runs on every picker change. A value below the minimum order quantity is replaced by the
        // resolver's result and written back to the picker before the listener is told. The total
        // and hint are then recomputed from that value.
        holder.binding.numberpicker.setValueChangedListener((value, action) -> {
            if (listener != null) {
                if (itemList.get(position).getMinimumOrderQty() != null && value < itemList.get(position).getMinimumOrderQty()) {
                    value = CartHelperV2.instance().minimumQuantityResolver(value, itemList.get(position).getMinimumOrderQty());

                    holder.binding.numberpicker.setValue(value);
                }

                listener.onButtonActionClicked(itemList.get(position), value, action, null, null, holder.binding.itemTotal, false);

                double tp = itemList.get(position).getTradePrice();
                // Formatted to one decimal in the device locale; for example, 3 × 12.5 gives
                // "37.5".
                String itemTotalText = String.format(Locale.getDefault(), "%.1f", (value * tp));
                holder.binding.itemTotal.setText(itemTotalText);


                // Same slab walk as in binding, but compared with the new value. The shown slab's
                // hint is prefixed with the remaining count, threshold minus value, and the
                // leading word is dropped when the value is 0. Example: threshold 12 and value 5
                // give 7.
                if (itemList.get(position).getPromotionID() > 0 && itemList.get(position).getSlabs() != null) {
                    for (OfferAvailabilityResponse slab : itemList.get(position).getSlabs()) {
                        if (slab.getUnitType() == 1) {
                            if (slab.getThreshold() > value) {
                                try {
                                    String boldPart = slab.getOfferInfo().split("/")[1];
                                    String highlightedOfferInfo = slab.getOfferInfo().replace("/" + boldPart + "/", "<b>" + boldPart + "</b>");

                                    String fullStr = ((value == 0) ? "" : "আরও ") + (slab.getThreshold() - value) + " পিস কিনলে পাবেন \n" + highlightedOfferInfo + "";
                                    holder.binding.itemGetTPText.setText(HtmlCompat.fromHtml(fullStr, HtmlCompat.FROM_HTML_MODE_COMPACT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    String fullStr = ((value == 0) ? "" : "আরও ") + (slab.getThreshold() - value) + " পিস কিনলে পাবেন \n" + slab.getOfferInfo();
                                    holder.binding.itemGetTPText.setText(fullStr);
                                }

                                holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                                break;
                            } else if (slab.getThreshold() <= value) {
                                holder.binding.itemGetTPText.setVisibility(View.GONE);
                            }
                        } else {
                            holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                            holder.binding.itemGetTPText.setText(slab.getOfferInfo());
                        }
                    }
                }
            }
        });


        // Sends quantity 0 with MANUAL and passes the clicked view and hint view, so the listener
        // can handle typed entry itself.
        displayText.setOnClickListener((v) -> listener.onButtonActionClicked(itemList.get(position), 0, ActionEnum.MANUAL, v,
                holder.binding.itemGetTPText, holder.binding.itemTotal, false));


        // The button grid appears only when the first slab has unit type 1; it gets one button per
        // slab.
        if (itemList.get(position).getSlabs() != null && !itemList.get(position).getSlabs().isEmpty()
                && itemList.get(position).getSlabs().get(0).getUnitType() == 1) {
            CustomGridAdapter adapter = new CustomGridAdapter(context, itemList.get(position).getSlabs());

            holder.binding.buttonsGridView.setVisibility(View.VISIBLE);
            holder.binding.buttonsGridView.setAdapter(adapter);

            SystemHelper.setDynamicHeightForGridView(holder.binding.buttonsGridView);

            // Tapping a cell sets the quantity to that slab's threshold, raised through the
            // resolver if below the minimum. It then updates the picker and total and reports the
            // change as INCREMENT.
            holder.binding.buttonsGridView.setOnItemClickListener((parent, view, offerPosition, id) -> {

                int qty = itemList.get(position).getSlabs().get(offerPosition).getThreshold();
                if (listener != null) {
                    if (itemList.get(position).getMinimumOrderQty() != null && qty < itemList.get(position).getMinimumOrderQty()) {
                        qty = CartHelperV2.instance().minimumQuantityResolver(qty, itemList.get(position).getMinimumOrderQty());
                    }

                    holder.binding.numberpicker.setValue(qty);


                    double tp = itemList.get(position).getTradePrice();
                    String itemTotalText = String.format(Locale.getDefault(), "%.1f", (qty * tp));
                    holder.binding.itemTotal.setText(itemTotalText);

                    listener.onButtonActionClicked(itemList.get(position), qty, ActionEnum.INCREMENT, null, null, holder.binding.itemTotal, false);


                    // Compares every slab's threshold with qty regardless of unit type, using the
                    // same remaining-count prefix as the picker path.
                    if (itemList.get(position).getPromotionID() > 0 && itemList.get(position).getSlabs() != null) {
                        for (OfferAvailabilityResponse slab : itemList.get(position).getSlabs()) {
                            if (slab.getThreshold() > qty) {
                                try {
                                    String boldPart = slab.getOfferInfo().split("/")[1];
                                    String highlightedOfferInfo = slab.getOfferInfo().replace("/" + boldPart + "/", "<b>" + boldPart + "</b>");

                                    String fullStr = ((qty == 0) ? "" : "আরও ") + (slab.getThreshold() - qty) + " পিস কিনলে পাবেন \n" + highlightedOfferInfo + "";
                                    holder.binding.itemGetTPText.setText(HtmlCompat.fromHtml(fullStr, HtmlCompat.FROM_HTML_MODE_COMPACT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    String fullStr = ((qty == 0) ? "" : "আরও ") + (slab.getThreshold() - qty) + " পিস কিনলে পাবেন \n" + slab.getOfferInfo();
                                    holder.binding.itemGetTPText.setText(fullStr);
                                }

                                holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                                break;
                            } else if (slab.getThreshold() <= qty) {
                                holder.binding.itemGetTPText.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            });
        } else {
            holder.binding.buttonsGridView.setVisibility(View.GONE);
        }

        // Reports a details tap with quantity 0, a null action and isDetailsClick true.
        holder.binding.productDetailsTV.setOnClickListener((v) -> listener.onButtonActionClicked(itemList.get(position), 0, null, null,
                null, holder.binding.itemTotal, true));

        // Fires on every bind with the SKU's stored quantity, so it runs again each time a row is
        // rebound, for example while scrolling.
        calculateProfitListener.calculateProfitFromAdapter(itemList.get(position), itemList.get(position).getQty());

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * One callback covers picker changes, grid picks, manual entry and details taps. The action,
     * the view arguments and isDetailsClick tell them apart.
     */
    public interface OfferDetailsAdapterListener {
        void onButtonActionClicked(SKU sku, int qty, ActionEnum actionEnum, View view, TextView promotionDetails, TextView itemTotal, boolean isDetailsClick);
    }

    /**
     * Receives the SKU and its stored quantity each time a row is bound.
     */
    public interface CalculateProfit {
        void calculateProfitFromAdapter(SKU sku, int qty);
    }

    /**
     * Supplies one button cell per slab for the row's grid.
     */
    private static class CustomGridAdapter extends BaseAdapter {
        private final List<OfferAvailabilityResponse> items;
        private final LayoutInflater inflater;

        public CustomGridAdapter(Context context, List<OfferAvailabilityResponse> items) {
            this.items = items;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public OfferAvailabilityResponse getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The list index doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Even positions inflate the left-hand cell template and odd positions the
                // right-hand one.
                if (position % 2 == 0) {
                    convertView = inflater.inflate(R.layout.template_grid_cell_qty_left, null);
                } else {
                    convertView = inflater.inflate(R.layout.template_grid_cell_qty_right, null);
                }
            }

            Button button = convertView.findViewById(R.id.grid_item);
            // The label is the slab threshold followed by a pieces word; for example, threshold 6
            // gives "6 পিস".
            button.setText(String.format("%d পিস", items.get(position).getThreshold()));

            return convertView;
        }
    }
}
