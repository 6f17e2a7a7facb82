/*
 * Shows product rows from a list of SKULabherBazar items, each with a quantity picker, image, line
 * total and a hint about the next offer slab or discount. Picker changes are clamped against the
 * item's minimum order quantity before being reported to a ProductAdapterListener, which also gets
 * manual-entry and image taps. The offer button fetches the promotion's slabs over the network,
 * stores them in a shared field and shows them in a dialog backed by OfferAvailabilityAdapter.
 */
package com.app.ublleverbazar.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.ProductItemLabherBazarTemplateBinding;
import com.app.ublleverbazar.model.SKULabherBazar;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.repository.NetworkCallRepository;
import com.app.ublleverbazar.startup.Startup;
import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class LabherBazarSkuAdapter extends RecyclerView.Adapter<LabherBazarSkuAdapter.MyViewHolder> {

    private List<SKULabherBazar> itemList;
    private final ProductAdapterListener listener;
    /**
     * Captured from the first parent in onCreateViewHolder and reused by Glide, the offer dialog
     * and the timeout toast.
     */
    private Context context;
    private LayoutInflater layoutInflater;
    private NetworkCallRepository nRepository;
    /**
     * Last non-empty slab list fetched; ShowOfferSlabs reads this field, so each fetch replaces
     * what the next dialog shows.
     */
    private ArrayList<OfferAvailabilityResponse> offerAvailabilityArrayList = new ArrayList<>();

    /**
     * The list is stored as passed, not copied.
     */
    public LabherBazarSkuAdapter(ArrayList<SKULabherBazar> itemList, ProductAdapterListener listener) {
        this.itemList = itemList;
        this.listener = listener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ProductItemLabherBazarTemplateBinding binding;

        public MyViewHolder(final ProductItemLabherBazarTemplateBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            itemBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflater and context are set once, from the first parent; binding relies on context
        // already being set.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }
        ProductItemLabherBazarTemplateBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.product_item_labher_bazar_template, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final EditText display = (EditText) holder.itemView.findViewById(R.id.display);

        holder.binding.setObj(itemList.get(position));
        holder.binding.numberpicker.setValue(itemList.get(position).getQty());


        // Slabs are scanned in list order and the first threshold above the quantity supplies the
        // hint, then the loop stops. Example: thresholds 6 and 12, quantity 8: slab 6 is met and
        // hides the hint, slab 12 shows 12 - 8 = 4 remaining. With quantity 0 the leading word is
        // dropped.
        if (itemList.get(position).getPromotionID() > 0 && itemList.get(position).getSlabs() != null) {
            for (OfferAvailabilityResponse slab: itemList.get(position).getSlabs()  ) {
                if (slab.getThreshold() > itemList.get(position).getQty()) {
                    holder.binding.itemGetTPText.setText((itemList.get(position).getQty()==0 ? "" : "আরও ") + (slab.getThreshold()-itemList.get(position).getQty()) + " পিস কিনলে পাবেন " + slab.getOfferInfo());
                    holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                    break;
                } else if (slab.getThreshold() <= itemList.get(position).getQty()) {
                    holder.binding.itemGetTPText.setVisibility(View.INVISIBLE);
                }
            }
        }

        // This runs after the slab hint, so it sets the final text and visibility at bind time.
        // With no positive discount the hint is hidden unless the row has slabs to show.
        if (itemList.get(position).getDiscountValue() != null && itemList.get(position).getDiscountValue() > 0) {
            holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
            holder.binding.itemGetTPText.setText(String.format(Locale.ENGLISH, "ন্যূনতম %s পিসে %s টাকা ছা\u09dc",
                    BanglaFontUtil.NumberToBangla(String.valueOf(itemList.get(position).getMinimumOrderQty())),
                    BanglaFontUtil.NumberToBangla(String.valueOf(itemList.get(position).getDiscountValue()))));
        } else if (itemList.get(position).getPromotionID() <= 0 || itemList.get(position).getSlabs() == null || itemList.get(position).getSlabs().isEmpty()) {
            holder.binding.itemGetTPText.setVisibility(View.INVISIBLE);
        }

        // No disk cache; the loading drawable shows until the image cross-fades in.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        requestOptions = requestOptions.placeholder(R.drawable.loading);

        Glide.with(context).load(itemList.get(position).getImageURL())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(holder.binding.imgSkuImage);

        holder.binding.btnOfferAvailable.setOnClickListener(v -> {
            // Each tap builds a new repository and request for this row's promotion id.
            nRepository = new NetworkCallRepository(Startup.getInstance());

            // Errors, including the timeout, go to RetryWithDelay first, so onError only sees
            // those it passes on; the request runs on the IO scheduler and callbacks return on the
            // main thread for the dialog and toast.
            nRepository.getOfferSlabs(itemList.get(position).getPromotionID())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetOfferSlabs"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<OfferAvailabilityResponse>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ArrayList<OfferAvailabilityResponse> offerAvailabilityArrayList_) {
                            // An empty result keeps the previous stored list and shows no dialog.
                            if (offerAvailabilityArrayList_.size() > 0) {
                                offerAvailabilityArrayList = offerAvailabilityArrayList_;
                                // A non-Activity context shows the dialog directly; an Activity
                                // must be neither finishing nor destroyed, since its window is
                                // going away.
                                if (!(context instanceof Activity) || (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())) {
                                    ShowOfferSlabs();
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            //handle the error here
                            String extraInfo = " ::loadProductDataFromNetwork";
                            Log.v("Response", "onError:: " + e.getMessage() + extraInfo);
                            // Only timeouts reach the user as a toast; other errors are only
                            // logged.
                            if (e instanceof TimeoutException) {
                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });

        holder.binding.numberpicker.setValueChangedListener((value, action) -> {
            // With no listener the change updates nothing, not even the total or the hint.
            if(listener != null) {
                // Example with minimum 6: incrementing from 0 to 1 passes (1, 6) to
                // minimumQuantityResolver and the picker takes its result; the <= sends an
                // increment landing exactly on 6 through it too.
                if (value <= itemList.get(position).getMinimumOrderQty() && action == ActionEnum.INCREMENT)
                {
                    //if increment mode value and below minimum order quantity, just increase to minimum quantity
                    value = CartHelperV2.instance().minimumQuantityResolver(value, itemList.get(position).getMinimumOrderQty());

                    holder.binding.numberpicker.setValue(value);
                } else if (value < itemList.get(position).getMinimumOrderQty() && action == ActionEnum.DECREMENT)
                {
                    //if decrement mode and below minimum order quantity- just reset the field and quantity
                    holder.binding.numberpicker.setValue(0);
                    // Decrementing below the minimum, say 6 to 5, resets to 0 and the listener
                    // receives 0.
                    value = 0;
                }

                // Reports the clamped value; the views stay null since only manual entry passes
                // them.
                listener.onButtonActionClicked(itemList.get(position), value, action, null, null, null, false);
                double skuPrice = itemList.get(position).getMrp();

                // MRP times quantity with one decimal in the default locale: MRP 12.5 and quantity
                // 4 show 50.0.
                holder.binding.itemTotal.setText(String.format(Locale.getDefault(), "%.1f", skuPrice * value));

                // Same slab scan as at bind time with the new value, but the offer info starts a
                // new line; the discount text is not redrawn here.
                if (itemList.get(position).getPromotionID() > 0 && itemList.get(position).getSlabs() != null) {
                    for (OfferAvailabilityResponse slab: itemList.get(position).getSlabs()  ) {
                        if (slab.getThreshold() > value) {
                            holder.binding.itemGetTPText.setText((value==0 ? "" : "আরও ") + (slab.getThreshold()-value) + " পিস কিনলে পাবেন \n" + slab.getOfferInfo());
                            holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                            break;
                        } else if (slab.getThreshold() <= value) {
                            holder.binding.itemGetTPText.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

        });

        display.setOnClickListener(v -> {
            // Manual entry sends quantity 0, action MANUAL and the tapped, total and hint views so
            // the listener can edit them itself.
            listener.onButtonActionClicked(itemList.get(position), 0, ActionEnum.MANUAL, v, holder.binding.itemTotal, holder.binding.itemGetTPText, false);
        });

        // Image tap passes imageTapped = true with no action or views.
        holder.binding.imgSkuImage.setOnClickListener(v -> listener.onButtonActionClicked(itemList.get(position), 0, null, null, null, null, true));

        holder.binding.skuName.setOnClickListener(v -> {
            holder.binding.skuName.setSelected(true);
        });
    }

    public interface ProductAdapterListener {
        /**
         * This adapter passes null action and views where they do not apply; imageTapped is true
         * only for image taps.
         */
        void onButtonActionClicked(SKULabherBazar obj, int quantity, ActionEnum action, View v, TextView itemTotalView, TextView offerTextView, boolean imageTapped);
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this id only when stable ids are enabled for the adapter.
        return itemList.get(position).getSKUID();
    }

    /**
     * Builds a cancelable dialog with a centered bold title and a list of the stored slabs on the
     * adapter's context; it is called from onNext on the main thread.
     */
    @SuppressLint("InflateParams")
    private void ShowOfferSlabs() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextView textView = new TextView(context);
        textView.setText("অফার");
        textView.setPadding(10, 10, 10, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextSize(20);
        builder.setCustomTitle(textView);

        builder.setCancelable(true);

        // No parent is given because the dialog supplies the container through setView.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.offer_availability, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.offerRecyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new OfferAvailabilityAdapter(offerAvailabilityArrayList));

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Replaces the list reference without copying and rebinds every row.
     */
    public void setFilter(List<SKULabherBazar> filterList) {
        this.itemList = filterList;
        notifyDataSetChanged();
    }

}
