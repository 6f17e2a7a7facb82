/*
 * Runs the cart page list. Each SKU row shows a quantity picker, a line total and a product image,
 * and every row shares the page's own binding so that removals can update the page totals. A
 * picker change raises the value to the SKU's minimum order quantity through CartHelperV2 when
 * needed, then reports it to the listener and redraws the line total. The remove button runs
 * CartHelperV2.removeFromCartItem off the main thread. Back on the main thread, the list is
 * reloaded from the cart JSON kept in Prefs, the stored offer discounts are set to zero, the page
 * totals are rewritten and all rows are rebound. The listener is told afterwards.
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
import com.app.ublleverbazar.databinding.CartItemTemplateNewBinding;
import com.app.ublleverbazar.databinding.CartPageLayoutNewBinding;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.response.OfferInfoResponse;
import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.SystemHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {


    /**
     * Binding of the surrounding cart page, whose total, net bill, product count and saved amount
     * views the remove flow writes directly.
     */
    private final CartPageLayoutNewBinding parentBinding;
    private final CartAdapterListener listener;
    /**
     * Captured on the first onCreateViewHolder, and Glide needs it in every bind.
     */
    private Context context;
    /**
     * Not final, because a removal replaces it with the list decoded from the stored cart JSON.
     */
    private List<SKU> itemList;
    private LayoutInflater layoutInflater;

    public CartAdapter(List<SKU> itemList, CartAdapterListener listener, CartPageLayoutNewBinding parentBinding) {
        this.itemList = itemList;
        this.listener = listener;
        this.parentBinding = parentBinding;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }

        CartItemTemplateNewBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.cart_item_template_new, parent, false);

        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The row's EditText with id display. Tapping it reports a MANUAL action further down.
        EditText et = holder.itemView.findViewById(R.id.display);
        final SKU sku = itemList.get(position);
        holder.binding.setObj(sku);

        // The picker unit is the SKU's minimum order quantity, or 1 when none is set. For example,
        // a minimum of 6 gives a unit of 6.
        holder.binding.numberpicker.setUnit(itemList.get(position).getMinimumOrderQty() == null ? 1 :
                itemList.get(position).getMinimumOrderQty());
        holder.binding.numberpicker.setValue(itemList.get(position).getQty());
        // On first bind the total comes from getItemPriceTotal in Bangla digits. After a picker
        // change it is recomputed in default-locale digits with one decimal.
        holder.binding.itemTotal.setText(String.format(Locale.getDefault(), "%s",
                BanglaFontUtil.NumberToBangla(String.valueOf(itemList.get(position).getItemPriceTotal()))));
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.placeholder(R.drawable.loading);
        // Spaces are stripped from the image URL before loading. Disk caching is off, and the
        // loading drawable shows until the image arrives.
        Glide.with(context)
                .load(itemList.get(position).getImageURL().replace(" ", ""))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(holder.binding.imgSkuImage);

        holder.binding.numberpicker.setValueChangedListener((newSubTotal, action) -> {


            if (listener != null) {

                // A value below the minimum order quantity is replaced by
                // CartHelperV2.minimumQuantityResolver, and the replacement is pushed back into
                // the picker so the display matches what gets reported. With no minimum, the
                // picker value passes through unchanged.
                int value = newSubTotal;

                if (itemList.get(position).getMinimumOrderQty() != null
                        && value < itemList.get(position).getMinimumOrderQty()) {
                    value = CartHelperV2.instance().minimumQuantityResolver(value,
                            itemList.get(position).getMinimumOrderQty());
                    holder.binding.numberpicker.setValue(value);
                }

                // The picker path passes null for the view and the total view, while the
                // manual-entry path passes both.
                listener.onButtonActionClicked(itemList.get(position), value, action, null, null);
                // The line total is trade price times quantity, so a price of 12.5 and 4 units
                // show "50.0".
                double itemTotal = itemList.get(position).getTradePrice();
                holder.binding.itemTotal.setText(String.format(Locale.getDefault(), "%.1f",
                        itemTotal * value));
            }
        });


        // The removal runs on the io scheduler and its results arrive on the main thread, where
        // views may be touched.
        holder.binding.remove.setOnClickListener(view -> CartHelperV2.instance().removeFromCartItem(sku)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The list is re-read from the "SHARED_PERF_CART" preference rather than
                        // edited in place, so the adapter shows exactly what CartHelperV2 left
                        // stored. notifyDataSetChanged then rebinds every row against the new
                        // list.
                        String jsonCart = Prefs.getString("SHARED_PERF_CART", "");
                        itemList = new Gson().fromJson(jsonCart, new TypeToken<List<SKU>>() {
                        }.getType());
                        // The stored offer is reset to zero discount and zero free-item discount,
                        // matching the 0.0 net bill and saved amount shown until the page
                        // recalculates.
                        OfferInfoResponse offer = new OfferInfoResponse();
                        offer.setDiscount(0d);
                        offer.setFreeItemDiscount(0d);
                        SystemHelper.setCalculatedOfferOnSharedPreference(offer);
                        parentBinding.cartPriceTotal.setText(String.format(Locale.getDefault(), "%.1f", CartHelperV2.instance().getCartItemsTotal()));
                        parentBinding.cartNetBill.setText(String.format(Locale.getDefault(), "%.1f", 0d));
                        parentBinding.prodCount.setText(String.valueOf(CartHelperV2.instance().getCartItemsCount()));
                        parentBinding.savedAmount.setText(String.format(Locale.getDefault(), "%.1f", 0d));
                        notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Called after onNext has refreshed the page views, so the listener sees
                        // the updated cart.
                        listener.onRemoveButtonActionClicked();
                    }
                }));

        // Manual entry reports a value of 0 with the tapped view and the row's total view, so the
        // listener can collect and show the quantity itself.
        et.setOnClickListener(view -> listener.onButtonActionClicked(itemList.get(position), 0, ActionEnum.MANUAL, view, holder.binding.itemTotal));
        // The SKU name starts its marquee only after it is tapped.
        holder.binding.skuName.setOnClickListener(view -> holder.binding.skuName.setSelected(true));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Records the size before clearing so that the range-removed notification covers every former
     * row. When the list is null, the method does nothing.
     */
    public void clear() {
        if (itemList != null) {
            int size = itemList.size();
            itemList.clear();
            this.notifyItemRangeRemoved(0, size);
        }
    }

    public interface CartAdapterListener {
        /**
         * The view and total view are null for picker changes and set for manual entry.
         */
        void onButtonActionClicked(SKU sku, int newValue, ActionEnum action, View view, TextView itmTotalUnit);

        void onRemoveButtonActionClicked();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final CartItemTemplateNewBinding binding;

        public MyViewHolder(final CartItemTemplateNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
