/*
 * Wraps the app's NetworkService calls for the UI layer in two styles. Most methods build a fresh
 * NetworkService and return its Observable unchanged, so the caller chooses the threads, timeout
 * and retry. The rest subscribe inside the method. They run the request on the io scheduler and
 * deliver results on the main thread, and all but the invitation-code resend add a timeout
 * followed by a RetryWithDelay retry. Banner results go out through the shared onCompletedResult
 * subject; the other subscribing methods send an Android Message to a Handler the caller passes
 * in, with what set to SUCCESS or FAILED. Registration also replaces the locally stored user
 * through DatabaseCallRepository before it reports success.
 */
package com.app.ublleverbazar.repository;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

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
import com.app.ublleverbazar.model.User;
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
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class NetworkCallRepository {
    /**
     * Result codes put into Message.what by the subscribing methods. FAILED is never assigned, so
     * it keeps the int default 0 and SUCCESS is 1. Both are static, so every instance and every
     * handler sees the same values.
     */
    public static int SUCCESS = 1;
    public static int FAILED;
    /**
     * Carries banner responses that came back with HTTP 200. A PublishSubject replays nothing, so
     * a listener must subscribe through getDataFromNetworkCompleted before getBannersFromNetwork
     * delivers, or that result is lost. Only onNext is ever called on it, so it never completes or
     * errors, and banner failures never reach its subscribers.
     */
    private final PublishSubject<Response<JsonArray>> onCompletedResult;

    /**
     * Used only by doUserRegister to delete and reinsert the stored user. It is built once per
     * repository from the Application passed to the constructor.
     */
    private final DatabaseCallRepository dbCallRepository;

    public NetworkCallRepository(Application application) {
        onCompletedResult = PublishSubject.create();
        dbCallRepository = new DatabaseCallRepository(application);
    }

    /**
     * Returns the subject typed as a plain Observable, so callers can listen but cannot push
     * values into it.
     */
    public Observable<Response<JsonArray>> getDataFromNetworkCompleted() {

        return onCompletedResult;
    }

    /**
     * Fetches banners for shopCode and publishes them on onCompletedResult instead of returning
     * them. The context goes to RetryWithDelay and is also used for the timeout toast.
     */
    public void getBannersFromNetwork(String shopCode, Context context) {

        NetworkService networkService = new NetworkService();

        Observable<Response<JsonArray>> getBanners = networkService.GetBannerImages(shopCode);

        // The order of operators matters. The timeout comes before retryWhen, so a request slower
        // than NetworkService.TIMEOUT_MILLISECOND fails into the retry logic, and only errors that
        // RetryWithDelay passes on reach onError. subscribeOn puts the request on the io pool, and
        // observeOn moves the callbacks to the main thread, where the toast and the subject
        // emission must happen.
        getBanners
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)

                .retryWhen(new RetryWithDelay(context, "ublbtob/BannerRequest"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<JsonArray>>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {

                    }

                    @Override
                    public void onNext(Response<JsonArray> result) {

                        // Any status other than 200 is dropped with no signal, so a subject
                        // listener simply sees nothing for that request. A 304 or 500, for
                        // example, produces no emission at all.
                        if (result.code() == 200) {
                            onCompletedResult.onNext(result);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        String exception = String.valueOf(e.getMessage());
                        Log.v("Error", exception);

                        // Only timeouts give the user any feedback; every other error is just
                        // logged. requireNonNull throws if the timeout exception has no localized
                        // message, and in that case no toast appears.
                        if (e instanceof TimeoutException) {

                            Objects.requireNonNull(e.getLocalizedMessage());
                            Toasty.info(context, e.getLocalizedMessage()).show();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Registers a user from the request map and reports to onCompletion. Message.obj holds either
     * the EnrollmentResponse (SUCCESS) or an error String (FAILED), so the handler must check its
     * type before casting.
     */
    public void doUserRegister(LinkedHashMap<String, String> request, Handler onCompletion, Context context) {

        NetworkService networkService = new NetworkService();

        Observable<Response<EnrollmentResponse>> usersValidationResult =
                networkService.RegistraterUser(request);

        usersValidationResult
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/RegistrationRequest"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EnrollmentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {

                    }

                    @Override
                    public void onNext(Response<EnrollmentResponse> result) {

                        EnrollmentResponse enrollmentResponse = result.body();
                        // Retrofit leaves body() null for non-2xx statuses and for empty bodies,
                        // so both cases are reported here as FAILED with a fixed text, and nothing
                        // further runs.
                        if (enrollmentResponse == null) {
                            Message message = Message.obtain();
                            message.obj = "Error Occurred";
                            message.what = FAILED;
                            message.setTarget(onCompletion);
                            onCompletion.sendMessage(message);
                            return;
                        }
                        assert enrollmentResponse != null;
                        // Response codes 222 and 444 make the method rewrite the local user before
                        // replying. Any other code still goes out as SUCCESS carrying the
                        // response, so the handler must read the code to decide what it means.
                        if (enrollmentResponse.getResponseCode().equals("222") ||
                                enrollmentResponse.getResponseCode().equals("444")) {
                            // Replace the locally stored user before reporting success
                            User user = new User();

                            // The user record is built from the server's reply, so a field the
                            // server leaves null is stored as null.
                            user.setUserName(enrollmentResponse.getOwnerName());
                            user.setShopName(enrollmentResponse.getOutletName());
                            user.setContactNo(enrollmentResponse.getContactNo());
                            user.setEmail(enrollmentResponse.getEmailNo());
                            user.setStatus(enrollmentResponse.getStatus());
                            // The shop code is taken from the outgoing request, not from the
                            // response. The request map therefore needs a shopCode key; without it
                            // the stored user gets a null shop code.
                            user.setShopCode(request.get("shopCode"));

                            // deleteUser must finish before insertUser starts, and starting the
                            // insert from the delete's onComplete guarantees that order. SUCCESS
                            // is sent only after the insert completes, so the handler can read the
                            // new user from the database straight away.
                            dbCallRepository.deleteUser()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CompletableObserver() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                        }

                                        @Override
                                        public void onComplete() {
                                            dbCallRepository.insertUser(user)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new CompletableObserver() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {
                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                            // This is the success path for codes 222 and 444.
                                                            // obj is the same EnrollmentResponse object that the
                                                            // non-rewriting branch sends.
                                                            Message message = Message.obtain();
                                                            message.obj = enrollmentResponse;
                                                            message.what = SUCCESS;
                                                            message.setTarget(onCompletion);
                                                            onCompletion.sendMessage(message);
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            // An insert failure reports the raw exception
                                                            // message, while a delete failure (below) adds a
                                                            // method tag to its text.
                                                            Message message = Message.obtain();
                                                            message.obj = e.getMessage();
                                                            message.what = FAILED;
                                                            message.setTarget(onCompletion);
                                                            onCompletion.sendMessage(message);
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                            // The suffix tells the handler that the failure came
                                            // from the local delete and not from the network call.
                                            String error = e.getMessage() + " ::doUserRegister";

                                            e.printStackTrace();

                                            Message message = Message.obtain();
                                            message.obj = error;
                                            message.what = FAILED;
                                            message.setTarget(onCompletion);
                                            onCompletion.sendMessage(message);

                                        }
                                    });
                        } else {
                            // Codes other than 222 and 444 skip the database entirely, so the
                            // stored user stays as it was.
                            Message message = Message.obtain();
                            message.obj = enrollmentResponse;
                            message.what = SUCCESS;
                            message.setTarget(onCompletion);
                            onCompletion.sendMessage(message);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors, including timeouts that RetryWithDelay stops retrying,
                        // arrive here. The log uses String.valueOf and so prints null safely, but
                        // obj itself is null when the exception has no message.
                        String exception = String.valueOf(e.getMessage());
                        Log.v("Error", exception);

                        Message message = Message.obtain();
                        message.obj = e.getMessage();
                        message.what = FAILED;
                        message.setTarget(onCompletion);
                        onCompletion.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs in with contact number, device token and hash code. Only HTTP 200 with response code
     * 888 counts as SUCCESS, with the EnrollmentResponse in obj. Other statuses and codes send
     * FAILED with the text Invalid User, and transport errors send the exception message instead.
     */
    public void doUserLogin(String contactNo, String deviceToken,
                            String hashCode, Handler onCompletion, Context context) {

        NetworkService networkService = new NetworkService();

        Observable<Response<EnrollmentResponse>> usersValidationResult =
                networkService.UserLogin(contactNo, deviceToken, hashCode);

        usersValidationResult
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/LoginRequestV2"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EnrollmentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {

                    }

                    @Override
                    public void onNext(Response<EnrollmentResponse> result) {

                        if (result.code() == 200) {

                            EnrollmentResponse response = result.body();
                            // A 200 response with an empty body throws NullPointerException here
                            // instead of sending a message, so the handler receives nothing for
                            // that call.
                            Objects.requireNonNull(response);

                            if (response.getResponseCode().equals("888")) {

                                // These messages never call setTarget. That works because
                                // Handler.sendMessage sets the target to the handler it is called
                                // on.
                                Message message = Message.obtain();
                                message.obj = response;
                                message.what = SUCCESS;
                                onCompletion.sendMessage(message);
                            } else {
                                Message message = Message.obtain();
                                message.obj = "Invalid User";
                                message.what = FAILED;
                                onCompletion.sendMessage(message);
                            }
                        } else {
                            Message message = Message.obtain();
                            message.obj = "Invalid User";
                            message.what = FAILED;
                            onCompletion.sendMessage(message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Message message = Message.obtain();
                        message.obj = e.getMessage();
                        message.what = FAILED;
                        onCompletion.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Validates an invitation code. The result is SUCCESS only when the status is 200 and the
     * response code is 999; every other outcome is FAILED, with a fixed text or the exception
     * message.
     */
    public void doUserInvitationCodeValidation(LinkedHashMap<String, String> request, Handler onCompletion, Context context) {

        NetworkService networkService = new NetworkService();

        Observable<Response<EnrollmentResponse>> userValidationResult =
                networkService.UserInvitationCodeValidation(request);

        userValidationResult
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/EnrollRequestV2"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EnrollmentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {

                    }

                    @Override
                    public void onNext(Response<EnrollmentResponse> result) {

                        if (result.code() == 200) {

                            EnrollmentResponse response = result.body();
                            Message message = Message.obtain();
                            assert response != null;
                            // Comparing from the constant side means a null response code falls
                            // into the FAILED branch instead of throwing. A null body is still
                            // dereferenced, though.
                            if ("999".equals(response.getResponseCode())) {
                                message.obj = response;
                                message.what = SUCCESS;
                            } else {
                                message.obj = "Error Occurred";
                                message.what = FAILED;
                            }
                            message.setTarget(onCompletion);
                            onCompletion.sendMessage(message);


                        } else {
                            Message message = Message.obtain();
                            message.obj = "Error Occurred";
                            message.what = FAILED;
                            message.setTarget(onCompletion);
                            onCompletion.sendMessage(message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.v("Error", String.valueOf(e.getMessage()));

                        Message message = Message.obtain();
                        message.obj = e.getMessage();
                        message.what = FAILED;
                        message.setTarget(onCompletion);
                        onCompletion.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server to send the invitation code again. Unlike the other subscribing methods it
     * adds no timeout and no retry, so a slow request waits as long as the underlying HTTP client
     * allows.
     */
    public void reSendUserInvitationCode(LinkedHashMap<String, String> request, Handler onCompletion) {

        NetworkService networkService = new NetworkService();

        Observable<Response<ResponseBody>> reSendInvitationCode =
                networkService.reSendUserInvitationCode(request);

        reSendInvitationCode
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> result) {

                        String message;
                        Message messageObject = Message.obtain();

                        // Both branches send SUCCESS and differ only in the text. The handler can
                        // show obj directly but cannot tell a 200 from a server error by what;
                        // FAILED is used only when an exception reaches onError.
                        if (result.code() == 200) {
                            message = "Please Check your SMS";
                        } else {
                            message = "Server busy! Please try again.";
                        }

                        messageObject.obj = message;
                        messageObject.what = SUCCESS;
                        messageObject.setTarget(onCompletion);
                        onCompletion.sendMessage(messageObject);

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.v("Error", String.valueOf(e.getMessage()));

                        // The tag added to the message shows which request failed when the text is
                        // displayed or logged.
                        String error = e.getMessage() + " ::Resend Invitation Code Request";

                        Message message = Message.obtain();
                        message.obj = error;
                        message.what = FAILED;
                        message.setTarget(onCompletion);
                        onCompletion.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pass-through: every method from here on that returns an Observable creates a new
     * NetworkService and hands back its Observable unchanged. No scheduler, timeout or retry is
     * applied, so the caller must add them, including observeOn before touching views.
     */
    public Observable<SearchResultResponse> getAllSearchResult(String shopCode, String searchKey) {
        NetworkService networkService = new NetworkService();

        return networkService.GetAllSearchResult(shopCode, searchKey);
    }

    /**
     * SKUIDs is forwarded as one string, so joining several IDs into the format the server expects
     * is the caller's job.
     */
    public Observable<ArrayList<SKU>> GetProductBySKUIDs(String shopCode, String SKUIDs) {
        NetworkService networkService = new NetworkService();

        return networkService.GetProductBySKUIDs(shopCode, SKUIDs);
    }

    /**
     * isBrand is a boxed Boolean and goes to NetworkService as is, so passing null is allowed at
     * this level.
     */
    public Observable<ArrayList<Brand>> getBrands(Boolean isBrand, String shopCode) {

        NetworkService networkService = new NetworkService();

        return networkService.GetBrands(isBrand, shopCode);
    }

    public Observable<ArrayList<Brand>> getBrandsByCategory(String category, String shopCode) {

        NetworkService networkService = new NetworkService();
        return networkService.GetBrandsByCategory(category, shopCode);
    }

    public Observable<ArrayList<PopularModel>> GetIQWiseSku(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetIQWiseSku(shopCode);
    }

    public Observable<ArrayList<SKU>> getBrandWiseSku(String brand, String shopCode) {

        NetworkService networkService = new NetworkService();

        return networkService.GetBrandWiseSku(brand, shopCode);
    }

    public Observable<ArrayList<SKU>> getOutletWiseSkuOffer(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetOutletWiseSkuOffer(shopCode);
    }

    /**
     * Returns the whole Response, so the caller can check the HTTP status as well as the
     * EnrollmentResponse body. Like the login flow, the body may be null on a non-2xx status.
     */
    public Observable<Response<EnrollmentResponse>> ShopValidityCheck(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.ShopValidityCheck(shopCode);
    }

    /**
     * The caller gets the raw Response<String> and must read both its status and its body.
     */
    public Observable<Response<String>> AppUpdateAvailabilityCheck(int versionCode) {
        NetworkService networkService = new NetworkService();
        return networkService.AppUpdateAvailabilityCheck(versionCode);
    }

    public Observable<List<Salesman>> getOutletWiseSalesman(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetOutletWiseSalesman(shopCode);
    }

    public Observable<ArrayList<Order>> getOrders(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetOrders(shopCode);
    }

    public Observable<ArrayList<Order>> getOrderItems(String orderID) {
        NetworkService networkService = new NetworkService();
        return networkService.GetOrderItems(orderID);
    }

    public Observable<List<Order>> getSalesmanOrders(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetSalesmanOrders(shopCode);
    }

    public Observable<ArrayList<Order>> getSalesmanOrderItems(String orderID) {
        NetworkService networkService = new NetworkService();
        return networkService.GetSalesmanOrderItems(orderID);
    }

    /**
     * promotionID is the only input; each OfferAvailabilityResponse in the list comes straight
     * from NetworkService.
     */
    public Observable<ArrayList<OfferAvailabilityResponse>> getOfferSlabs(int promotionID) {
        NetworkService networkService = new NetworkService();
        return networkService.GetOfferSlabs(promotionID);
    }

    /**
     * The order JSONObject is sent as built by the caller, and doCheckOffer below takes the same
     * kind of object.
     */
    public Observable<ArrayList<Memo>> doCartCheckout(JSONObject order) {
        NetworkService networkService = new NetworkService();
        return networkService.doCartCheckout(order);
    }

    public Observable<ArrayList<OfferInfoResponse>> doCheckOffer(JSONObject order) {
        NetworkService networkService = new NetworkService();
        return networkService.doCheckOffer(order);
    }

    /**
     * offerID and skuID are both passed through, whatever values the caller gives, along with
     * shopCode.
     */
    public Observable<ArrayList<SKU>> GetSkuBySKUIDOrOfferID(int offerID, int skuID, String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetSkuBySKUIDOrOfferID(offerID, skuID, shopCode);
    }

    public Observable<UserInfo> getUserInfo(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetUserInfo(shopCode);
    }

    public Observable<ArrayList<Order>> getAllOrders(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetAllOrders(shopCode);
    }

    public Observable<ArrayList<SKU>> getSuggesionItems(String searchKey) {
        NetworkService networkService = new NetworkService();
        return networkService.GetSuggesionItems(searchKey);
    }

    public Observable<Boolean> isEnableSRReferralCode(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.isEnableSRReferralCode(shopCode);
    }

    public Observable<ArrayList<UsageVideo>> GetUsageVideos(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetUsageVideos(shopCode);
    }

    /**
     * The survey answer is passed as a JSONObject, and the Boolean that NetworkService emits is
     * returned without change.
     */
    public Observable<Boolean> SaveSurveyAnswer(JSONObject B2BSurveyResponse) {
        NetworkService networkService = new NetworkService();
        return networkService.SaveSurveyAnswer(B2BSurveyResponse);
    }

    /**
     * Wrapping the Boolean in a Response lets the caller see the HTTP status of the notification
     * post, not only the flag.
     */
    public Observable<Response<Boolean>> postNotificationEvents(JSONObject B2BNotificationActivityResponse) {
        NetworkService networkService = new NetworkService();
        return networkService.postNotificationEvents(B2BNotificationActivityResponse);
    }

    public Observable<ArrayList<CLPCampaign>> GetCLPCampaignList(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetCLPCampaignList(shopCode);
    }

    /**
     * campaignID is a String here, while the sampling campaign methods below take an int.
     */
    public Observable<List<CLPCampaignUpdate>> GetCLPCampaignUpdateByID(String shopCode, String campaignID) {
        NetworkService networkService = new NetworkService();
        return networkService.GetCLPCampaignUpdateByID(shopCode, campaignID);
    }

    public Observable<List<CLPBalance>> GetCLPBalance(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetCLPBalance(shopCode);
    }

    public Observable<Boolean> SaveUserSocialInfo(JSONObject B2BUserSocialInfo) {
        NetworkService networkService = new NetworkService();
        return networkService.SaveUserSocialInfo(B2BUserSocialInfo);
    }

    public Observable<ArrayList<SamplingCampaign>> GetSamplingCampaignList(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetSamplingCampaignList(shopCode);
    }

    public Observable<ArrayList<SamplingCampaignSKU>> GetSamplingCampaignSkuListByID(String shopCode, int campaignID) {
        NetworkService networkService = new NetworkService();
        return networkService.GetSamplingCampaignSkuListByID(shopCode, campaignID);
    }

    public Observable<SamplingCampaignQuestion> GetSamplingCampaignQuestionDataByID(String shopCode, int campaignID) {
        NetworkService networkService = new NetworkService();
        return networkService.GetSamplingCampaignQuestionDataByID(shopCode, campaignID);

    }

    /**
     * Adds points for shopCode and mobileNo, then sends any parsed LeverBazarBalanceAddingResponse
     * as SUCCESS without looking at it, so the handler must inspect the object. Here subscribeOn
     * comes before timeout; its position does not change the thread the request starts on, and the
     * timeout still comes before retryWhen.
     */
    public void addPointToLeverBazarBalance(Context context, String shopCode, String mobileNo, int leverBazarPoint, Handler onCompletion) {
        NetworkService networkService = new NetworkService();
        networkService.addPointToLeverBazarBalance(shopCode, mobileNo, leverBazarPoint)
                .subscribeOn(Schedulers.io())
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/AddPointToLeverBazarBalance"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LeverBazarBalanceAddingResponse>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {

                    }

                    @Override
                    public void onNext(LeverBazarBalanceAddingResponse leverBazarBalanceAddingResponse) {

                        Message message = Message.obtain();
                        message.obj = leverBazarBalanceAddingResponse;
                        message.what = SUCCESS;

                        onCompletion.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that RetryWithDelay passes on become FAILED, carrying the
                        // exception message, which may be null.
                        Log.v("Error", String.valueOf(e.getMessage()));
                        Message message = Message.obtain();
                        message.obj = e.getMessage();
                        message.what = FAILED;
                        onCompletion.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits a coupon for shopCode and mobileNo. Any parsed CouponSubmitResponse is sent as
     * SUCCESS, so acceptance or rejection has to be read from the object itself; FAILED means only
     * that the call threw.
     */
    public void submitCoupon(Context context, String shopCode, String couponCode, String mobileNo, Handler onCompletion) {
        NetworkService networkService = new NetworkService();
        networkService.submitCoupon(shopCode, couponCode, mobileNo)
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/IsEnableSRReferralCodeV2"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponSubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {

                    }

                    @Override
                    public void onNext(CouponSubmitResponse couponSubmitResponse) {
                        Message message = Message.obtain();
                        message.obj = couponSubmitResponse;
                        message.what = SUCCESS;

                        onCompletion.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.v("Error", String.valueOf(e.getMessage()));
                        Message message = Message.obtain();
                        message.obj = e.getMessage();
                        message.what = FAILED;
                        onCompletion.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * couponCode and mobileNo go with shopCode, so the SKU list depends on the coupon, not only on
     * the shop.
     */
    public Observable<ArrayList<SKULabherBazar>> getLabherbazarSkus(String shopCode, String couponCode, String mobileNo) {
        NetworkService networkService = new NetworkService();
        return networkService.getLabherbazarSkus(shopCode, couponCode, mobileNo);
    }

    /**
     * The caller builds the RequestBody, including its media type; this method only forwards it.
     */
    public Observable<LabherbazarOfferInfoResponse> doCheckLabherBazarOffer(RequestBody requestBody) {
        NetworkService networkService = new NetworkService();
        return networkService.doCheckLabherBazarOffer(requestBody);
    }

    /**
     * Returns Response<Double>, so the caller sees the HTTP status next to the numeric body, which
     * is null on a non-2xx status.
     */
    public Observable<Response<Double>> doLabherBazarCheckOut(RequestBody requestBody) {
        NetworkService networkService = new NetworkService();
        return networkService.doLabherBazarCheckOut(requestBody);
    }

    /**
     * All three search-history calls emit ArrayList<SearchSuggestion>, so a caller can feed the
     * result of a fetch, add or remove into the same list handling.
     */
    public Observable<ArrayList<SearchSuggestion>> getSearchHistoryItems(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.getSearchHistoryItems(shopCode);
    }

    public Observable<ArrayList<SearchSuggestion>> removeSearchHistoryItems(String shopCode, int ID) {
        NetworkService networkService = new NetworkService();
        return networkService.removeSearchHistoryItems(shopCode, ID);
    }

    public Observable<ArrayList<SearchSuggestion>> addSearchHistoryItems(String shopCode, String searchKey) {
        NetworkService networkService = new NetworkService();
        return networkService.addSearchHistoryItems(shopCode, searchKey);
    }

    /**
     * Requests an OTP for a sampling campaign, using the same timeout-then-retry order as the
     * banner call. Any parsed SamplingOTPSendingResponse is sent as SUCCESS, and exception
     * messages are sent as FAILED.
     */
    public void requestSamplingCampaignOTP(Context context, String shopCode, int campaignID, String mobileNo, Handler onCompletion) {
        NetworkService networkService = new NetworkService();
        networkService.requestSamplingCampaignOTP(shopCode, campaignID, mobileNo)
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/RequestSamplingCampaignOTP"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SamplingOTPSendingResponse>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {

                    }

                    @Override
                    public void onNext(SamplingOTPSendingResponse samplingOTPSendingResponse) {
                        Message message = Message.obtain();
                        message.obj = samplingOTPSendingResponse;
                        message.what = SUCCESS;

                        onCompletion.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String exception = String.valueOf(e.getMessage());
                        Log.v("Error", exception);

                        Message message = Message.obtain();
                        message.obj = e.getMessage();
                        message.what = FAILED;

                        onCompletion.sendMessage(message);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the Response wrapper, so the caller can check the upload's HTTP status before
     * reading the LeverBazarBalanceAddingResponse body.
     */
    public Observable<Response<LeverBazarBalanceAddingResponse>> doUploadSamplingCampaignsData(RequestBody requestBody) {
        NetworkService networkService = new NetworkService();
        return networkService.doUploadSamplingCampaignsData(requestBody);
    }

    /**
     * Returns an untyped JsonObject, so the caller extracts the point and balance fields itself
     * and must handle any that are missing.
     */
    public Observable<Response<JsonObject>> getPointAndBalanceInfo(String shopCode) {
        NetworkService networkService = new NetworkService();
        return networkService.getPointAndBalanceInfo(shopCode);
    }

    /**
     * orderNo and outletCode are forwarded in that order to GetMemoInfo, whose parameter order
     * must match.
     */
    public Observable<ArrayList<Memo>> getMemoInfo(String orderNo, String outletCode) {
        NetworkService networkService = new NetworkService();
        return networkService.GetMemoInfo(orderNo, outletCode);
    }
}
