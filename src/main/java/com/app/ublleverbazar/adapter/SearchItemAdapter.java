/*
 * Shows one kind of search result, chosen at construction by type: brand cards, offer banners, or
 * product rows with a quantity picker. getItemViewType, onCreateViewHolder, onBindViewHolder and
 * getItemCount all branch on that same type, so only the matching list is read and every row in
 * one adapter uses the same holder class. No activity is started here: brand and offer taps build
 * an Intent and pass it to the listener. Product quantity changes, manual entry and card taps all
 * go through onButtonActionClicked, and the caller handles the cart.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.BrandDetailsActivity;
import com.app.ublleverbazar.activity.ProductDetailsActivity;
import com.app.ublleverbazar.activity.ProductDetailsWithOfferActivity;
import com.app.ublleverbazar.databinding.OfferItemTemplateBinding;
import com.app.ublleverbazar.databinding.ProductItemTemplateBinding;
import com.app.ublleverbazar.databinding.TemplateBrandItemListBinding;
import com.app.ublleverbazar.model.Brand;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.SearchResultModel;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import java.util.ArrayList;
import java.util.Locale;

public class SearchItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<Brand> brandArrayList;
    private final ArrayList<SKU> offerArrayList;
    private final ArrayList<SKU> skuArrayList;
    private final Context mContext;
    private final SearchItemAdapterListener listener;
    /**
     * Compared with SearchResultModel.BRAND_TYPE and OFFER_TYPE; any other value is treated as the
     * product kind.
     */
    private final int type;

    /**
     * Only the list that matches type needs content; no method here reads the other two.
     */
    public SearchItemAdapter(Context ctx, int type, ArrayList<Brand> brandArrayList, ArrayList<SKU> offerArrayList, ArrayList<SKU> skuArrayList, SearchItemAdapterListener listener) {
        this.type = type;
        this.brandArrayList = brandArrayList;
        this.offerArrayList = offerArrayList;
        this.skuArrayList = skuArrayList;
        this.mContext = ctx;
        this.listener = listener;
    }

    public static class BrandNameTypeViewHolder extends RecyclerView.ViewHolder {
        private final TemplateBrandItemListBinding binding;

        public BrandNameTypeViewHolder(final TemplateBrandItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    public static class OfferImageTypeViewHolder extends RecyclerView.ViewHolder {
        private final OfferItemTemplateBinding binding;

        public OfferImageTypeViewHolder(final OfferItemTemplateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    public static class ProductTypeViewHolder extends RecyclerView.ViewHolder {
        private final ProductItemTemplateBinding binding;
        /**
         * The backgrounds the layout had when it was inflated. They are kept so that a recycled
         * row without an offer can go back to them after an offer row changed them.
         */
        private final Drawable defaultOfferBg;
        private final Drawable defaultCardBg;

        public ProductTypeViewHolder(final ProductItemTemplateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultOfferBg = binding.skuOfferBg.getBackground();
            this.defaultCardBg = binding.skuCard.getBackground();
            binding.executePendingBindings();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // View type 0 is brand, 1 is offer and 2 is product, the same mapping that getItemViewType
        // returns.
        switch (viewType) {
            case 1:
                OfferItemTemplateBinding offerItemTemplateBinding = DataBindingUtil.inflate(layoutInflater, R.layout.offer_item_template, parent, false);
                return new OfferImageTypeViewHolder(offerItemTemplateBinding);

            case 0:
                TemplateBrandItemListBinding templateBrandItemListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.template_brand_item_list, parent, false);
                return new BrandNameTypeViewHolder(templateBrandItemListBinding);
            case 2:
                ProductItemTemplateBinding productItemTemplateBinding = DataBindingUtil.inflate(layoutInflater, R.layout.product_item_template, parent, false);
                return new ProductTypeViewHolder(productItemTemplateBinding);
        }
        // Not reached with the view types this adapter produces, since getItemViewType returns
        // only 0, 1 or 2.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (type == SearchResultModel.BRAND_TYPE) {   // Brand

            BrandNameTypeViewHolder brandHolder = (BrandNameTypeViewHolder) holder;
            brandHolder.binding.setObj(brandArrayList.get(position));
            // The SKU count is converted to Bangla digits from its string form; e.g. 12 is passed
            // as "12".
            brandHolder.binding.brandSkuCount.setText(String.format("SKU %s", BanglaFontUtil.NumberToBangla(String.valueOf(brandArrayList.get(position).getSkuCount()))));

            // Glide's into() replaces any load still pending for this recycled image view, and the
            // loading placeholder shows until the crossfade.
            Glide.with(mContext).load(brandArrayList.get(position).getImageURL()).transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.loading_big).into(brandHolder.binding.productImage);

            // Both branches set the same three views, so a recycled card never keeps another
            // brand's offer styling.
            if (brandArrayList.get(position).getOfferAvailable()) {
                brandHolder.binding.bubbleBackground.setBackgroundResource(R.drawable.offer_background_list_card);
                brandHolder.binding.brandListLayout.setBackgroundResource(R.drawable.brand_offer_bg);
                brandHolder.binding.btnOfferAvailable.setVisibility(View.VISIBLE);
            } else {
                brandHolder.binding.bubbleBackground.setBackground(null);
                brandHolder.binding.brandListLayout.setBackground(null);
                brandHolder.binding.btnOfferAvailable.setVisibility(View.GONE);
            }

            // A tap first logs the brand name to Firebase and WebEngage, then gives the listener
            // an Intent for BrandDetailsActivity with the name, query info, image URL and SKU
            // count.
            brandHolder.binding.brandCard.setOnClickListener(view -> {
                // Analytics
                FirebaseEventHelper.logBrandTapped(mContext, brandArrayList.get(position).getName());
                WebEngageEventHelper.logBrandTapped(mContext, brandArrayList.get(position).getName());

                Intent intent = new Intent(mContext, BrandDetailsActivity.class);
                intent.putExtra("Brand", brandArrayList.get(position).getName());
                intent.putExtra("Query", brandArrayList.get(position).getNameInfo());
                intent.putExtra("BrandImgURL", brandArrayList.get(position).getImageURL());
                intent.putExtra("BrandSkuCount", brandArrayList.get(position).getSkuCount());
                listener.onBrandItemClicked(intent);
            });
        } else if (type == SearchResultModel.OFFER_TYPE) {     // Offer

            // Only offers flagged as available get an image and a click. For other offers the
            // pending Glide load is cleared and the listener removed, so a recycled banner shows
            // and opens nothing from its previous row.
            if (offerArrayList.get(position).getIsOfferAvailable()) {
                Glide.with(mContext).load(offerArrayList.get(position).getOfferImageURL()).transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.loading_big).into(((OfferImageTypeViewHolder) holder).binding.offerIv);

                ((OfferImageTypeViewHolder) holder).binding.offerIv.setOnClickListener(view -> {

                    Intent intent;
                    // A nonzero promotion ID opens the offer details screen, otherwise the plain
                    // product details screen; both receive the SKU ID and the promotion ID.
                    if (offerArrayList.get(position).getPromotionID() != 0) {
                        intent = new Intent(mContext, ProductDetailsWithOfferActivity.class);
                    } else {
                        intent = new Intent(mContext, ProductDetailsActivity.class);
                    }
                    intent.putExtra("SKUID", offerArrayList.get(position).getSKUID());
                    intent.putExtra("OfferID", offerArrayList.get(position).getPromotionID());
                    listener.onOfferItemClicked(intent);
                });
            } else {
                Glide.with(mContext).clear(((OfferImageTypeViewHolder) holder).binding.offerIv);
                ((OfferImageTypeViewHolder) holder).binding.offerIv.setOnClickListener(null);
            }
        } else {    // Product

            // Found by id in the row rather than through the binding; its taps start manual
            // quantity entry further down. Before slabs are checked, the picker's unit is set to
            // the minimum order quantity, or 1 when that is null, and its value to the SKU's
            // current quantity.
            EditText display = holder.itemView.findViewById(R.id.display);

            ((ProductTypeViewHolder) holder).binding.setObj(skuArrayList.get(position));
            ((ProductTypeViewHolder) holder).binding.numberpicker.setUnit(skuArrayList.get(position).getMinimumOrderQty() == null ? 1 : skuArrayList.get(position).getMinimumOrderQty());
            ((ProductTypeViewHolder) holder).binding.numberpicker.setValue(skuArrayList.get(position).getQty());

            // SKU slabs and offer...
            if (skuArrayList.get(position).getPromotionID() > 0 && skuArrayList.get(position).getSlabs() != null) {
                // Slabs are checked in list order, and only for SKUs with a positive promotion ID;
                // the loop stops at the first unit-type-1 slab whose threshold the quantity has
                // not reached.
                for (OfferAvailabilityResponse slab : skuArrayList.get(position).getSlabs()) {

                    // For unit type 1, a threshold above the quantity shows that slab's offer text
                    // and ends the loop, and a threshold already met hides the text and moves on.
                    // Other unit types always show their text and continue, so a later slab can
                    // replace it.
                    if (slab.getUnitType() == 1) {
                        // E.g. with unit-type-1 thresholds 6 and 12 and quantity 8, the first slab
                        // hides the text and the second shows its offer and breaks; at quantity 15
                        // both thresholds are met and the text stays hidden.
                        if (slab.getThreshold() > skuArrayList.get(position).getQty()) {

                            try {
                                // The segment between the first two slashes is bolded; e.g. "Buy
                                // /10/ get 1" yields "10" and becomes "Buy <b>10</b> get 1". With
                                // no slash, index 1 is out of range, and the catch shows the raw
                                // text instead.
                                String offerInfoStr = slab.getOfferInfo().split("/")[1].toString();
                                String offerInfoChangedStr = slab.getOfferInfo().replace("/" + offerInfoStr + "/", "<b>" + offerInfoStr + "</b>");
                                ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(HtmlCompat.fromHtml(offerInfoChangedStr, HtmlCompat.FROM_HTML_MODE_COMPACT));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(slab.getOfferInfo());
                            }

                            ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.VISIBLE);
                            break;
                        } else if (slab.getThreshold() <= skuArrayList.get(position).getQty()) {
                            ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(slab.getOfferInfo());
                        ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.INVISIBLE);
            }

            // Offer SKUs get the highlight drawables; all others get the saved inflation
            // backgrounds back, which undoes a highlight left from the recycled row's previous
            // item.
            if (skuArrayList.get(position).getIsOfferAvailable()) {
                ((ProductTypeViewHolder) holder).binding.skuOfferBg.setBackgroundResource(R.drawable.sku_rv_bg);
                ((ProductTypeViewHolder) holder).binding.skuCard.setBackgroundResource(R.drawable.sku_card_bg);
            } else {
                ((ProductTypeViewHolder) holder).binding.skuOfferBg.setBackground(((ProductTypeViewHolder) holder).defaultOfferBg);
                ((ProductTypeViewHolder) holder).binding.skuCard.setBackground(((ProductTypeViewHolder) holder).defaultCardBg);
            }

            Glide.with(mContext).load(skuArrayList.get(position).getImageURL()).transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.loading).into(((ProductTypeViewHolder) holder).binding.imgSkuImage);

            // numberpicker value changed listener
            ((ProductTypeViewHolder) holder).binding.numberpicker.setValueChangedListener((value, action) -> {
                // When the adapter has no listener, a picker change updates nothing else in the
                // row.
                if (listener != null) {
                    int quantity = value;
                    // A value below the minimum order quantity is replaced by the result of
                    // CartHelperV2's minimumQuantityResolver and written back to the picker, so
                    // both the listener and the total use that quantity instead of the raw value.
                    if (skuArrayList.get(position).getMinimumOrderQty() != null && value < skuArrayList.get(position).getMinimumOrderQty()) {
                        quantity = CartHelperV2.instance().minimumQuantityResolver(value, skuArrayList.get(position).getMinimumOrderQty());
                        ((ProductTypeViewHolder) holder).binding.numberpicker.setValue(quantity);
                    }
                    // Reports the resolved quantity and the picker's action; the three view
                    // arguments are null and the card flag is false.
                    listener.onButtonActionClicked(skuArrayList.get(position), quantity, action, null, null, null, false);
                    // The row total is trade price times quantity, printed with one decimal in the
                    // default locale; e.g. 12.5 × 3 prints 37.5.
                    double tp = skuArrayList.get(position).getTradePrice();
                    ((ProductTypeViewHolder) holder).binding.itemTotal.setText(String.format(Locale.getDefault(), "%.1f", tp * quantity));
                    // SKU slabs and offer...
                    if (skuArrayList.get(position).getPromotionID() > 0 && skuArrayList.get(position).getSlabs() != null) {
                        // Same slab check as at bind time, but with the new quantity, so the offer
                        // text follows the picker as it changes.
                        for (OfferAvailabilityResponse slab : skuArrayList.get(position).getSlabs()) {

                            if (slab.getUnitType() == 1) {
                                if (slab.getThreshold() > quantity) {
                                    try {
                                        String offerInfoStr = slab.getOfferInfo().split("/")[1].toString();
                                        String offerInfoChangedStr = slab.getOfferInfo().replace("/" + offerInfoStr + "/", "<b>" + offerInfoStr + "</b>");
                                        ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(HtmlCompat.fromHtml(offerInfoChangedStr, HtmlCompat.FROM_HTML_MODE_COMPACT));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(slab.getOfferInfo());
                                    }

                                    ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.VISIBLE);
                                    break;
                                } else if (slab.getThreshold() <= quantity) {
                                    ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                ((ProductTypeViewHolder) holder).binding.itemGetTPText.setText(slab.getOfferInfo());
                                ((ProductTypeViewHolder) holder).binding.itemGetTPText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });

            // Tapping the text field sends quantity 0 with ActionEnum.MANUAL, and passes the
            // field, the total view and the offer text view to the listener along with the SKU.
            display.setOnClickListener(view -> listener.onButtonActionClicked(skuArrayList.get(position), 0, ActionEnum.MANUAL, view, ((ProductTypeViewHolder) holder).binding.itemTotal, ((ProductTypeViewHolder) holder).binding.itemGetTPText, false));

            ((ProductTypeViewHolder) holder).binding.skuCard.setOnClickListener(view -> listener.onButtonActionClicked(skuArrayList.get(position), 0, null, null, null, null, true));
        }
    }

    /**
     * Every position gets the same view type, which depends only on the adapter's type.
     */
    @Override
    public int getItemViewType(int position) {
        if (type == SearchResultModel.BRAND_TYPE)
            return 0;
        else if (type == SearchResultModel.OFFER_TYPE)
            return 1;
        else
            return 2;
    }

    /**
     * Counts only the list for the adapter's type, so the size of the other two lists never
     * matters.
     */
    @Override
    public int getItemCount() {
        if (type == SearchResultModel.BRAND_TYPE) {
            return brandArrayList.size();
        } else if (type == SearchResultModel.OFFER_TYPE) {
            return offerArrayList.size();
        } else {
            return skuArrayList.size();
        }
    }


    public interface SearchItemAdapterListener {
        void onBrandItemClicked(Intent intent);

        void onOfferItemClicked(Intent intent);

        /**
         * Brand and offer taps use the Intent callbacks; every product event, including a card tap
         * marked by ifSkuCardClicked, comes through this method.
         */
        void onButtonActionClicked(SKU sku, int quantity, ActionEnum action, View v, TextView txtTotal, TextView txtOfer, boolean ifSkuCardClicked);
    }
}
