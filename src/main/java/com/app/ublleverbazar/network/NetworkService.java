/*
 * Exposes each server endpoint the app calls as one method that forwards its arguments unchanged
 * to a Retrofit proxy of NetworkCall and returns the RxJava Observable that proxy produces.
 * Retrofit Observables are cold, so no request is sent until a caller subscribes, and each
 * subscription sends it again. Threading, retry and error handling are left to the subscriber.
 * Methods typed Response<...> emit the HTTP status and headers even for error codes, while the
 * ones typed with a bare body emit only the parsed result and report a non-2xx status through
 * onError.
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
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class NetworkService {

    /**
     * Public and non-final, so any class can change these timing values at runtime and readers see
     * the latest assignment.
     */
    public static int RETRY_DELAY_MILLISECOND = 500;
    /**
     * 4900 milliseconds, just under five seconds.
     */
    public static int TIMEOUT_MILLISECOND = 4900;
    public static int RETRY_MAX_TIMES = 3;
    /**
     * Has no initializer, so it holds the int default 0 until something assigns it.
     */
    public static int FAILED;

    /**
     * Built once per NetworkService, and every method below goes through this same proxy.
     */
    private final NetworkCall networkCall;

    public NetworkService() {
        // create() builds a dynamic proxy implementing NetworkCall, so base URL, HTTP client and
        // converters all come from the Retrofit instance RestClient.getClient() returns.
        networkCall = RestClient.getClient().create(NetworkCall.class);
    }

    /**
     * Returned as a raw Gson JsonArray wrapped in Response, so the caller checks the status and
     * parses the elements itself.
     */
    public Observable<Response<JsonArray>> GetBannerImages(String ShopCode) {
        return networkCall.GetBannerImages(ShopCode);
    }

    /**
     * The LinkedHashMap keeps its entries in the order the caller inserted them, so fields reach
     * the request in that order.
     */
    public Observable<Response<EnrollmentResponse>> RegistraterUser(LinkedHashMap<String, String> jsonObject) {
        return networkCall.RegistraterUser(jsonObject);
    }

    /**
     * Delegates to GetLoginData, whose name differs from this wrapper's.
     */
    public Observable<Response<EnrollmentResponse>> UserLogin(String contactNo, String DeviceToken, String hashCode) {
        return networkCall.GetLoginData(contactNo, DeviceToken, hashCode);
    }

    public Observable<Response<EnrollmentResponse>> UserInvitationCodeValidation(LinkedHashMap<String, String> jsonObject) {
        return networkCall.UserInvitationCodeValidation(jsonObject);
    }

    /**
     * Emits the raw ResponseBody, which the consumer has to read or close so OkHttp can release
     * the connection.
     */
    public Observable<Response<ResponseBody>> reSendUserInvitationCode(LinkedHashMap<String, String> jsonObject) {
        return networkCall.ReSendUserInvitationCode(jsonObject);
    }

    /**
     * With no Response wrapper, an HTTP error status arrives as an HttpException in onError, not
     * as an emitted item.
     */
    public Observable<SearchResultResponse> GetAllSearchResult(String ShopCode, String searchKey) {
        return networkCall.GetAllSearchResult(ShopCode, searchKey);
    }

    public Observable<ArrayList<SKU>> GetProductBySKUIDs(String ShopCode, String skuIds) {
        return networkCall.GetProductBySKUIDs(ShopCode, skuIds);
    }

    public Observable<ArrayList<Brand>> GetBrands(Boolean isBrand, String ShopCode) {
        return networkCall.GetBrands(isBrand, ShopCode);
    }

    public Observable<ArrayList<Brand>> GetBrandsByCategory(String category, String ShopCode) {
        return networkCall.GetBrandsByCategory(category, ShopCode);
    }

    public Observable<ArrayList<PopularModel>> GetIQWiseSku(String ShopCode) {
        return networkCall.GetIQWiseSku(ShopCode);
    }

    public Observable<ArrayList<SKU>> GetBrandWiseSku(String brandName, String ShopCode) {
        return networkCall.GetBrandWiseSku(brandName, ShopCode);
    }

    public Observable<ArrayList<SKU>> GetOutletWiseSkuOffer(String ShopCode) {
        return networkCall.GetOutletWiseSkuOffer(ShopCode);
    }

    public Observable<Response<EnrollmentResponse>> ShopValidityCheck(String ShopCode) {
        return networkCall.ShopValidityCheck(ShopCode);
    }

    /**
     * The int version code goes to the server unchanged, and the answer comes back as a plain
     * String inside Response.
     */
    public Observable<Response<String>> AppUpdateAvailabilityCheck(int versionCode) {
        return networkCall.AppUpdateAvailabilityCheck(versionCode);
    }

    public Observable<List<Salesman>> GetOutletWiseSalesman(String ShopCode) {
        return networkCall.GetOutletWiseSalesman(ShopCode);
    }

    public Observable<ArrayList<Order>> GetOrders(String ShopCode) {
        return networkCall.GetOrders(ShopCode);
    }

    public Observable<ArrayList<Order>> GetOrderItems(String OrderID) {
        return networkCall.GetOrderItems(OrderID);
    }

    public Observable<List<Order>> GetSalesmanOrders(String ShopCode) {
        return networkCall.GetSalesmanOrders(ShopCode);
    }

    public Observable<ArrayList<Order>> GetSalesmanOrderItems(String OrderID) {
        return networkCall.GetSalesmanOrderItems(OrderID);
    }

    public Observable<ArrayList<OfferAvailabilityResponse>> GetOfferSlabs(int promotionID) {
        return networkCall.GetOfferSlabs(promotionID);
    }

    /**
     * Both offerID and skuID are always sent, so the server decides which one selects the SKUs.
     */
    public Observable<ArrayList<SKU>> GetSkuBySKUIDOrOfferID(int offerID, int skuID, String ShopCode) {
        return networkCall.GetSkuBySKUIDOrOfferID(offerID, skuID, ShopCode);
    }

    public Observable<UserInfo> GetUserInfo(String ShopCode) {
        return networkCall.GetUserInfo(ShopCode);
    }

    public Observable<ArrayList<Order>> GetAllOrders(String ShopCode) {
        return networkCall.GetAllOrders(ShopCode);
    }

    public Observable<ArrayList<SKU>> GetSuggesionItems(String searchkey) {
        return networkCall.GetSuggesionItems(searchkey);
    }

    public Observable<ArrayList<CLPCampaign>> GetCLPCampaignList(String shopCode) {
        return networkCall.GetCLPCampaignList(shopCode);
    }

    public Observable<List<CLPCampaignUpdate>> GetCLPCampaignUpdateByID(String shopCode, String campaignID) {
        return networkCall.GetCLPCampaignUpdateByID(shopCode, campaignID);
    }

    public Observable<List<CLPBalance>> GetCLPBalance(String shopCode) {
        return networkCall.GetCLPBalance(shopCode);
    }

    /**
     * Emits the Boolean body directly, and a failed request ends in onError rather than false.
     */
    public Observable<Boolean> isEnableSRReferralCode(String ShopCode) {
        return networkCall.IsEnableSRReferralCode(ShopCode);
    }

    public Observable<ArrayList<UsageVideo>> GetUsageVideos(String shopCode) {
        return networkCall.GetUsageVideos(shopCode);
    }

    public Observable<ArrayList<SamplingCampaign>> GetSamplingCampaignList(String shopCode) {
        return networkCall.GetSamplingCampaignList(shopCode);
    }

    public Observable<ArrayList<SamplingCampaignSKU>> GetSamplingCampaignSkuListByID(String shopCode, int campaignID) {
        return networkCall.GetSamplingCampaignSkuListByID(shopCode, campaignID);
    }

    public Observable<SamplingCampaignQuestion> GetSamplingCampaignQuestionDataByID(String shopCode, int campaignID) {
        return networkCall.GetSamplingCampaignQuestionDataByID(shopCode, campaignID);
    }


    /**
     * The points value is sent as an int, so the amount has no fractional part.
     */
    public Observable<LeverBazarBalanceAddingResponse> addPointToLeverBazarBalance(String shopCode, String phoneNumber, int points) {
        return networkCall.AddPointToLeverBazarBalance(shopCode, phoneNumber, points);
    }

    public Observable<CouponSubmitResponse> submitCoupon(String shopCode, String couponCode, String phoneNumber) {
        return networkCall.SubmitCoupon(shopCode, couponCode, phoneNumber);
    }

    public Observable<ArrayList<SearchSuggestion>> getSearchHistoryItems(String ShopCode) {
        return networkCall.GetSearchHistoryItems(ShopCode);
    }

    public Observable<ArrayList<SearchSuggestion>> removeSearchHistoryItems(String ShopCode, int id) {
        return networkCall.RemoveSearchHistoryItems(ShopCode, id);
    }

    public Observable<ArrayList<SearchSuggestion>> addSearchHistoryItems(String ShopCode, String searchKey) {
        return networkCall.AddSearchHistoryItems(ShopCode, searchKey);
    }

    public Observable<SamplingOTPSendingResponse> requestSamplingCampaignOTP(String shopCode, int campaignID, String phoneNumber) {
        return networkCall.RequestSamplingCampaignOTP(shopCode, campaignID, phoneNumber);
    }

    /**
     * Returned as an untyped JsonObject, so the caller reads the point and balance fields by key.
     */
    public Observable<Response<JsonObject>> getPointAndBalanceInfo(String shopCode) {
        return networkCall.GetPointAndBalanceInfo(shopCode);
    }

    public Observable<ArrayList<Memo>> GetMemoInfo(String OrderCode, String ShopCode) {
        return networkCall.GetMemoInfo(OrderCode, ShopCode);
    }

    /**
     * Delegates to CartCheckoutV2, and how the org.json JSONObject becomes a request body depends
     * on the converters set on the Retrofit instance.
     */
    public Observable<ArrayList<Memo>> doCartCheckout(JSONObject jsonObject) {
        return networkCall.CartCheckoutV2(jsonObject);
    }

    public Observable<ArrayList<OfferInfoResponse>> doCheckOffer(JSONObject jsonObject) {
        return networkCall.doCheckOffer(jsonObject);
    }

    public Observable<Boolean> SaveSurveyAnswer(JSONObject jsonObject) {
        return networkCall.SaveSurveyAnswer(jsonObject);
    }

    public Observable<Response<Boolean>> postNotificationEvents(JSONObject jsonObject) {
        return networkCall.postNotificationEvents(jsonObject);
    }

    public Observable<Boolean> SaveUserSocialInfo(JSONObject jsonObject) {
        return networkCall.SaveUserSocialInfo(jsonObject);
    }

    public Observable<ArrayList<SKULabherBazar>> getLabherbazarSkus(String shopCode, String couponCode, String phoneNumber) {
        return networkCall.GetLabherbazarSkus(shopCode, couponCode, phoneNumber);
    }

    /**
     * The caller builds the RequestBody, media type included, and it is sent as is.
     */
    public Observable<LabherbazarOfferInfoResponse> doCheckLabherBazarOffer(RequestBody body) {
        return networkCall.doCheckLabherBazarOffer(body);
    }

    /**
     * The checkout result is parsed as a Double inside Response, so the caller has to check
     * isSuccessful() before reading body().
     */
    public Observable<Response<Double>> doLabherBazarCheckOut(RequestBody body) {
        return networkCall.LabherBazarCheckout(body);
    }

    public Observable<Response<LeverBazarBalanceAddingResponse>> doUploadSamplingCampaignsData(RequestBody body) {
        return networkCall.SamplingCampaignDataUpload(body);
    }

}
