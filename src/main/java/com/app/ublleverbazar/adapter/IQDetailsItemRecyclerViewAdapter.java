/*
 * Shows SKU products as RecyclerView cards with an image, a price total, a quantity number picker
 * and promotion text. Picker changes, taps on the quantity field and taps on the card are all
 * forwarded to the listener. On picker changes, a quantity below the minimum order quantity is
 * first resolved and pushed back into the picker. Offer text is chosen from the SKU's slabs
 * against the current quantity, both at bind time and on each picker change. The offer button
 * fetches slabs over the network with a timeout and retries, keeps them in a shared field and
 * opens a dialog listing them. Subscriptions go into a CompositeDisposable that is cleared when
 * the RecyclerView leaves its window.
 */
package com.app.ublleverbazar.adapter;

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
import com.app.ublleverbazar.databinding.ProductItemTemplateBinding;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.repository.NetworkCallRepository;
import com.app.ublleverbazar.startup.Startup;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class IQDetailsItemRecyclerViewAdapter extends RecyclerView.Adapter<IQDetailsItemRecyclerViewAdapter.MyViewHolder> {


    /**
     * The three call sites differ: picker changes pass the adjusted quantity, the action and null
     * views; a tap on the quantity field passes 0, MANUAL and the field, total and offer views; a
     * card tap passes 0, a null action and clicked as true.
     */
    public interface IQDetailsItemRecyclerViewAdapterListener {
        void onButtonActionClicked(
                final SKU item,
                final int quantity,
                final ActionEnum action,
                final View view,
                final TextView price,
                final TextView offer,
                final boolean clicked
        );
    }

    private final List<SKU> itemList;
    private final IQDetailsItemRecyclerViewAdapterListener listener;

    private LayoutInflater layoutInflater;
    /**
     * Taken from the first parent in onCreateViewHolder and used for Glide, toasts and the dialog,
     * so it stays null until the first holder is created.
     */
    private Context context;

    private NetworkCallRepository nRepository;
    /**
     * Shared by all rows: holds the latest non-empty slab response, which ShowOfferSlabs reads, so
     * a tap on any card overwrites it.
     */
    private ArrayList<OfferAvailabilityResponse> offerAvailabilityArrayList = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The listener is attached to the RecyclerView view itself; clear() disposes in-flight
        // offer requests but leaves the composite usable, so taps after reattaching still work.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                disposables.clear();
            }
        });
    }

    public IQDetailsItemRecyclerViewAdapter(final ArrayList<SKU> itemList, final IQDetailsItemRecyclerViewAdapterListener listener) {
        this.itemList = itemList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(layoutInflater == null){
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }
        final ProductItemTemplateBinding itemBinding = DataBindingUtil.inflate(layoutInflater,R.layout.product_item_template, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Picked up by id from the item view, since the number picker's inner text field is not a
        // direct binding field.
        final EditText displayEditText = holder.itemView.findViewById(R.id.display);
        holder.binding.setObj(itemList.get(position));

        //up or down to buy
        holder.binding.numberpicker.setUnit( itemList.get(position).getMinimumOrderQty() == null  ? 1 : itemList.get(position).getMinimumOrderQty().intValue());
        holder.binding.numberpicker.setValue(itemList.get(position).getQty());
        // offer-slab
        holder.binding.itemGetTPText.setVisibility(View.INVISIBLE);
        // For unit type 1, slabs already reached hide the text, and the first slab whose threshold
        // is above the quantity and has non-empty info is shown, ending the loop. Example:
        // thresholds 10 and 20 with quantity 12 hide on the first slab, then show the second and
        // stop.
        if (itemList.get(position).getPromotionID()> 0 && itemList.get(position).getSlabs()!= null) {
            for (final OfferAvailabilityResponse offerAvailabilityResponse : itemList.get(position).getSlabs()) {

                if (offerAvailabilityResponse.getUnitType() == 1) {
                    if ((offerAvailabilityResponse.getThreshold() > itemList.get(position).getQty()) && !offerAvailabilityResponse.getOfferInfo().equals("")) {

                        // set offer-text, with the part between slashes in bold
                        try {
                            // The segment between the first two slashes is bolded: "Buy /10/ get
                            // 1" gives parts[1] "10", and the text becomes "Buy <b>10</b> get 1".
                            // With no slash, parts[1] throws and the catch shows the plain text.
                            final String[] parts = offerAvailabilityResponse.getOfferInfo().split("/");
                            final String boldPart = parts[1];
                            final String highlightedOfferInfo = offerAvailabilityResponse.getOfferInfo().replace( ("/"+boldPart+"/"), ("<b>"+boldPart+"</b>"));
                            holder.binding.itemGetTPText.setText(HtmlCompat.fromHtml(highlightedOfferInfo, HtmlCompat.FROM_HTML_MODE_COMPACT));
                        } catch (Exception e) {
                            e.printStackTrace();
                            holder.binding.itemGetTPText.setText(offerAvailabilityResponse.getOfferInfo());
                        }
                        holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                        break;
                    }
                    else if (offerAvailabilityResponse.getThreshold() <= itemList.get(position).getQty()) {
                        // hide the offer text
                        holder.binding.itemGetTPText.setVisibility(View.INVISIBLE);
                    }
                }
                else {
                    // Other unit types show any non-empty info without breaking, so the last such
                    // slab in the list decides the text.
                    if (!offerAvailabilityResponse.getOfferInfo().equals("")) {
                        holder.binding.itemGetTPText.setText(offerAvailabilityResponse.getOfferInfo());
                        holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                    }
                }
            }

        }


        // if promo-available: then add background
        if (itemList.get(position).getIsOfferAvailable()) {
            holder.binding.skuOfferBg.setBackgroundResource(R.drawable.sku_rv_bg);
            holder.binding.skuCard.setBackgroundResource(R.drawable.sku_card_bg);
        } else {
            holder.binding.skuOfferBg.setBackground(holder.defaultOfferBg);
            holder.binding.skuCard.setBackground(holder.defaultCardBg);
        }

        // load image thumb
        final RequestOptions options = new RequestOptions();
        // Disk caching is off, so the image is fetched again rather than read from disk, with a
        // loading placeholder shown meanwhile.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.placeholder(R.drawable.loading);
        Glide.with(context).load(itemList.get(position).getImageURL()).
                transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(holder.binding.imgSkuImage);

        //offer-available button
        holder.binding.btnOfferAvailable.setOnClickListener(view->{
            // A new repository is built on each tap, and the request runs on the io scheduler with
            // results delivered on the main thread.
            nRepository = new NetworkCallRepository(Startup.getInstance());
            nRepository.getOfferSlabs(itemList.get(position).getPromotionID())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetOfferSlabs"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<OfferAvailabilityResponse>>() {
                        @Override
                        public void onSubscribe(Disposable dispose) {
                            // Added so a detach of the RecyclerView disposes a request still in
                            // flight.
                            disposables.add(dispose);
                        }

                        @Override
                        public void onNext(ArrayList<OfferAvailabilityResponse> offerSlabs) {

                            // An empty response neither replaces the stored slabs nor opens the
                            // dialog.
                            if(offerSlabs.size()>0) {
                                offerAvailabilityArrayList = offerSlabs;
                                ShowOfferSlabs();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            final String errortxt = e.getMessage()+ " ::loadProductDataFromNetwork";
                            Log.v("Response", "onError:: " + errortxt);

                            // Failures are only logged, except timeouts, which are also shown to
                            // the user as a toast.
                            if(e instanceof TimeoutException){
                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onComplete() {


                        }
                    });
        } );


        // up down to buy button
        holder.binding.numberpicker.setValueChangedListener((currentQtyFQ, action) -> {
            if (listener != null)
            {
                int currentQty = currentQtyFQ;
                // Below the minimum order quantity, the resolver's value replaces the picked one
                // and is written back into the picker before the listener hears of it.
                if (itemList.get(position).getMinimumOrderQty() != null && currentQty < itemList.get(position).getMinimumOrderQty().intValue()) {
                    currentQty = CartHelperV2.instance().minimumQuantityResolver(currentQty, itemList.get(position).getMinimumOrderQty());
                    holder.binding.numberpicker.setValue(currentQty);   // if it is less than MOQ then set the qty same as MOQ
                }

                // The listener gets the adjusted quantity, not the raw picker value.
                listener.onButtonActionClicked(itemList.get(position), currentQty, action, null, null, null, false);

                // set the price value
                final double price = itemList.get(position).getTradePrice();
                // The total is trade price times quantity with one decimal in the device locale; a
                // price of 12.5 and quantity 6 shows "75.0", or "75,0" in locales using a comma.
                holder.binding.itemTotal.setText(String.format(Locale.getDefault(),"%.1f", (price*currentQty)));

                // promo available
                if (itemList.get(position).getPromotionID()> 0 && itemList.get(position).getSlabs()!= null) {
                    // Same slab choice as at bind time, but measured against the new quantity;
                    // here unit type 1 slabs skip the empty-info check.
                    for (final OfferAvailabilityResponse offerAvailabilityResponse : itemList.get(position).getSlabs()) {
                        if (offerAvailabilityResponse.getUnitType() == 1) {
                            if ((offerAvailabilityResponse.getThreshold() > currentQty )) {

                                // set offer-text, with the part between slashes in bold
                                try {
                                    final String[] parts = offerAvailabilityResponse.getOfferInfo().split("/");
                                    final String boldPart = parts[1];
                                    final String highlightedOfferInfo = offerAvailabilityResponse.getOfferInfo().replace( ("/"+boldPart+"/"), ("<b>"+boldPart+"</b>"));
                                    holder.binding.itemGetTPText.setText(HtmlCompat.fromHtml(highlightedOfferInfo, HtmlCompat.FROM_HTML_MODE_COMPACT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    holder.binding.itemGetTPText.setText(offerAvailabilityResponse.getOfferInfo());
                                }
                                holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                                break;
                            }
                            else if (offerAvailabilityResponse.getThreshold() <= currentQty) {
                                // hide the offer text
                                holder.binding.itemGetTPText.setVisibility(View.INVISIBLE);
                            }
                        }
                        else {

                            // Here non-unit-type-1 slabs set their text even when it is empty.
                            holder.binding.itemGetTPText.setText(offerAvailabilityResponse.getOfferInfo());
                            holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                        }

                    }

                }
            }
        });

        // up down to buy : Edit-Text
        displayEditText.setOnClickListener(view -> listener.onButtonActionClicked(itemList.get(position), 0, ActionEnum.MANUAL,view, holder.binding.itemTotal, holder.binding.itemGetTPText, false) );

        // item-card
        holder.binding.skuCard.setOnClickListener( view -> listener.onButtonActionClicked(itemList.get(position), 0, null, null, null, null, true) );


    }

    @Override
    public int getItemCount(){
        return itemList.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the SKU id instead of the position.
        return itemList.get(position).getSKUID();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position and
        // never shared across rows.
        return position;
    }

    private void ShowOfferSlabs(){
        // Builds a cancelable dialog with a centred bold title and a list of the stored slabs,
        // shown through OfferAvailabilityAdapter.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final TextView tv = new TextView(context);
        // A fixed title string is shown as-is in the custom title view.
        tv.setText("অফার");
        tv.setPadding(10, 10, 10, 10);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setTypeface(null, Typeface.BOLD);
        tv.setTextSize(20);

        builder.setCustomTitle(tv);
        builder.setCancelable(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, since the builder takes this view as the dialog's content.
        View dialogLayout = inflater.inflate(R.layout.offer_availability, null);
        final RecyclerView rvOfferList = dialogLayout.findViewById(R.id.offerRecyclerView);
        rvOfferList.setLayoutManager(new LinearLayoutManager(context));
        final OfferAvailabilityAdapter mAdapter = new OfferAvailabilityAdapter(offerAvailabilityArrayList);
        rvOfferList.setAdapter( mAdapter) ;
        builder.setView(dialogLayout);
        builder.create().show();
    }

    //===============================Holder===============================
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ProductItemTemplateBinding binding;
        /**
         * Original backgrounds of the offer area and card, kept to undo the offer highlight on
         * rebinds.
         */
        private final Drawable defaultOfferBg;
        private final Drawable defaultCardBg;

        public MyViewHolder(final ProductItemTemplateBinding itemBinding)
        {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // Read in the constructor, before any bind changes the backgrounds, so these are the
            // layout's own drawables.
            defaultOfferBg = itemBinding.skuOfferBg.getBackground();
            defaultCardBg = itemBinding.skuCard.getBackground();
            // Runs pending binding updates now rather than on the next frame.
            itemBinding.executePendingBindings();
        }
    }
}
