/*
 * Shows a brand's SKUs as two kinds of row, chosen by whether an SKU has a non-empty offer image
 * URL: offer rows that show only that image, and product rows with a quantity picker, a total and
 * offer slab text. Card taps, offer image taps, picker changes and manual quantity taps all go to
 * the one BrandDetailsAdapterListener with the SKU, a quantity and an action. Tapping the offer
 * button fetches the promotion's slabs on an IO thread and stores them in
 * offerAvailabilityArrayList. ShowOfferSlabs then builds a dialog from that field on the main
 * thread, so the field has to be filled before the dialog opens.
 */
package com.app.ublleverbazar.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BrandDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private NetworkCallRepository nRepository;
    /**
     * Holds the latest non-empty slab response; only onNext writes it and only ShowOfferSlabs
     * reads it.
     */
    private ArrayList<OfferAvailabilityResponse> offerAvailabilityArrayList = new ArrayList<>();

    public static class ProductTypeViewHolder extends RecyclerView.ViewHolder{
        private final ProductItemTemplateBinding binding;
        /**
         * The backgrounds the layout gave these views, captured once at creation. A product row
         * whose SKU has no offer is put back to them even if the holder was earlier bound to an
         * offer SKU.
         */
        private final Drawable defaultOfferBg;
        private final Drawable defaultCardBg;

        public ProductTypeViewHolder( final ProductItemTemplateBinding itemBinding ) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            defaultOfferBg = itemBinding.skuOfferBg.getBackground();
            defaultCardBg = itemBinding.skuCard.getBackground();
            binding.executePendingBindings();
        }
    }

    public static class OfferImageTypeViewHolder extends RecyclerView.ViewHolder{
        private final OfferItemTemplateBinding binding;

        public OfferImageTypeViewHolder(final OfferItemTemplateBinding itemBinding ) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            binding.executePendingBindings();
        }
    }


    public interface BrandDetailsAdapterListener {
        /**
         * Card and offer image taps pass isCardClicked true, qty 0, and a null action and views.
         * Picker changes pass the new quantity and the picker action. Manual entry passes MANUAL
         * with the tapped view plus the total and offer text views, so the listener can update
         * them.
         */
        void onButtonActionClicked(SKU sku, int qty, ActionEnum actionEnum, View view, TextView itemtotalTv, TextView offerTV, boolean isCardClicked );
    }

    private ArrayList<SKU> itemList = new ArrayList<>();
    private final BrandDetailsAdapterListener listener;

    public BrandDetailsAdapter( Context ctx, BrandDetailsAdapterListener listener ) {
        mContext = ctx;
        this.listener = listener;
    }

    public void setData( ArrayList<SKU> itemList ){
        // Keeps the caller's list reference; a null list is accepted here and getItemCount then
        // reports 0.
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater root = LayoutInflater.from(parent.getContext());
        // viewType comes from getItemViewType: 0 for SKUs with an offer image URL, 1 for the rest.
        switch (viewType){
            case 0: //Image Type
                final OfferItemTemplateBinding binding =
                    DataBindingUtil.inflate(root, R.layout.offer_item_template, parent, false);
                return new OfferImageTypeViewHolder(binding);
            case 1: //Product Type
                final ProductItemTemplateBinding productItemTemplateBinding =
                        DataBindingUtil.inflate(root, R.layout.product_item_template, parent, false);
                return new ProductTypeViewHolder(productItemTemplateBinding);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,  int position) {
        SKU sku = itemList.get(position);
        // This test must stay in step with getItemViewType, because the holder is cast to the
        // class that its view type created; if they disagree the cast throws ClassCastException.
        if (sku.getOfferImageURL() != null && !sku.getOfferImageURL().equals("")) {

            // An offer row only shows its image and reacts to taps while the offer is available.
            if( sku.getIsOfferAvailable() ){
                Glide
                        .with(mContext)
                        .load(itemList.get(position).getOfferImageURL())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.loading_big)
                        .into(((OfferImageTypeViewHolder) holder).binding.offerIv);

                ((OfferImageTypeViewHolder) holder).binding.offerIv.setOnClickListener( view -> {
                    listener.onButtonActionClicked(itemList.get(position), 0, null, null, null, null,true);
                });
            } else {
                // Clearing the Glide request and the click listener stops a reused holder from
                // showing, or reacting to, the image of the SKU it was bound to before.
                Glide.with(mContext).clear(((OfferImageTypeViewHolder) holder).binding.offerIv);
                ((OfferImageTypeViewHolder) holder).binding.offerIv.setOnClickListener(null);
            }
        } else {
            // The rows below set the SKU on the binding and set the picker step to the minimum
            // order quantity, or 1 when there is none. They set the picker value and start the
            // slab text INVISIBLE, so it stays hidden when no slab applies.
            final EditText displayText = holder.itemView.findViewById(R.id.display);
            ((ProductTypeViewHolder) holder).binding.setObj(itemList.get(position));
            ((ProductTypeViewHolder) holder).binding.numberpicker.setUnit(
                itemList.get(position).getMinimumOrderQty() == null ? 1 :
                    itemList.get(position).getMinimumOrderQty());
            ((ProductTypeViewHolder) holder).binding.numberpicker.setValue(itemList.get(position).getQty());
            ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.INVISIBLE);

            // Slab text is only worked out for SKUs with a positive promotion id and a loaded slab
            // list. Slabs are walked in list order: a slab whose threshold is at or below the
            // quantity hides the text, and the first one above it shows its text and ends the
            // loop. Example: thresholds 10 then 20 with quantity 12, so slab 10 hides the text and
            // slab 20 shows it.
            if (itemList.get(position).getPromotionID() > 0 && itemList.get(position).getSlabs() != null) {
                List<OfferAvailabilityResponse> offerAvailabilityResponseList = itemList.get(position).getSlabs();

                for (OfferAvailabilityResponse offerRes : offerAvailabilityResponseList) {
                    if (offerRes.getThreshold() > itemList.get(position).getQty()) {

                        try {
                            // The value between the first pair of slashes is made bold: "Buy /5/
                            // get 1" splits into "Buy ", "5" and " get 1", and "/5/" becomes
                            // "<b>5</b>", rendered through HtmlCompat. Text with no slash has no
                            // second part, so it throws ArrayIndexOutOfBoundsException and the
                            // catch shows it as plain text.
                            String offerValue = offerRes.getOfferInfo().split("/")[1];
                            String updatedOfferValue = offerRes.getOfferInfo().replace("/" + offerValue + "/", "<b>" + offerValue + "</b>");
                            ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(HtmlCompat.fromHtml(updatedOfferValue, HtmlCompat.FROM_HTML_MODE_COMPACT));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(offerRes.getOfferInfo());
                        }

                        ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.VISIBLE);
                        ((ProductTypeViewHolder) holder).binding.skuOfferBg.setBackgroundResource(R.drawable.sku_rv_bg);
                        break;
                    } else if (offerRes.getThreshold() <= itemList.get(position).getQty()) {
                        ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // The offer flag, checked after the slab loop, decides the final row and card
            // backgrounds; the no-offer case restores the backgrounds saved in the holder.
            if (sku.getIsOfferAvailable()) {
                ((ProductTypeViewHolder) holder).binding.skuOfferBg.setBackgroundResource(R.drawable.sku_rv_bg);
                ((ProductTypeViewHolder) holder).binding.skuCard.setBackgroundResource(R.drawable.sku_card_bg);
            } else {
                ((ProductTypeViewHolder) holder).binding.skuOfferBg.setBackground(((ProductTypeViewHolder) holder).defaultOfferBg);
                ((ProductTypeViewHolder) holder).binding.skuCard.setBackground(((ProductTypeViewHolder) holder).defaultCardBg);
            }

            Glide
                    .with(mContext)
                    .load(itemList.get(position).getImageURL())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.loading)
                    .into(((ProductTypeViewHolder) holder).binding.imgSkuImage);
            ((ProductTypeViewHolder) holder).binding.btnOfferAvailable.setOnClickListener( view -> {
                // Each tap builds a new repository from the Startup instance and asks for the
                // slabs of this SKU's promotion id.
                nRepository = new NetworkCallRepository(Startup.getInstance());
                // The call fails with TimeoutException if nothing arrives within
                // NetworkService.TIMEOUT_MILLISECOND, and errors pass through RetryWithDelay
                // before reaching onError. The work runs on the IO scheduler and results arrive on
                // the main thread, where the dialog can be built.
                nRepository.getOfferSlabs(itemList.get(position).getPromotionID())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(mContext, "ublbtob/GetOfferSlabs"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<OfferAvailabilityResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {}

                        @Override
                        public void onNext(final ArrayList<OfferAvailabilityResponse> results) {
                            // An empty response leaves the stored slabs as they were and opens no
                            // dialog.
                            if (results.size() > 0) {
                                offerAvailabilityArrayList = results;
                                // A dialog needs a live window, so it is skipped when the context
                                // is an Activity that is finishing or destroyed; any other kind of
                                // context is used as is.
                                if (!(mContext instanceof Activity) || (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed())) {
                                    ShowOfferSlabs();
                                }
                            }
                        }

                        @Override
                        public void onError(final Throwable e) {
                            // Every error is logged; only a timeout is also shown to the user as a
                            // toast carrying its message.
                            String text = e.getMessage() + " ::"  + "loadProductDataFromNetwork";
                            Log.v("Response", "onError:: " +text);
                            if (e instanceof TimeoutException) {
                                Toasty
                                        .info(mContext, Objects.requireNonNull(e.getLocalizedMessage()),
                                                Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {}
                    });
            });

            ( (ProductTypeViewHolder) holder).binding.numberpicker.setValueChangedListener((value, action) -> {
                // Picker changes do nothing when no listener was given.
                if (listener != null) {
                    // A value below the SKU's minimum order quantity is passed, with that minimum,
                    // to CartHelperV2's minimumQuantityResolver. The picker is set to the result
                    // before the listener sees it.
                    if (itemList.get(position).getMinimumOrderQty() != null && value < itemList.get(position).getMinimumOrderQty()) {
                        value = CartHelperV2.instance().minimumQuantityResolver(value, itemList.get(position).getMinimumOrderQty());
                        ((ProductTypeViewHolder) holder).binding.numberpicker.setValue(value);
                    }

                    listener.onButtonActionClicked(itemList.get(position), value, action, null, null, null, false);
                    // The row total is trade price times the new quantity, shown with one decimal
                    // in the default locale: 12.5 at quantity 3 gives 37.5.
                    double itemPrice = itemList.get(position).getTradePrice();
                    ((ProductTypeViewHolder) holder).binding.itemTotal.setText(String.format(Locale.getDefault(), "%.1f", itemPrice * value));

                    // The same slab walk as in the bind, but run against the picker's new value,
                    // so the hint follows quantity changes without a rebind.
                    if (itemList.get(position).getPromotionID() > 0 && itemList.get(position).getSlabs() != null) {
                        List<OfferAvailabilityResponse> offerAvailabilityResponseList = itemList.get(position).getSlabs();

                        for (OfferAvailabilityResponse offerRes : offerAvailabilityResponseList) {
                            if (offerRes.getThreshold() > value) {
                                try {
                                    String offerValue = offerRes.getOfferInfo().split("/")[1];
                                    String updatedOfferValue = offerRes.getOfferInfo().replace("/" + offerValue + "/", "<b>" + offerValue + "</b>");
                                    ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(HtmlCompat.fromHtml(updatedOfferValue, HtmlCompat.FROM_HTML_MODE_COMPACT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(offerRes.getOfferInfo());
                                }
                                ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.VISIBLE);
                                break;
                            } else if (offerRes.getThreshold() <= value) {
                                ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            });

            // Tapping the quantity field reports MANUAL with quantity 0 and hands over the field,
            // the total view and the slab text view, so the listener can take input and write the
            // results back into this row.
            displayText.setOnClickListener( view -> {
                listener.onButtonActionClicked(itemList.get(position), 0,ActionEnum.MANUAL,view,
                    ((ProductTypeViewHolder) holder).binding.itemTotal,((ProductTypeViewHolder) holder).binding.itemGetTPText,false);
            });

            ( (ProductTypeViewHolder) holder ).binding.skuCard.setOnClickListener(view -> {
                // A card tap reports isCardClicked true with no quantity or action.
                listener.onButtonActionClicked(itemList.get(position), 0, null, null, null, null, true);
            } );
        }
    }

    @Override
    public long getItemId( int position) {
        // Rows are identified by SKU id; RecyclerView only reads this when stable ids are enabled.
        return itemList.get(position).getSKUID();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 (offer image row) for a non-null, non-empty offer image URL, type 1 (product row)
        // otherwise.
        return itemList.get(position).getOfferImageURL() != null && !itemList.get(position).getOfferImageURL().equals("") ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // A null list, which setData allows, counts as empty.
        return this.itemList == null ? 0 : this.itemList.size();
    }

    /**
     * Builds and shows a dialog listing offerAvailabilityArrayList, so it must run on the main
     * thread after onNext has stored a response.
     */
    void ShowOfferSlabs() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);

        TextView title = new TextView(mContext);
        // The custom title is centred, bold, black, 20sp text with 10px padding on each side.
        title.setText("অফার");
        title.setPadding(10, 10, 10, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTypeface(null, Typeface.BOLD);
        title.setTextSize(20);
        dialogBuilder.setCustomTitle(title);
        // Cancelable, so the back key dismisses it.
        dialogBuilder.setCancelable(true);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent because the dialog supplies the container once setView is
        // called.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.offer_availability, null);

        RecyclerView recyclerView = dialogView.findViewById(R.id.offerRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // OfferAvailabilityAdapter lists the stored slabs vertically in the dialog's RecyclerView.
        OfferAvailabilityAdapter offerAvailabilityAdapter = new OfferAvailabilityAdapter(offerAvailabilityArrayList);
        recyclerView.setAdapter(offerAvailabilityAdapter);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

}
