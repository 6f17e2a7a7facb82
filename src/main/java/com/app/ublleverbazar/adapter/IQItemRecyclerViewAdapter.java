/*
 * Binds a list of SKU rows, each with an image, a quantity picker, a running line total and a
 * promotion hint, and reports every user action through PopularAdapterListener. onCreateViewHolder
 * inflates a data-bound row template and caches the inflater and the parent's context.
 * onBindViewHolder fills the row from the SKU at that position and wires its listeners. The
 * promotion hint comes from walking the SKU's slabs against the current quantity, once at bind
 * time and again on every picker change. Tapping the offer button fetches the promotion's slabs
 * over the network and stores them in offerAvailabilityArrayList, which ShowOfferSlabs then reads
 * to build a dialog.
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class IQItemRecyclerViewAdapter extends RecyclerView.Adapter<IQItemRecyclerViewAdapter.MyViewHolder> {

    /**
     * Holds a copy of the constructor's list, so later additions or removals in the caller's list
     * do not reach this adapter.
     */
    private final ArrayList<SKU> itemList;
    /**
     * Replaced by the parent's context on the first onCreateViewHolder; Glide loads and the offer
     * dialog use whichever context is current.
     */
    private Context context;
    private LayoutInflater layoutInflater;
    private final PopularAdapterListener listener;
    /**
     * Filled by the latest non-empty offer-slab response and read by ShowOfferSlabs; it is shared
     * by all rows, so it holds the slabs from the most recent successful fetch.
     */
    private ArrayList<OfferAvailabilityResponse> offerAvailabilityArrayList = new ArrayList<>();
    /**
     * Recreated on each offer-button tap.
     */
    private NetworkCallRepository nRepository;

    public IQItemRecyclerViewAdapter(Context context, List<SKU> skuList, PopularAdapterListener listener) {
        this.context = context;
        this.itemList = new ArrayList<>(skuList);
        this.listener = listener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Created once and reused for every later row.
        if (layoutInflater == null) {

            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ProductItemTemplateBinding itemTemplateBinding = DataBindingUtil.inflate(layoutInflater, R.layout.product_item_template, parent, false);

        return new MyViewHolder(itemTemplateBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Looked up by id rather than through the binding; a click on it is reported to the
        // listener as ActionEnum.MANUAL.
        EditText itemCount = holder.itemView.findViewById(R.id.display);

        holder.binding.setObj(itemList.get(position));
        // The picker's step is the SKU's minimum order quantity, or 1 when none is set.
        holder.binding.numberpicker.setUnit(itemList.get(position).getMinimumOrderQty()==null? 1 : itemList.get(position).getMinimumOrderQty());
        holder.binding.numberpicker.setValue(itemList.get(position).getQty());

        // Cleared first because views are recycled, and a previous SKU's hint would otherwise stay
        // visible.
        holder.binding.itemGetTPText.setText("");
        holder.binding.itemGetTPText.setVisibility(View.INVISIBLE);
        // Only SKUs with a promotion id and slab data get a hint.
        if (itemList.get(position).getPromotionID() > 0 && itemList.get(position).getSlabs() != null) {
            for (OfferAvailabilityResponse response : itemList.get(position).getSlabs()) {
                // Unit type 1 slabs are quantity thresholds: the first one whose threshold exceeds
                // the current quantity is shown, and the loop stops. For example, qty 3 with
                // thresholds 5 and 10 shows the 5 slab. Slabs already reached hide the text. Any
                // other unit type shows its offer text unconditionally, and later slabs can
                // overwrite it.
                if (response.getUnitType() == 1) {
                    if (response.getThreshold() > itemList.get(position).getQty()){
                        String itemhighlight = "";
                        try {
                            // The part between the first pair of slashes is made bold, e.g. "Buy
                            // /5/ get 1" becomes "Buy <b>5</b> get 1". Text with no slash throws
                            // on index 1, and the catch shows the plain offer text instead.
                            String boldPart = response.getOfferInfo().split("/")[1];
                            itemhighlight = response.getOfferInfo().replace("/" + boldPart + "/", "<b>" + boldPart + "</b>");
                            holder.binding.itemGetTPText.setText(HtmlCompat.fromHtml(itemhighlight, HtmlCompat.FROM_HTML_MODE_LEGACY));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            holder.binding.itemGetTPText.setText(response.getOfferInfo());
                        }
                        holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                        break;
                    }else if (response.getThreshold() <= itemList.get(position).getQty()){
                        holder.binding.itemGetTPText.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.binding.itemGetTPText.setText(response.getOfferInfo());
                    holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                }
            }
        }

        // Offer SKUs get highlight backgrounds; others get back the template's original drawables
        // saved in the holder, since a recycled view may still carry the highlight.
        if (itemList.get(position).getIsOfferAvailable()) {
            holder.binding.skuOfferBg.setBackgroundResource(R.drawable.sku_rv_bg);
            holder.binding.skuCard.setBackgroundResource(R.drawable.sku_card_bg);
        } else {
            holder.binding.skuOfferBg.setBackground(holder.defaultOfferBg);
            holder.binding.skuCard.setBackground(holder.defaultCardBg);
        }

        RequestOptions requestOptions = new RequestOptions();
        // Images are not written to Glide's disk cache; the loading drawable shows until the image
        // arrives, and the image then cross-fades in.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        requestOptions.placeholder(R.drawable.loading);
        Glide.with(context).load(itemList.get(position).getImageURL()).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(holder.binding.imgSkuImage);

        // Fetches the slabs of this SKU's promotion on demand. The request times out after
        // NetworkService.TIMEOUT_MILLISECOND, is resubscribed under RetryWithDelay, runs on the IO
        // scheduler and delivers on the main thread so the dialog can be shown.
        holder.binding.btnOfferAvailable.setOnClickListener(view -> {
            nRepository = new NetworkCallRepository(Startup.getInstance());
            nRepository.getOfferSlabs(itemList.get(position).getPromotionID())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetOfferSlabs"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<OfferAvailabilityResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ArrayList<OfferAvailabilityResponse> response) {
                            // An empty response shows no dialog and leaves the previously stored
                            // slabs in place.
                            if (response.size() > 0) {
                                offerAvailabilityArrayList = response;
                                ShowOfferSlabs();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            String resultTitle = e.getMessage() + " ::" + "loadProductDataFromNetwork";
                            Log.v("Response", "onError:: " + resultTitle);

                            // Only a timeout is shown to the user; other errors are just logged.
                            if (e instanceof TimeoutException) {
                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });

        // Runs on each picker change: clamps to the minimum order quantity, reports the quantity,
        // then refreshes the total and the hint.
        holder.binding.numberpicker.setValueChangedListener((value, action) -> {
            if (listener != null){
                int sv = value;

                // Below the minimum order quantity, the value is resolved by CartHelperV2 and
                // written back to the picker, so the shown and reported quantities agree.
                if (itemList.get(position).getMinimumOrderQty() != null && sv<itemList.get(position).getMinimumOrderQty()){

                    sv = CartHelperV2.instance().minimumQuantityResolver(value, itemList.get(position).getMinimumOrderQty());
                    holder.binding.numberpicker.setValue(sv);
                }

                listener.onButtonActionClicked(itemList.get(position), sv, action, null, null, null, false);

                // The line total is quantity times trade price, shown to one decimal in the
                // default locale; e.g. 6 at 12.5 shows 75.0.
                double symbolLevelTradePrice = itemList.get(position).getTradePrice();
                double itemTotal = sv * symbolLevelTradePrice;
                holder.binding.itemTotal.setText(String.format(Locale.getDefault(), "%.1f", itemTotal));

                if (itemList.get(position).getPromotionID() > 0 && itemList.get(position).getSlabs() != null) {
                    // Same threshold walk as at bind time, but against the adjusted value and
                    // without the unit-type check, so every slab is treated as a quantity
                    // threshold.
                    for (OfferAvailabilityResponse response : itemList.get(position).getSlabs()) {
                        if (response.getThreshold() > sv) {
                            String itemhighlight = "";
                            try {
                                String boldPart = response.getOfferInfo().split("/")[1];
                                itemhighlight = response.getOfferInfo().replace("/" + boldPart + "/", "<b>" + boldPart + "</b>");
                                holder.binding.itemGetTPText.setText(HtmlCompat.fromHtml(itemhighlight, HtmlCompat.FROM_HTML_MODE_LEGACY));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                holder.binding.itemGetTPText.setText(response.getOfferInfo());
                            }
                            holder.binding.itemGetTPText.setVisibility(View.VISIBLE);
                            break;
                        } else if (response.getThreshold() <= sv) {
                            holder.binding.itemGetTPText.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });

        itemCount.setOnClickListener(view -> {
            // Sends quantity 0 with the MANUAL action, passing the field and the total and hint
            // views so the listener can update them.
            listener.onButtonActionClicked(itemList.get(position), 0, ActionEnum.MANUAL ,view, holder.binding.itemTotal, holder.binding.itemGetTPText, false);
        });

        // A card tap sends clickOnCard true, with quantity 0 and no action.
        holder.binding.skuCard.setOnClickListener(view -> {listener.onButtonActionClicked(itemList.get(position), 0, null, null, null, null, true);});
    }

    @Override
    public long getItemId(int position) {
        // With stable ids enabled by IQListRecyclerViewAdapter, RecyclerView uses these SKU ids to
        // match rows across updates.
        return itemList.get(position).getSKUID();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Keeps the binding and the template's original backgrounds, captured before any offer
     * styling, so onBindViewHolder can restore them on recycled rows.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ProductItemTemplateBinding binding;
        private final Drawable defaultOfferBg;
        private final Drawable defaultCardBg;
        public MyViewHolder(final ProductItemTemplateBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.defaultOfferBg = itemBinding.skuOfferBg.getBackground();
            this.defaultCardBg = itemBinding.skuCard.getBackground();
            // Applies any pending binding changes to the views immediately.
            itemBinding.executePendingBindings();
        }
    }

    /**
     * Builds a cancelable dialog with a centred bold title and a list of
     * offerAvailabilityArrayList rendered by OfferAvailabilityAdapter. It must run after that
     * field has been filled, as onNext does.
     */
    private void ShowOfferSlabs() {
        AlertDialog.Builder alertDialog=new AlertDialog.Builder(context);
        TextView textView = new TextView(context);
        textView.setText("অফার");
        textView.setPadding(10, 10, 10, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextSize(20);
        alertDialog.setCustomTitle(textView);
        alertDialog.setCancelable(true);

        // Inflated without a parent because the dialog hosts the view.
        View alertDialogView = LayoutInflater.from(context).inflate(R.layout.offer_availability, null);
        RecyclerView offerRecyclerView = alertDialogView.findViewById(R.id.offerRecyclerView);
        OfferAvailabilityAdapter adapter = new OfferAvailabilityAdapter(offerAvailabilityArrayList);
        offerRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        offerRecyclerView.setAdapter(adapter);
        alertDialog.setView(alertDialogView);

        AlertDialog alert=alertDialog.create();
        alert.show();
    }

    /**
     * Callback for row actions. Quantity, action and views are filled only for the events that
     * need them, and clickOnCard marks a card tap.
     */
    public interface PopularAdapterListener {

        void onButtonActionClicked(SKU model, int quantity, ActionEnum actionEnum, View view, TextView itemTotal, TextView offerTextView, boolean clickOnCard);

        void onShowAllButtonClicked(String sectionName, ArrayList<SKU> skuArrayList);
    }

}
