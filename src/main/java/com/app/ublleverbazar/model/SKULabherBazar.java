/*
 * Holds one product entry as read from JSON by Gson, together with cart figures that the app fills
 * in and exposes to Android data binding. Most members are plain field accessors. Two getters
 * recompute line totals from Qty and the unit prices on every read, and getProductCount reads the
 * live count from CartHelperV2. The three cart summary setters raise data-binding notifications so
 * bound views refresh, while the other setters only store the value. Primitive int fields fall
 * back to 0 when their JSON key is missing, and boxed fields fall back to null.
 */
package com.app.ublleverbazar.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.app.ublleverbazar.BR;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.SystemHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends BaseObservable so that notifyPropertyChanged in the cart setters reaches bound layouts.
 */
public class SKULabherBazar extends BaseObservable {


    @SerializedName("BrandName")
    @Expose
    private String BrandName;

    @SerializedName("WeightInfo")
    @Expose
    private String weightInfo;

    @SerializedName("MRPInfo")
    @Expose
    private String MrpInfo;

    @SerializedName("CustomTPInfo")
    @Expose
    private String CustomTPInfo;

    @SerializedName("MinimumOrderQtyInfo")
    @Expose
    private String minimumOrderQtyInfo;
    @SerializedName("MinimumOrderQty")
    @Expose
    private Integer minimumOrderQty;
    @SerializedName("MaximumQuantity")
    @Expose
    private Integer maximumQuantity;
    @SerializedName("IsOfferAvailable")
    @Expose
    private Boolean isOfferAvailable;
    /**
     * Primitive int, so an absent PromotionID key leaves 0 rather than null, and a missing
     * promotion cannot be told apart from an ID of 0.
     */
    @SerializedName("PromotionID")
    @Expose
    private int promotionID;

    @SerializedName("Weight")
    @Expose
    private Double weight;
    /**
     * Quantity that drives getItemPriceTotal and getItemMRPTotal; as an int it defaults to 0,
     * which makes both totals 0 until it is set.
     */
    @SerializedName("Qty")
    @Expose
    private int Qty;
    @SerializedName("TradePriceInfo")
    @Expose
    private String tradePriceInfo;
    @SerializedName("SKUID")
    @Expose
    private int SKUID;
    @SerializedName("SKUName")
    @Expose
    private String SKUName;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("ImageURL")
    @Expose
    private String imageURL;
    @SerializedName("OfferImageURL")
    @Expose
    private String offerImageURL;

    /**
     * Current cart item count
     */
    private int productCount;

    /**
     * Boxed, so a missing TradePrice stays null; getItemPriceTotal treats null as 0 instead of
     * failing on unboxing.
     */
    @SerializedName("TradePrice")
    @Expose
    private Double tradePrice;

    /**
     * Promotion Name
     */
    @SerializedName("promotionName")
    @Expose
    private String promotionName;
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("vat")
    @Expose
    private Double vat;
    /**
     * This is the subtotal of all SKU Price
     */
    private Double cartPriceTotal;

    /**
     * This is the total discount of SKUs in order
     */
    private Double cartPriceDiscount;

    /**
     * This is the total bill
     */
    private Double cartNetBill;

    /**
     * This is the total SKU item price
     */
    @SerializedName("itemPriceTotal")
    @Expose
    private Double itemPriceTotal;

    /**
     * This is the total SKU item MRP
     */
    @SerializedName("itemMRPTotal")
    @Expose
    private Double itemMRPTotal;


    @SerializedName("UnitName")
    @Expose
    private String unitName;


    /**
     * This is the mrp price of each item
     */
    @SerializedName("MRP")
    @Expose
    private Double mrp;


    /**
     * Offer slabs as returned in JSON; the list is stored and handed out as is, with no copy, so
     * changes made through getSlabs affect this object.
     */
    @SerializedName("Slabs")
    @Expose
    private List<OfferAvailabilityResponse> Slabs;

    @SerializedName("Description")
    @Expose
    private String Description;

    @SerializedName("DiscountValue")
    @Expose
    private Double discountValue;

    @SerializedName("CampaignID")
    @Expose
    private int campaignID;

    @SerializedName("CampaignName")
    @Expose
    private String campaignName;

    @SerializedName("ShopperName")
    @Expose
    private String shopperName;

