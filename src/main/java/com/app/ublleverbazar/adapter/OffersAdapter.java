/*
 * Shows a product list in which each SKU becomes either a clickable offer banner or a product row
 * with a quantity picker, an item total and a hint for the next offer slab. getItemViewType and
 * onBindViewHolder use the same offer-image-URL test, so the holder type created in
 * onCreateViewHolder always matches the cast used when binding. Quantity changes, taps and banner
 * clicks all go out through one OfferAdapterListener callback. The offer button fetches slabs on
 * an IO thread, keeps the subscription in a shared CompositeDisposable and opens a dialog on the
 * main thread. That CompositeDisposable is cleared when the RecyclerView leaves its window or the
 * adapter is detached.
 */
package com.app.ublleverbazar.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.OfferItemTemplateBinding;
import com.app.ublleverbazar.databinding.ProductItemTemplateBinding;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.repository.NetworkCallRepository;
import com.app.ublleverbazar.startup.Startup;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class OffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Receives every user action from the rows. The quantity-picker path checks it for null, but
     * the click handlers call it directly.
     */
    private final OfferAdapterListener listener;
    private final List<SKU> itemList;
    private  NetworkCallRepository nRepository;
    /**
     * One list shared by all rows, replaced by each non-empty slab response. ShowOfferSlabs reads
     * whatever response arrived last.
     */
    private ArrayList<OfferAvailabilityResponse>  offerAvailabilityArrayList = new ArrayList<>();
    /**
     * Holds the subscriptions for slab requests so they can be cancelled together. clear()
     * disposes them but leaves the container open for requests made later.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {}
        @Override
        public void onViewDetachedFromWindow(View v) {
            // Cancels any slab request still in flight once the list is off screen, so no dialog
            // opens for a view that is gone.
            disposables.clear();
        }
    };

    public interface OfferAdapterListener {
        /**
         * Arguments used by the calls below: a banner or card tap passes quantity 0, null action
         * and views, and true. A picker change passes the new value and the picker's action with
         * false. A tap on the display field passes MANUAL together with the field, the total view
         * and the offer-text view, so the receiver can update them.
         */
        void onButtonActionClicked(SKU itemSku, int quantity, ActionEnum action, View view, TextView itemTotalView, TextView offerTextView, boolean isOffersRelated);
    }


    public OffersAdapter(Context ctx, ArrayList<SKU> list, OfferAdapterListener listener) {
        this.context = ctx;
        this.itemList = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Type 0 is the offer-image layout and type 1 the product layout, matching the values
        // returned by getItemViewType.
        switch (viewType) {
            case 0:
                OfferItemTemplateBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.offer_item_template, parent, false);
                return new OfferImageTypeViewHolder(binding);
            case 1:
                ProductItemTemplateBinding binding1 = DataBindingUtil.inflate(layoutInflater, R.layout.product_item_template, parent, false);
               return new ProductTypeViewHolder(binding1);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final SKU item = itemList.get(position);
        // Same test as getItemViewType, so a row with a non-empty offer image URL is always bound
        // through an OfferImageTypeViewHolder.
        if (item.getOfferImageURL() != null && !item.getOfferImageURL().equals("")) {
            if (item.getIsOfferAvailable()) {
                Glide.with(context) // Context
                        .load(item.getOfferImageURL()) // Image path
                        .transition(DrawableTransitionOptions.withCrossFade()) // default transition
                        .placeholder(R.drawable.loading_big) // default image to show when loading
                        .into(((OfferImageTypeViewHolder) holder).binding.offerIv); // into view
                ((OfferImageTypeViewHolder) holder).binding.offerIv.setOnClickListener(v ->
                        listener.onButtonActionClicked(itemList.get(position), 0, null, null, null, null, true));
            } else {
                // When the offer is not available, any pending or shown image is cleared and the
                // click listener is removed, so the banner is blank and does nothing.
                Glide.with(context).clear(((OfferImageTypeViewHolder) holder).binding.offerIv);
                ((OfferImageTypeViewHolder) holder).binding.offerIv.setOnClickListener(null);
            }
        } else {
            // The EditText with id display is found through the row's view tree rather than the
            // binding. Tapping it starts manual quantity entry.
            final EditText display = holder.itemView.findViewById(R.id.display);
            ((ProductTypeViewHolder) holder).binding.setObj(item);
            ((ProductTypeViewHolder) holder).binding.numberpicker.setUnit(item.getMinimumOrderQty() == null ? 1 : item.getMinimumOrderQty());
            ((ProductTypeViewHolder) holder).binding.numberpicker.setValue(item.getQty());
            ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.INVISIBLE);
            if (itemList.get(position).getPromotionID()>0 && itemList.get(position).getSlabs()!=null){
                for(OfferAvailabilityResponse offer: itemList.get(position).getSlabs()){
                    // Slabs are checked in list order, and the first threshold above the quantity
                    // supplies the hint. Example: thresholds 10 and 20 with quantity 12 give 10 <=
                    // 12 (hidden), then 20 > 12, so slab 20's text is shown and the loop stops.
                    if (offer.getThreshold()>itemList.get(position).getQty()){
                        try {
                            // The segment between the first two slashes is made bold: "Buy /10/
                            // get 1" becomes "Buy <b>10</b> get 1". With no slash, index 1 does
                            // not exist. That exception, or any other one, drops to the catch,
                            // which shows the raw text.
                            String boldPart=offer.getOfferInfo().split("/")[1];
                            String pre = "/"+boldPart+"/";
                            String offerStr= offer.getOfferInfo().replace(pre,"<b>"+boldPart+"</b>");
                            ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(HtmlCompat.fromHtml(offerStr,HtmlCompat.FROM_HTML_MODE_LEGACY));
                        } catch (Exception e){
                            e.printStackTrace();
                            ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(offer.getOfferInfo());
                        }

                        ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.VISIBLE);
                        break;
                    }else if (offer.getThreshold()<=itemList.get(position).getQty()){
                        ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // Offer SKUs get the highlight drawables. Other rows get back the backgrounds saved in
            // the holder's constructor.
            if (item.getIsOfferAvailable()) {
                ((ProductTypeViewHolder) holder).binding.skuOfferBg.setBackgroundResource(R.drawable.sku_rv_bg);
                ((ProductTypeViewHolder) holder).binding.skuCard.setBackgroundResource(R.drawable.sku_card_bg);
            } else {
                ((ProductTypeViewHolder) holder).binding.skuOfferBg.setBackground(((ProductTypeViewHolder) holder).defaultOfferBg);
                ((ProductTypeViewHolder) holder).binding.skuCard.setBackground(((ProductTypeViewHolder) holder).defaultCardBg);
            }

            Glide.with(context) // Context
                    .load(item.getImageURL()) // Image path
                    .transition(DrawableTransitionOptions.withCrossFade()) // default transition
                    .placeholder(R.drawable.loading) // default image to show when loading
                    .into(((ProductTypeViewHolder) holder).binding.imgSkuImage); // into view

            ((ProductTypeViewHolder) holder).binding.btnOfferAvailable.setOnClickListener(v -> {

                // A new repository is built on every tap. Its request times out after
                // NetworkService.TIMEOUT_MILLISECOND, retries through RetryWithDelay, runs on the
                // IO scheduler and delivers on the main thread, where the dialog can be shown.
                nRepository= new NetworkCallRepository(Startup.getInstance());
                nRepository.getOfferSlabs(item.getPromotionID())
                        .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                        .retryWhen(new RetryWithDelay(context, "ublbtob/GetOfferSlabs"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArrayList<OfferAvailabilityResponse>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registering the subscription lets the detach paths cancel it.
                                disposables.add(d);
                            }
                            @Override
                            public void onNext(final ArrayList<OfferAvailabilityResponse> responses) {
                                // An empty response keeps the previous list and shows no dialog.
                                if(responses.size()>0){
                                    offerAvailabilityArrayList=responses;
                                    ShowOfferSlabs();
                                }
                            }
                            @Override
                            public void onError(Throwable throwable) {
                                String message = throwable.getMessage() + " ::loadProductDataFromNetwork";
                                Log.v("Response", "onError:: " + message);
                                // Every error is logged, but only a timeout produces a toast,
                                // which uses the exception's localized message.
                                if (throwable instanceof TimeoutException) {
                                    Toasty.info(context, Objects.requireNonNull(throwable.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void onComplete() {
                            }
                        });
            });
            ((ProductTypeViewHolder) holder).binding.numberpicker.setValueChangedListener((value, action) -> {
                if (listener != null) {
                    // A value below the minimum order quantity is replaced by CartHelperV2's
                    // resolved value. That value is written back to the picker before the listener
                    // sees it.
                    if (item.getMinimumOrderQty() != null && value<item.getMinimumOrderQty()){
                        value=CartHelperV2.instance().minimumQuantityResolver(value,itemList.get(position).getMinimumOrderQty());
                        ((ProductTypeViewHolder) holder).binding.numberpicker.setValue(value);
                    }
                    listener.onButtonActionClicked(itemList.get(position), value, action, null, null, null, false);
                    // The item total is quantity times trade price, shown with one decimal. For
                    // example, 3 × 12.5 shows "37.5".
                    double price=item.getTradePrice();
                    ((ProductTypeViewHolder) holder).binding.itemTotal.setText(String.format(Locale.getDefault(),"%.1f",(value*price)));
                    // Reruns the slab-hint selection against the new picker value, so the hint
                    // follows the quantity as it changes.
                    if (item.getPromotionID()>0 && item.getSlabs()!=null){
                        for(OfferAvailabilityResponse offer: item.getSlabs()){
                            if (offer.getThreshold()>value){
                                try {
                                    String boldPart=offer.getOfferInfo().split("/")[1];
                                    String pre = "/"+boldPart+"/";
                                    String offerStr= offer.getOfferInfo().replace(pre,"<b>"+boldPart+"</b>");
                                    ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(HtmlCompat.fromHtml(offerStr,HtmlCompat.FROM_HTML_MODE_LEGACY));
                                } catch (Exception e){
                                    e.printStackTrace();
                                    ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(offer.getOfferInfo());
                                }

                                ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.VISIBLE);
                                break;
                            }else if (offer.getThreshold()<=value){
                                ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            });
            display.setOnClickListener(v -> listener.onButtonActionClicked(itemList.get(position), 0, ActionEnum.MANUAL, v, ((ProductTypeViewHolder) holder).binding.itemTotal,((ProductTypeViewHolder) holder).binding.itemGetTPText, false));
            ((ProductTypeViewHolder) holder).binding.skuCard.setOnClickListener(v ->
                    listener.onButtonActionClicked(itemList.get(position), 0, null, null, null, null,true));

        }
       // Holders are never returned to the pool, so listeners and visibility set here for one
       // position cannot carry over to another.
       holder.setIsRecyclable(false);
    }

    /**
     * Holds the product-row binding and the row's original backgrounds, which onBindViewHolder
     * restores for SKUs without an offer.
     */
    public static class ProductTypeViewHolder extends RecyclerView.ViewHolder {
        private final ProductItemTemplateBinding binding;
        private final Drawable defaultOfferBg;
        private final Drawable defaultCardBg;

        public ProductTypeViewHolder(final ProductItemTemplateBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // Read before any binding changes them, so these are the layout's own drawables.
            this.defaultOfferBg = itemBinding.skuOfferBg.getBackground();
            this.defaultCardBg = itemBinding.skuCard.getBackground();
            (this.binding).executePendingBindings();
        }
    }

    public static class OfferImageTypeViewHolder extends RecyclerView.ViewHolder {
        private final OfferItemTemplateBinding binding;

        public OfferImageTypeViewHolder(final OfferItemTemplateBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            (this.binding).executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null, non-empty offer image URL selects type 0. Anything else, including an empty
        // string, selects type 1.
        if (itemList.get(position).getOfferImageURL() != null && !itemList.get(position).getOfferImageURL().equals("")) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The window-detach listener is attached only while this adapter is attached, and it is
        // removed again in onDetachedFromRecyclerView.
        recyclerView.addOnAttachStateChangeListener(detachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(detachListener);
        // Also cancels pending slab requests when the adapter is swapped out while the view stays
        // on screen.
        disposables.clear();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public long getItemId(int position) {
        // The SKU id serves as the stable item id for each position.
        return itemList.get(position).getSKUID();
    }

    /**
     * Builds and shows a cancellable dialog with a bold, centred custom title. Its body is a
     * vertical list of the slabs last stored in offerAvailabilityArrayList.
     */
    void ShowOfferSlabs(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextView titleView= new TextView(context);
        titleView.setText("অফার");
        titleView.setPadding(10, 10, 10, 10);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setTextSize(20);
        builder.setCustomTitle(titleView);
        builder.setCancelable(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated without a parent because the dialog supplies its own container
        // when setView attaches it.
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.offer_availability, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.offerRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        OfferAvailabilityAdapter adapter = new OfferAvailabilityAdapter(offerAvailabilityArrayList);
        recyclerView.setAdapter(adapter);
        builder.setView(dialogView);
        AlertDialog alert = builder.create();
        alert.show();
    }
}
