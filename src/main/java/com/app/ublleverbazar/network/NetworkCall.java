/*
 * Retrofit service interface that declares every server call the app makes, each as an RxJava
 * Observable. Every relative path under "ublbtob/" is resolved against the base URL of the
 * Retrofit instance that creates this interface. Nothing is sent until the Observable is
 * subscribed. Methods returning Response<T> emit the HTTP response even for non-2xx codes, so
 * callers must check isSuccessful(). Methods returning a bare type report non-2xx codes through
 * onError instead.
 */
package com.app.ublleverbazar.network;

import com.app.ublleverbazar.model.Brand;
import com.app.ublleverbazar.model.CLPBalance;
import com.app.ublleverbazar.model.CLPCampaign;
import com.app.ublleverbazar.model.CLPCampaignUpdate;
import com.app.ublleverbazar.model.Memo;
import com.app.ublleverbazar.model.Order;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.SKULabherBazar;
import com.app.ublleverbazar.model.Salesman;
import com.app.ublleverbazar.model.SamplingCampaign;
import com.app.ublleverbazar.model.SamplingCampaignQuestion;
import com.app.ublleverbazar.model.SamplingCampaignSKU;
import com.app.ublleverbazar.model.SearchSuggestion;
import com.app.ublleverbazar.model.UsageVideo;
import com.app.ublleverbazar.model.UserInfo;
import com.app.ublleverbazar.model.popular.PopularModel;
import com.app.ublleverbazar.model.response.CouponSubmitResponse;
import com.app.ublleverbazar.model.response.EnrollmentResponse;
import com.app.ublleverbazar.model.response.LabherbazarOfferInfoResponse;
import com.app.ublleverbazar.model.response.LeverBazarBalanceAddingResponse;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.model.response.OfferInfoResponse;
import com.app.ublleverbazar.model.response.SamplingOTPSendingResponse;
import com.app.ublleverbazar.model.response.SearchResultResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NetworkCall {


    /**
     * Each map entry becomes one query parameter whose key is sent exactly as given. Retrofit
     * rejects a null key or value in the map with an exception.
     */
    @GET("ublbtob/RegistrationRequest")
    Observable<Response<EnrollmentResponse>> RegistraterUser(
            @QueryMap Map<String, String> options
    );

    @GET("ublbtob/EnrollRequestV2")
    Observable<Response<EnrollmentResponse>> UserInvitationCodeValidation(
            @QueryMap Map<String, String> options
    );

   /**
    * The raw ResponseBody skips conversion, so the caller must read it and close it.
    */
   @GET("ublbtob/ReSendInvitationCodeRequest")
    Observable<Response<ResponseBody>> ReSendUserInvitationCode(
            @QueryMap Map<String, String> options
    );

    @GET("ublbtob/GetAllOrders")
    Observable<ArrayList<Order>>GetAllOrders(
            @Query("shopCode") String shopCode
    );

    @GET("ublbtob/ShopValidityCheckV2")
    Observable<Response<EnrollmentResponse>>ShopValidityCheck(
            @Query("shopCode") String shopCode
    );

    /**
     * isBrand is boxed: true or false is sent as text, and null drops the parameter.
     */
    @GET("ublbtob/GetBrandsOrCategoriesV2")
    Observable<ArrayList<Brand>>GetBrands(
            @Query("isBrand") Boolean isBrand,
            @Query("shopCode") String shopCode
    );

    @GET("ublbtob/GetBrandsByCategoryV2")
    Observable<ArrayList<Brand>>GetBrandsByCategory(
            @Query("category") String category,
            @Query("shopCode") String shopCode
    );

    @GET("ublbtob/GetOutletWiseSkuOffer")
    Observable<ArrayList<SKU>>GetOutletWiseSkuOffer(
            @Query("shopCode") String shopCode
    );

    @GET("ublbtob/GetBrandWiseSku")
    Observable<ArrayList<SKU>>GetBrandWiseSku(
            @Query("brand") String brand,
            @Query("shopCode") String shopCode
    );

    @GET("ublbtob/GetOrders")
    Observable<ArrayList<Order>>GetOrders(
            @Query("shopCode") String shopCode
    );

    @GET("ublbtob/GetOrderItems")
    Observable<ArrayList<Order>>GetOrderItems(
            @Query("orderID") String orderID
    );

    @GET("ublbtob/GetUserInfo")
    Observable<UserInfo>GetUserInfo(
            @Query("shopCode") String shopCode
    );

    @GET("ublbtob/GetMemoInfo")
    Observable<ArrayList<Memo>>GetMemoInfo(
            @Query("orderNo") String orderNo,
            @Query("outletCode") String outletCode
    );

    /**
     * Query names are case-sensitive on the wire. This call and several others send "ShopCode"
     * with a capital S, while most send "shopCode"; copy the exact spelling when adding calls.
     */
    @GET("ublbtob/IsEnableSRReferralCodeV2")
    Observable<Boolean> IsEnableSRReferralCode(
            @Query("ShopCode") String shopCode
    );

    /**
     * SKUIDs travels as one string, so the caller must join the IDs into the format the server
     * expects.
     */
    @GET("ublbtob/GetProductBySKUIDs")
    Observable<ArrayList<SKU>> GetProductBySKUIDs(
            @Query("shopCode") String shopCode,
            @Query("SKUIDs") String sKUIDs
    );

    /**
     * Both int parameters are always sent, even when they are 0, because a primitive cannot be
     * null and so cannot be omitted.
     */
    @GET("ublbtob/GetSkuBySKUIDOrOfferID")
    Observable<ArrayList<SKU>> GetSkuBySKUIDOrOfferID(
            @Query("offerID") int offerID,
            @Query("skuID") int skuID,
            @Query("shopCode") String shopCode
    );

    /**
     * Wrapped in Response so the caller can read the status code along with the string body.
     */
    @GET("ublbtob/AppUpdateAvailabilityCheck")
    Observable<Response<String>> AppUpdateAvailabilityCheck(
            @Query("versionCode") int versionCode
    );


    @GET("ublbtob/LoginRequestV2")
    Observable<Response<EnrollmentResponse>> GetLoginData(
            @Query("contactNo") String contactNo,
            @Query("deviceToken") String deviceToken,
            @Query("hashCode") String hashCode
    );

    /**
     * The result is left as a raw JsonObject tree, so the caller picks fields out by key.
     */
    @GET("ublbtob/GetPointAndBalanceInfo")
    Observable<Response<JsonObject>> GetPointAndBalanceInfo(
            @Query("ShopCode") String shopCode
    );

    @GET("ublbtob/GetIQWiseSku")
    Observable<ArrayList<PopularModel>> GetIQWiseSku(
            @Query("shopCode") String shopCode
    );

    @Headers("Content-Type: application/json")
    @POST("ublbtob/GetOrderPromotions")
    Observable<ArrayList<OfferInfoResponse>> doCheckOffer(@Body JSONObject jsonBody);

    @Headers("Content-Type: application/json")
    @POST("ublbtob/NotificationActivity")
    Observable<Response<Boolean>> postNotificationEvents(@Body JSONObject jsonBody);


    /**
     * Returns one SearchResultResponse whose brand, SKU and offer lists may each be null.
     */
    @GET("ublbtob/GetAllSearchResult")
    Observable<SearchResultResponse>GetAllSearchResult(
            @Query("shopCode") String shopCode,
            @Query("searchKey") String searchKey
    );

    /**
     * Only searchKey is sent; unlike GetAllSearchResult, this call carries no shop code.
     */
    @GET("ublbtob/GetSuggesionForSearch")
    Observable<ArrayList<SKU>>GetSuggesionItems(
            @Query("searchKey") String searchKey
    );

    /**
     * Takes the same ShopCode, CouponCode and mobileNo triple as SubmitCoupon.
     */
    @GET("ublbtob/GetLabherbazarSkus")
    Observable<ArrayList<SKULabherBazar>>GetLabherbazarSkus(
            @Query("ShopCode") String shopCode,
            @Query("CouponCode") String couponCode,
            @Query("mobileNo") String mobileNo
    );


    /**
     * "shopCode" in this path is literal text, not a {placeholder}, so it is never substituted;
     * the value travels only as the query parameter.
     */
    @GET("ublbtob/BannerRequest/shopCode")
    Observable<Response<JsonArray>>GetBannerImages(
            @Query("shopCode") String shopCode
    );

    /**
     * Gson fills a declared List with an ArrayList, so the List and ArrayList return types here
     * behave alike.
     */
    @GET("ublbtob/GetCLPBalanceInfo")
    Observable<List<CLPBalance>>GetCLPBalance(
            @Query("ShopCode") String shopCode
    );

    @GET("ublbtob/GetUsageVideos")
    Observable<ArrayList<UsageVideo>>GetUsageVideos(
            @Query("shopCode") String shopCode
    );

    @GET("ublbtob/GetOfferSlabs")
    Observable<ArrayList<OfferAvailabilityResponse>>GetOfferSlabs(
            @Query("promotionID") int promotionID
    );

    @GET("ublbtob/GetOutletWiseSalesman")
    Observable<List<Salesman>> GetOutletWiseSalesman(@Query("shopCode") String shopCode);

    /**
     * The point amount is sent as an int query parameter, and the reply is parsed into
     * LeverBazarBalanceAddingResponse.
     */
    @GET("ublbtob/AddPointToLeverBazarBalance")
    Observable<LeverBazarBalanceAddingResponse>AddPointToLeverBazarBalance(
            @Query("ShopCode") String shopCode,
            @Query("mobileNo") String mobileNo,
            @Query("LeverBazarPoint") int leverBazarPoint
    );

    @Headers("Content-Type: application/json")
    @POST("ublbtob/SaveUserSocialInfo")
    Observable<Boolean>SaveUserSocialInfo(@Body JSONObject jsonBody);

    @GET("ublbtob/GetSearchHistoryItems")
    Observable<ArrayList<SearchSuggestion>>GetSearchHistoryItems(
            @Query("ShopCode") String shopCode
    );

    /**
     * Like AddSearchHistoryItems, this returns the history list as the server sends it back after
     * the change.
     */
    @GET("ublbtob/RemoveSearchHistoryItems")
    Observable<ArrayList<SearchSuggestion>>RemoveSearchHistoryItems(
            @Query("ShopCode") String shopCode,
            @Query("ID") int id
    );


    @GET("ublbtob/AddSearchHistoryItems")
    Observable<ArrayList<SearchSuggestion>>AddSearchHistoryItems(
            @Query("ShopCode") String shopCode,
            @Query("searchKey") String searchKey
    );

    @GET("ublbtob/GetSalesmanOrders")
    Observable<List<Order>> GetSalesmanOrders(
            @Query("shopCode") String shopCode
    );

    @GET("ublbtob/GetSalesmanOrderItems")
    Observable<ArrayList<Order>>GetSalesmanOrderItems(
            @Query("orderID") String orderID
    );


    @GET("ublbtob/SubmitCoupon")
    Observable<CouponSubmitResponse>SubmitCoupon(
            @Query("ShopCode") String shopCode,
            @Query("CouponCode") String couponCode,
            @Query("mobileNo") String mobileNo
    );



    /*=============================Labherbazar========================*/
    @Headers("Content-Type: application/json")
    @POST("ublbtob/LabherBazarCheckout")
    Observable<Response<Double>> LabherBazarCheckout(@Body RequestBody jsonBody);


    /*=============================CLP========================*/
    @GET("ublbtob/GetCLPCampaignList")
    Observable<ArrayList<CLPCampaign>> GetCLPCampaignList(@Query("ShopCode") String shopCode);

    /**
     * CampaignID is a String here, while the sampling calls below take it as an int.
     */
    @GET("ublbtob/GetCLPCampaignUpdateByID")
    Observable<List<CLPCampaignUpdate>> GetCLPCampaignUpdateByID(@Query("ShopCode") String shopCode, @Query("CampaignID") String CampaignID);

    @Headers("Content-Type: application/json")
    @POST("ublbtob/SaveSurveyAnswer")
    Observable<Boolean>SaveSurveyAnswer(@Body JSONObject jsonBody);


    /*=============================Sampling========================*/
    @GET("ublbtob/GetSamplingCampaignList")
    Observable<ArrayList<SamplingCampaign>> GetSamplingCampaignList(@Query("ShopCode") String shopCode);

    /**
     * Sampling calls share the ShopCode and CampaignID pair; RequestSamplingCampaignOTP adds
     * mobileNo.
     */
    @GET("ublbtob/GetSamplingCampaignSkuListByID")
    Observable<ArrayList<SamplingCampaignSKU>> GetSamplingCampaignSkuListByID(@Query("ShopCode") String shopCode, @Query("CampaignID") int CampaignID);

    @GET("ublbtob/GetSamplingCampaignQuestionDataByID")
    Observable<SamplingCampaignQuestion> GetSamplingCampaignQuestionDataByID(@Query("ShopCode") String shopCode, @Query("CampaignID") int CampaignID);

    @GET("ublbtob/RequestSamplingCampaignOTP")
    Observable<SamplingOTPSendingResponse> RequestSamplingCampaignOTP(@Query("ShopCode") String shopCode, @Query("CampaignID") int CampaignID, @Query("mobileNo") String mobileNo);

    /**
     * A RequestBody is sent as the caller built it, with no converter applied. The reply is
     * wrapped in Response, so the status must be checked.
     */
    @Headers("Content-Type: application/json")
    @POST("ublbtob/SamplingCampaignDataUpload")
    Observable<Response<LeverBazarBalanceAddingResponse>> SamplingCampaignDataUpload(@Body RequestBody jsonBody);

    /**
     * Checkout posts the cart as JSON and gets back a list of Memo objects.
     */
    @Headers("Content-Type: application/json")
    @POST("ublbtob/CartCheckoutV2")
    Observable<ArrayList<Memo>> CartCheckoutV2(@Body JSONObject jsonBody);

    /**
     * Takes a prebuilt RequestBody, unlike doCheckOffer, which takes a JSONObject, and returns a
     * single LabherbazarOfferInfoResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("ublbtob/GetLabherBazarPromotions")
    Observable<LabherbazarOfferInfoResponse> doCheckLabherBazarOffer(@Body RequestBody jsonBody);




}