    @SerializedName("SKUCode")
    @Expose
    private String skuCode;

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }


    /**
     * Returns the cart-wide item count from CartHelperV2, not a per-product value, and overwrites
     * productCount with it on each call; a value passed to setProductCount lasts only until the
     * next read.
     */
    public int getProductCount() {
        productCount = CartHelperV2.instance().getCartItemsCount();
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    /**
     * Recomputes the line total from Qty and tradePrice on every read and caches it in the field,
     * so a value from setItemPriceTotal or from JSON is replaced. Example: Qty 3 and tradePrice
     * 12.5 give 37.5 before SystemHelper.formatDouble is applied; a null tradePrice gives 0.
     */
    public Double getItemPriceTotal() {
        itemPriceTotal = getQty() * (tradePrice == null ? 0 : tradePrice);
        return SystemHelper.formatDouble(itemPriceTotal);
    }

    /**
     * The stored value lasts only until the next getItemPriceTotal call, which recomputes the
     * field; Gson reads fields directly, so whatever was last stored is what gets serialized.
     */
    public void setItemPriceTotal(Double itemPriceTotal) {
        this.itemPriceTotal = itemPriceTotal;
    }


    /**
     * Same pattern as getItemPriceTotal but using mrp: Qty 4 and mrp 20.0 store 80.0 and return it
     * through SystemHelper.formatDouble; a null mrp counts as 0.
     */
    public Double getItemMRPTotal() {
        itemMRPTotal = (getQty() * (mrp == null ? 0 : mrp));
        return SystemHelper.formatDouble(itemMRPTotal);
    }

    public void setItemMRPTotal(Double itemMRPTotal) {
        this.itemMRPTotal = itemMRPTotal;
    }

    public int getSKUID() {
        return SKUID;
    }

    public void setSKUID(int SKUID) {
        this.SKUID = SKUID;
    }

    public String getSKUName() {
        return SKUName;
    }

    public void setSKUName(String SKUName) {
        this.SKUName = SKUName;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getMinimumOrderQtyInfo() {
        return minimumOrderQtyInfo;
    }

    public void setMinimumOrderQtyInfo(String minimumOrderQtyInfo) {
        this.minimumOrderQtyInfo = minimumOrderQtyInfo;
    }

    public Integer getMinimumOrderQty() {
        return minimumOrderQty;
    }

    public void setMinimumOrderQty(Integer minimumOrderQty) {
        this.minimumOrderQty = minimumOrderQty;
    }

    public Integer getMaximumQuantity() {
        return maximumQuantity;
    }

    public void setMaximumQuantity(Integer maximumQuantity) {
        this.maximumQuantity = maximumQuantity;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public int getQty() {
        return Qty;
    }

    public void setQty(int qty) {
        Qty = qty;
    }

    public String getTradePriceInfo() {
        return tradePriceInfo;
    }

    public void setTradePriceInfo(String tradePriceInfo) {
        this.tradePriceInfo = tradePriceInfo;
    }

    public Double getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(Double tradePrice) {
        this.tradePrice = tradePrice;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getOfferImageURL() {
        return offerImageURL;
    }

    public void setOfferImageURL(String offerImageURL) {
        this.offerImageURL = offerImageURL;
    }

    /**
     * Boxed Boolean that returns null, not false, when IsOfferAvailable was absent, so callers
     * that unbox it must check for null first.
     */
    public Boolean getIsOfferAvailable() {
        return isOfferAvailable;
    }

    public void setIsOfferAvailable(Boolean isOfferAvailable) {
        this.isOfferAvailable = isOfferAvailable;
    }

    public int getPromotionID() {
        return promotionID;
    }

    public void setPromotionID(int promotionID) {
        this.promotionID = promotionID;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getVat() {
        return vat;
    }

    public void setVat(Double vat) {
        this.vat = vat;
    }

    public String getWeightInfo() {
        return weightInfo;
    }

    public void setWeightInfo(String weightInfo) {
        this.weightInfo = weightInfo;
    }

    public String getMrpInfo() {
        return MrpInfo;
    }

    public void setMrpInfo(String mrpInfo) {
        MrpInfo = mrpInfo;
    }

    public String getCustomTPInfo() {
        return CustomTPInfo;
    }

    public void setCustomTPInfo(String tpWithMrpInfo) {
        this.CustomTPInfo = tpWithMrpInfo;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    /**
     * Paired with setCartPriceTotal, which notifies BR.cartPriceTotal; returns null until a total
     * has been set.
     */
    @Bindable
    public Double getCartPriceTotal() {
        return cartPriceTotal;
    }

    public void setCartPriceTotal(Double cartPriceTotal) {
        this.cartPriceTotal = cartPriceTotal;
        notifyPropertyChanged(BR.cartPriceTotal);
    }

    /**
     * Replaces null with 0.0 on first read so bound views always get a number, then returns it
     * through SystemHelper.formatDouble; the formatted result is returned, not stored back.
     */
    @Bindable
    public Double getCartPriceDiscount() {
        if (cartPriceDiscount == null)
            cartPriceDiscount = 0.0d;
        return SystemHelper.formatDouble(cartPriceDiscount);
    }

    /**
     * Stores the raw discount and notifies BR.cartPriceDiscount so views bound to
     * getCartPriceDiscount read it again.
     */
    public void setCartPriceDiscount(Double cartPriceDiscount) {
        this.cartPriceDiscount = cartPriceDiscount;
        notifyPropertyChanged(BR.cartPriceDiscount);
    }

    @Bindable
    public Double getCartNetBill() {
        return cartNetBill;
    }

    /**
     * Stores the net bill and notifies BR.cartNetBill; no other cart field is updated here, so the
     * caller must set the total, the discount and the net bill separately.
     */
    public void setCartNetBill(Double cartPriceDiscount) {
        this.cartNetBill = cartPriceDiscount;
        notifyPropertyChanged(BR.cartNetBill);
    }

    /**
     * Builds a bare entry with only an ID and a name; prices stay null and Qty stays 0, so both
     * item totals read as 0.
     */
    public SKULabherBazar(int SKUID,String SKUName){
        this.SKUID = SKUID;
        this.SKUName = SKUName;
    }

    /**
     * No-argument constructor that Gson can use when deserializing; every field keeps its default
     * until it is set.
     */
    public SKULabherBazar(){

    }

    public List<OfferAvailabilityResponse> getSlabs() {
        return Slabs;
    }

    public void setSlabs(List<OfferAvailabilityResponse> slabs) {
        Slabs = slabs;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public Double getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(Double discountValue) {
        this.discountValue = discountValue;
    }

    public int getCampaignID() {
        return campaignID;
    }

    public void setCampaignID(int campaignID) {
        this.campaignID = campaignID;
    }

    public String getShopperName() {
        return shopperName;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
