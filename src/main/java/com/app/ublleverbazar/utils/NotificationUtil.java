/*
 * Shows in-app notification pop-ups and records how the user responds to them. Daily banners,
 * surveys and tapped push notifications are read from the local database on an IO thread, checked
 * against their date and time windows, then shown as AlertDialogs on the main thread. Each dialog
 * posts a viewed event when it opens, and posts a crossed or link-successful event when the user
 * closes it or taps through. A tap through maps a page-link code to an Intent, or fetches the
 * shop's orders to open order details. The static fields are mutable state shared with the rest of
 * the app.
 */
package com.app.ublleverbazar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.CLPBalanceActivity;
import com.app.ublleverbazar.activity.CLPCampaignsActivity;
import com.app.ublleverbazar.activity.HelpActivity;
import com.app.ublleverbazar.activity.MainActivity;
import com.app.ublleverbazar.activity.MyOrderDetailsActivity;
import com.app.ublleverbazar.activity.SalesmanActivity;
import com.app.ublleverbazar.activity.SearchPageActivity;
import com.app.ublleverbazar.activity.UserProfileActivity;
import com.app.ublleverbazar.activity.WhereToGoActivity;
import com.app.ublleverbazar.adapter.PopUpSurveyAdapter;
import com.app.ublleverbazar.model.NotificationGCM;
import com.app.ublleverbazar.model.Order;
import com.app.ublleverbazar.model.SurveyAnswer;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.B2BNotificationActivityResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.repository.DatabaseCallRepository;
import com.app.ublleverbazar.repository.NetworkCallRepository;
import com.app.ublleverbazar.startup.Startup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.GsonBuilder;

import es.dmoral.toasty.Toasty;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONObject;

import retrofit2.Response;

public class NotificationUtil {
    /**
     * Set to 1 whenever a daily-banner tap starts a navigation Intent; nothing here sets it back
     * to 0, so other code must reset it. Push-notification taps leave it unchanged.
     */
    public static int InAPP_Notification_Pressed = 0;
    /**
     * Default "0". The viewed event passes this static value to FacebookEventHelper instead of the
     * notification's own unique ID, so whatever code last assigned it decides what those two calls
     * report.
     */
    public static String notificationUniqueID = "0";

    /**
     * Matched as a substring anywhere in the image path, so a path such as "x.gif?v=1" is also
     * loaded as an animated GIF.
     */
    public static String GIF_FORMAT = ".gif";

    /**
     * Fetches the image-only daily banners from the database and shows one dialog per banner that
     * passes its popup window check. Each banner's read status is updated before the eligibility
     * test, so a banner outside its window is still marked and is not shown. Database errors are
     * only logged.
     */
    public static void getDailyBannerNotificationImageOnly(Context context, Activity activity) {
        new DatabaseCallRepository(Startup.getInstance())
                .getDailyBannerNotificationImageOnly()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NotificationGCM>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<NotificationGCM> notificationGCMList) {
                        // Every banner in the list can open its own dialog, so several eligible
                        // banners stack on screen in list order.
                        for (NotificationGCM oNotificationGCM : notificationGCMList) {
                            updateNotificationStatus(oNotificationGCM.getId());
                            // A popup start date that is empty or holds the literal text "null"
                            // means there is no window, and the banner is shown at once. Any other
                            // value sends it through isEligibleForShowing, which also needs the
                            // end date and the start and end times to parse.
                            if(oNotificationGCM.getPopupStartDate().length() > 0 && !oNotificationGCM.getPopupStartDate().equals("null")) {
                                boolean isEligibleForShowing = isEligibleForShowing(oNotificationGCM);
                                if(isEligibleForShowing) {
                                    showDailyBannerMessageImageOnly(context, activity, oNotificationGCM);
                                }
                            } else {
                                showDailyBannerMessageImageOnly(context, activity, oNotificationGCM);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only logged, so the user sees nothing when the query fails.
                        Log.d("getNotificationCount::", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as the image-only variant, but each eligible banner is shown with its title and
     * body text through showDailyBannerMessageImageWithText.
     */
    public static void getDailyBannerNotificationImageWithText(Context context, Activity activity) {
        new DatabaseCallRepository(Startup.getInstance())
                .getDailyBannerNotificationImageWithText()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NotificationGCM>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<NotificationGCM> notificationGCMList) {
                        for (NotificationGCM oNotificationGCM : notificationGCMList) {
                            // Marked before the window check, as in the image-only path, so a
                            // banner that does not qualify is still updated.
                            updateNotificationStatus(oNotificationGCM.getId());
                            if(oNotificationGCM.getPopupStartDate().length() > 0 && !oNotificationGCM.getPopupStartDate().equals("null")) {
                                boolean isEligibleForShowing = isEligibleForShowing(oNotificationGCM);
                                if(isEligibleForShowing) {
                                    showDailyBannerMessageImageWithText(context, activity, oNotificationGCM);
                                }
                            } else {
                                showDailyBannerMessageImageWithText(context, activity, oNotificationGCM);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getNotificationCount::", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads a single survey notification and shows it when its date range covers today, or at once
     * when it has no usable start date. Unlike the banner paths, this one does not update any
     * status; the survey status update lives in updateSurveyNotificationStatus.
     */
    public static void getSurveyNotification(Context context, Activity activity) {
        new DatabaseCallRepository(Startup.getInstance())
                .getSurveyNotification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NotificationGCM>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NotificationGCM oNotificationGCM) {
                        // Uses getStartDate and getEndDate, which are not the popup fields the
                        // banners use, and the check covers only whole days, with no time-of-day
                        // window.
                        if(oNotificationGCM.getStartDate().length() > 0 && !oNotificationGCM.getStartDate().equals("null")) {
                            boolean isEligibleForShowing = isEligibleForShowingSurvey(oNotificationGCM);
                            if(isEligibleForShowing) {
                                showSurveyMessage(context, activity, oNotificationGCM);
                            }
                        } else {
                            showSurveyMessage(context, activity, oNotificationGCM);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getNotificationCount::", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens the dialog for a push notification the user tapped, looked up by the ID carried in the
     * message. The homeActivity argument only chooses which analytics events are logged before the
     * notification is marked and shown.
     */
    public static void getPushNotification(Context context, Activity activity, String notificationIdFromGCM, String homeActivity) {
        new DatabaseCallRepository(Startup.getInstance())
                .getPushNotificationByID(notificationIdFromGCM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NotificationGCM>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NotificationGCM notificationGCM) {
                        // The exact string "HomeScreen" logs the tray-tapped events to both
                        // analytics helpers. Any other value, including a different case, logs the
                        // plain tapped events.
                        if(homeActivity.equals("HomeScreen")) {
                            FirebaseEventHelper.logNotificationTrayTapped(context, notificationIdFromGCM, notificationGCM.getNotificationType());
                            WebEngageEventHelper.logNotificationTrayTapped(context, notificationIdFromGCM, notificationGCM.getNotificationType());
                        } else {
                            FirebaseEventHelper.logNotificationTapped(context, notificationIdFromGCM, notificationGCM.getNotificationType());
                            WebEngageEventHelper.logNotificationTapped(context, notificationIdFromGCM, notificationGCM.getNotificationType());
                        }

                        // Status is updated by the row id, while the analytics calls above use the
                        // ID string passed in by the caller.
                        updateNotificationStatus(notificationGCM.getId());
                        showPushNotification(context, activity, notificationGCM);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getNotificationCount::", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds an image-only banner dialog. Notification type ID 11 and image size 1, 2 or 3
     * together pick one of eight layouts, and type 11 also shows the Order Now button. The viewed
     * event is posted before any view is built, so it is sent even if building the dialog fails.
     * The dialog closes itself after getDisplayTime() seconds unless the user dismisses it first.
     */
    private static void showDailyBannerMessageImageOnly(Context context, Activity activity, NotificationGCM notificationGCM) {
        postNotificationEventViewed(context, notificationGCM);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
        // The content root is passed to inflate only so the layout params resolve; the false flag
        // keeps the view detached until setView attaches it to the dialog.
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView;

        // Type ID 11 uses the order_embedded layouts, which contain a visible order button path.
        // Any other type ID uses the plain image_only layouts. Within each group, an image size
        // outside 1 to 3 falls back to the _default layout.
        if(notificationGCM.getNotificationTypeID() == 11) {
            if(notificationGCM.getImageSize() == 1) {
                dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_dailybanner_image_only_order_embedded_one, viewGroup, false);
            } else if(notificationGCM.getImageSize() == 2) {
                dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_dailybanner_image_only_order_embedded_two, viewGroup, false);
            } else if(notificationGCM.getImageSize() == 3) {
                dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_dailybanner_image_only_order_embedded_three, viewGroup, false);
            } else {
                dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_dailybanner_image_only_order_embedded_default, viewGroup, false);
            }
        } else {
            if(notificationGCM.getImageSize() == 1) {
                dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_dailybanner_image_only_one, viewGroup, false);
            } else if(notificationGCM.getImageSize() == 2) {
                dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_dailybanner_image_only_two, viewGroup, false);
            } else if(notificationGCM.getImageSize() == 3) {
                dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_dailybanner_image_only_three, viewGroup, false);
            } else {
                dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_dailybanner_image_only_default, viewGroup, false);
            }
        }

        // All three lookups assume every one of the eight layouts defines orderNowBtn,
        // bannerImageView and closeImageView.
        Button orderNowBtn = dialogView.findViewById(R.id.orderNowBtn);
        ImageView bannerImageView = dialogView.findViewById(R.id.bannerImageView);
        ImageView closeImageView = dialogView.findViewById(R.id.closeImageView);

        // An empty path or the literal text "null" hides the image view. Otherwise Glide loads it
        // without disk caching and shows the loading_big placeholder until the image arrives.
        if(!notificationGCM.getImagePath().isEmpty() && !notificationGCM.getImagePath().equals("null")) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            options.placeholder(R.drawable.loading_big);
            // A single-argument override asks Glide for a square target: size 1 gives 350x350,
            // size 2 gives 550x550 and size 3 gives 500x500 pixels. Any other size keeps Glide's
            // default sizing.
            if(notificationGCM.getImageSize() == 1) options.override(350);
            else if(notificationGCM.getImageSize() == 2) options.override(550);
            else if(notificationGCM.getImageSize() == 3) options.override(500);

            // asGif() decodes the file as an animated GIF. The plain load path below would show
            // only a static frame or let Glide infer the type.
            if(notificationGCM.getImagePath().contains(GIF_FORMAT)) {
                Glide.with(context)
                        .asGif()
                        .load(notificationGCM.getImagePath())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(options)
                        .into(bannerImageView);
            } else {
                Glide.with(context)
                        .load(notificationGCM.getImagePath())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(options)
                        .into(bannerImageView);
            }
        } else {
            // With GONE the image takes no space, so the layout collapses around the remaining
            // views. The click listener set later can then never fire.
            bannerImageView.setVisibility(View.GONE);
        }

        // Turns a bracketed list into plain parts. For example, "[101,102]" becomes "101,102" and
        // splits into {"101","102"}, and only the first part, 101, is ever used. For "[]" the text
        // becomes "", and split returns {""}, so index 0 always exists and has length 0.
        String skuIDs = notificationGCM.getSkuIds().replace("[", "");
        skuIDs = skuIDs.replace("]", "");
        final String[] split_skuIDs = skuIDs.trim().split(",");

        // Same as the SKU list, but double quotes are also stripped. For example, "[\"A\",\"B\"]"
        // becomes A,B and the first brand is "A".
        String brands = notificationGCM.getBrands().replace("[", "");
        brands = brands.replace("]", "");
        brands = brands.replace("\"", "");
        final String[] split_brands = brands.trim().split(",");

        // The button is only made visible here. For other type IDs it keeps whatever visibility
        // the layout sets.
        if(notificationGCM.getNotificationTypeID() == 11) orderNowBtn.setVisibility(View.VISIBLE);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // The no-argument Handler binds to the current thread's Looper. This works because the
        // observers run on the main thread through observeOn(AndroidSchedulers.mainThread()).
        Handler handler = new Handler();
        Runnable runnable = () -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        };

        // A transparent window background lets the layout's own shape and rounded cards show,
        // without the default dialog frame around them.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // show() runs before the listeners are attached. This is fine because the clicks can only
        // be delivered later on the same main thread.
        alertDialog.show();

        // The Order Now button always dismisses the dialog and posts link-successful, even when
        // the page link is empty. In that case no navigation follows.
        orderNowBtn.setOnClickListener(view -> {
            alertDialog.dismiss();
            postNotificationEventLinkSuccessful(context, notificationGCM);
            // The only guard is against an empty string, so a page link of "0" reaches setPageLink
            // and falls to its default screen.
            if(!notificationGCM.getPageLink().equals("")) {
                Intent navigation_link = setPageLink(activity, notificationGCM.getPageLink());
                InAPP_Notification_Pressed = 1;
                // A SKU wins over a brand. The first SKU is parsed to an int and sent as the
                // "SKUID" extra. Otherwise the first brand goes in as "Brand", with an empty
                // "Query". When both are empty, the Intent carries no extra.
                if(split_skuIDs[0].length()>0){
                    navigation_link.putExtra("SKUID", Integer.parseInt(split_skuIDs[0]));
                } else if(split_brands[0].length()>0){
                    navigation_link.putExtra("Brand", split_brands[0]);
                    navigation_link.putExtra("Query", "");
                }
                context.startActivity(navigation_link);
            }
        });

        // Unlike the button, tapping the image dismisses the dialog only when there is a page link
        // to follow. With an empty link it posts link-successful and leaves the dialog open.
        bannerImageView.setOnClickListener(view -> {
            postNotificationEventLinkSuccessful(context, notificationGCM);
            if(!notificationGCM.getPageLink().equals("")) {
                alertDialog.dismiss();
                Intent navigation_link = setPageLink(activity, notificationGCM.getPageLink());
                InAPP_Notification_Pressed = 1;
                if(split_skuIDs[0].length()>0){
                    navigation_link.putExtra("SKUID", Integer.parseInt(split_skuIDs[0]));
                } else if(split_brands[0].length()>0){
                    navigation_link.putExtra("Brand", split_brands[0]);
                    navigation_link.putExtra("Query", "");
                }
                context.startActivity(navigation_link);
            }
        });

        // Closing posts the crossed event with the notification's unique ID, then dismisses. The
        // dismiss listener below also cancels the pending auto-close.
        closeImageView.setOnClickListener(view -> {
            postNotificationEventCrossed(context, notificationGCM.getNotificationUniqueID());
            alertDialog.dismiss();
        });

        // Display time is in seconds. For example, 5 posts the auto-dismiss after 5 * 1000L = 5000
        // ms. The long literal keeps the product in long arithmetic.
        handler.postDelayed(runnable, notificationGCM.getDisplayTime() * 1000L);
        // Removing the runnable on any dismissal means a dialog closed early by a tap is not
        // touched again when the timer would have fired.
        alertDialog.setOnDismissListener(dialog -> handler.removeCallbacks(runnable));
    }

    /**
     * Same behaviour as the image-only banner, but it uses one fixed layout for every type and
     * size, with title and body text, and the image keeps Glide's default size. The window is also
     * stretched to almost the full screen.
     */
    private static void showDailyBannerMessageImageWithText(Context context, Activity activity, NotificationGCM notificationGCM) {
        postNotificationEventViewed(context, notificationGCM);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        // There is no branch on type ID or image size here; only the Order Now button visibility
        // depends on type 11.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_dailybanner_image_with_text, viewGroup, false);

        Button orderNowBtn = dialogView.findViewById(R.id.orderNowBtn);
        ImageView bannerImageView = dialogView.findViewById(R.id.bannerImageView);
        ImageView closeImageView = dialogView.findViewById(R.id.closeImageView);
        TextView bannerTitleTextView = dialogView.findViewById(R.id.bannerTitleTextView);
        TextView bannerMessageTextView = dialogView.findViewById(R.id.bannerMessageTextView);

        bannerTitleTextView.setText(notificationGCM.getNotificationTitle());
        bannerMessageTextView.setText(notificationGCM.getNotificationBody());

        if(!notificationGCM.getImagePath().isEmpty() && !notificationGCM.getImagePath().equals("null")) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            options.placeholder(R.drawable.loading_big);

            if(notificationGCM.getImagePath().contains(GIF_FORMAT)) {
                Glide.with(context)
                        .asGif()
                        .load(notificationGCM.getImagePath())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(options)
                        .into(bannerImageView);
            } else {
                Glide.with(context)
                        .load(notificationGCM.getImagePath())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(options)
                        .into(bannerImageView);
            }
        } else {
            bannerImageView.setVisibility(View.GONE);
        }

        String skuIDs = notificationGCM.getSkuIds().replace("[", "");
        skuIDs = skuIDs.replace("]", "");
        final String[] split_skuIDs = skuIDs.trim().split(",");

        String brands = notificationGCM.getBrands().replace("[", "");
        brands = brands.replace("]", "");
        brands = brands.replace("\"", "");
        final String[] split_brands = brands.trim().split(",");

        if(notificationGCM.getNotificationTypeID() == 11) orderNowBtn.setVisibility(View.VISIBLE);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        Handler handler = new Handler();
        Runnable runnable = () -> { if (alertDialog.isShowing()) alertDialog.dismiss(); };
        // Called on the window returned by create(). Unlike the image-only path, there is no null
        // check on getWindow() here.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Attributes are copied and then changed, so other window settings are kept. For example,
        // a 1080x2340 screen gives a 1070x2290 pixel window. Setting them before show() applies
        // the size on first layout.
        DisplayMetrics displayMetrics = SystemHelper.getScreenSize(context);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = displayMetrics.widthPixels - 10;
        lp.height = displayMetrics.heightPixels - 50;
        alertDialog.getWindow().setAttributes(lp);

        alertDialog.show();

        // Here, unlike the image-only variant, the button dismisses only when a page link exists.
        // Otherwise it posts link-successful and the dialog stays open.
        orderNowBtn.setOnClickListener(view -> {
            postNotificationEventLinkSuccessful(context, notificationGCM);
            if(!notificationGCM.getPageLink().equals("")) {
                alertDialog.dismiss();
                Intent navigation_link = setPageLink(activity, notificationGCM.getPageLink());
                InAPP_Notification_Pressed = 1;
                if(split_skuIDs[0].length()>0){
                    navigation_link.putExtra("SKUID", Integer.parseInt(split_skuIDs[0]));
                } else if(split_brands[0].length()>0){
                    navigation_link.putExtra("Brand", split_brands[0]);
                    navigation_link.putExtra("Query", "");
                }
                context.startActivity(navigation_link);
            }
        });

        bannerImageView.setOnClickListener(view -> {
            postNotificationEventLinkSuccessful(context, notificationGCM);
            if(!notificationGCM.getPageLink().equals("")) {
                alertDialog.dismiss();
                Intent navigation_link = setPageLink(activity, notificationGCM.getPageLink());
                InAPP_Notification_Pressed = 1;
                if(split_skuIDs[0].length()>0){
                    navigation_link.putExtra("SKUID", Integer.parseInt(split_skuIDs[0]));
                } else if(split_brands[0].length()>0){
                    navigation_link.putExtra("Brand", split_brands[0]);
                    navigation_link.putExtra("Query", "");
                }
                context.startActivity(navigation_link);
            }
        });

        closeImageView.setOnClickListener(view -> {
            postNotificationEventCrossed(context, notificationGCM.getNotificationUniqueID());
            alertDialog.dismiss();
        });

        // The int literal 1000 means the multiplication is done in int before it is widened to the
        // long delay. For example, 5 still gives 5000 ms.
        handler.postDelayed(runnable, notificationGCM.getDisplayTime() * 1000);
        alertDialog.setOnDismissListener(dialog -> handler.removeCallbacks(runnable));
    }

    /**
     * Loads the answer options for the survey by its unique ID, then builds the dialog only once
     * they arrive. If the answer query fails, it is logged and no dialog or viewed event appears.
     */
    private static void showSurveyMessage(Context context, Activity activity, NotificationGCM notificationGCM) {
        // Read once, before the query runs. The adapter below gets its shop code from this user.
        User oUser = SystemHelper.getUserInformationOnSharedPreference();
        new DatabaseCallRepository(Startup.getInstance())
                .getSurveyAnswers(notificationGCM.getNotificationUniqueID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SurveyAnswer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SurveyAnswer> surveyAnswerList) {
                        // Posted inside onNext, so the viewed event is sent only when the answers
                        // load, not when the survey is first found.
                        postNotificationEventViewed(context, notificationGCM);

                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
                        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                        View dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_survey, viewGroup, false);
                        builder.setView(dialogView);

                        ImageView closeImageView = dialogView.findViewById(R.id.closeImageView);
                        // setCancelable(false) turns off back-press and outside-touch dismissal.
                        // Only the close icon, or the adapter that gets the dialog, can close it.
                        AlertDialog alertDialog = builder.setCancelable(false).create();

                        TextView questionTv = dialogView.findViewById(R.id.questionTv);
                        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);

                        // The notification title is used as the survey question text.
                        questionTv.setText(notificationGCM.getNotificationTitle());
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        // The adapter gets the dialog itself along with the customer ID and shop
                        // code, so it can act on an answer tap and close the dialog.
                        PopUpSurveyAdapter surveyAdapter = new PopUpSurveyAdapter(surveyAnswerList, notificationGCM.getCustomerID(), oUser.getShopCode(), alertDialog, context);
                        recyclerView.setAdapter(surveyAdapter);

                        alertDialog.show();

                        closeImageView.setOnClickListener(view -> {
                            // The crossed event uses the survey's unique ID, which is also the key
                            // the answers were loaded by.
                            postNotificationEventCrossed(context, notificationGCM.getNotificationUniqueID());
                            alertDialog.dismiss();
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Survey Answers::", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows a tapped push notification as a dialog with image, title and body, and no auto-close
     * timer. A tap on the card either loads order details or follows the page link; in both
     * branches the dialog is dismissed before navigation starts.
     */
    private static void showPushNotification(Context context, Activity activity, NotificationGCM notificationGCM) {
        postNotificationEventViewed(context, notificationGCM);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.pop_up_push_notification_with_image_and_text, viewGroup, false);

        ImageView pushImageView = dialogView.findViewById(R.id.pushImageView);
        ImageView pushCloseImageView = dialogView.findViewById(R.id.pushCloseImageView);
        TextView pushTitleTextView = dialogView.findViewById(R.id.pushTitleTextView);
        TextView pushMessageTextView = dialogView.findViewById(R.id.pushMessageTextView);
        CardView pushCardView = dialogView.findViewById(R.id.pushCardView);

        pushTitleTextView.setText(notificationGCM.getNotificationTitle());
        pushMessageTextView.setText(notificationGCM.getNotificationBody());

        if(!notificationGCM.getImagePath().isEmpty() && !notificationGCM.getImagePath().equals("null")) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            options.placeholder(R.drawable.loading_big);
            // The two-argument override asks Glide for a 1920 by 1080 pixel target. Push images
            // are not checked for the GIF extension, so they load through the plain path.
            options.override(1920, 1080);

            Glide.with(context)
                    .load(notificationGCM.getImagePath())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(pushImageView);
        } else {
            pushImageView.setVisibility(View.GONE);
        }

        String skuIDs = notificationGCM.getSkuIds().replace("[", "");
        skuIDs = skuIDs.replace("]", "");
        final String[] split_skuIDs = skuIDs.trim().split(",");

        String brands = notificationGCM.getBrands().replace("[", "");
        brands = brands.replace("]", "");
        brands = brands.replace("\"", "");
        final String[] split_brands = brands.trim().split(",");

        // Unlike the banners, there is no Order Now button and no display timer here. The dialog
        // stays open until it is tapped or closed.
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        // The whole card acts as the tap target. Link-successful is posted before any navigation,
        // whichever branch runs.
        pushCardView.setOnClickListener(view -> {
            postNotificationEventLinkSuccessful(context, notificationGCM);

            // Page link "5", or a type ID of 1, 2, 3, 4, 15 or 16, takes the order-details route.
            // That route fetches orders over the network before starting the activity, so the
            // screen opens only if a matching order comes back.
            if(notificationGCM.getPageLink().equals("5") || notificationGCM.getNotificationTypeID() == 1 || notificationGCM.getNotificationTypeID() == 2 || notificationGCM.getNotificationTypeID() == 3 || notificationGCM.getNotificationTypeID() == 4 || notificationGCM.getNotificationTypeID() == 15 || notificationGCM.getNotificationTypeID() == 16) {
                alertDialog.dismiss();
                Intent orderDetailsActivityIntent = new Intent(activity, MyOrderDetailsActivity.class);
                startActivityForOrderDetails(context, orderDetailsActivityIntent, notificationGCM);
            } else {
                alertDialog.dismiss();
                // Push links filter out both "" and "0", so unlike the banners they never fall to
                // setPageLink's default screen for those two values. InAPP_Notification_Pressed is
                // not set on this path.
                if(!notificationGCM.getPageLink().equals("") && !notificationGCM.getPageLink().equals("0")) {
                    Intent navigation_link = setPageLink(activity, notificationGCM.getPageLink());
                    // Same extra precedence as the banners: the first SKU as an int "SKUID",
                    // otherwise the first brand with an empty "Query".
                    if(split_skuIDs[0].length()>0){
                        navigation_link.putExtra("SKUID", Integer.parseInt(split_skuIDs[0]));
                    } else if(split_brands[0].length()>0){
                        navigation_link.putExtra("Brand", split_brands[0]);
                        navigation_link.putExtra("Query", "");
                    }
                    context.startActivity(navigation_link);
                }
            }
        });

        // Closing posts crossed and dismisses. With no timer to cancel, no dismiss listener is
        // needed here.
        pushCloseImageView.setOnClickListener(view -> {
            postNotificationEventCrossed(context, notificationGCM.getNotificationUniqueID());
            alertDialog.dismiss();
        });
    }

    /**
     * Updates one notification row by its database id on an IO thread. Success and failure are
     * only logged, and callers never wait on it.
     */
    public static void updateNotificationStatus(int id) {
        new DatabaseCallRepository(Startup.getInstance())
                .updateNotificationStatusByID(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.d("Notification", "Notification updated.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Notification", "Notification update failed.");
                    }
                });
    }

    /**
     * The survey version of the status update. It is keyed by the unique ID string instead of the
     * row id, and failures are only logged.
     */
    public static void updateSurveyNotificationStatus(String notificationUniqueID) {
        new DatabaseCallRepository(Startup.getInstance())
                .updateSurveyNotificationStatusByID(notificationUniqueID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.d("Notification", "Notification updated.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("Notification", "Notification update failed.");
                    }
                });
    }

    /**
     * Maps a page-link code to the Intent that opens its screen. MainActivity and HelpActivity
     * also receive a "whichScreen" extra naming the fragment to show. Codes "12" and "2" open
     * MainActivity; "3" to "7" open search, where-to-go, order details, salesman and profile; "8"
     * to "11" open HelpActivity; and "13" and "14" open the campaign and balance screens.
     */
    private static Intent setPageLink(Activity activity, String pageLink) {
        Intent intent;

        switch (pageLink) {
            case "12":
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("whichScreen", "OffersFragment");
                break;
            case "2":
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("whichScreen", "BrandFragment");
                break;
            case "3":
                intent = new Intent(activity, SearchPageActivity.class);
                break;
            case "4":
                intent = new Intent(activity, WhereToGoActivity.class);
                break;
            case "5":
                intent = new Intent(activity, MyOrderDetailsActivity.class);
                break;
            case "6":
                intent = new Intent(activity, SalesmanActivity.class);
                break;
            case "7":
                intent = new Intent(activity, UserProfileActivity.class);
                break;
            case "8":
                intent = new Intent(activity, HelpActivity.class);
                intent.putExtra("whichScreen", "InvestigationFragment");
                break;
            case "9":
                intent = new Intent(activity, HelpActivity.class);
                intent.putExtra("whichScreen", "UsageFragment");
                break;
            case "10":
                intent = new Intent(activity, HelpActivity.class);
                intent.putExtra("whichScreen", "ContactFragment");
                break;
            case "11":
                intent = new Intent(activity, HelpActivity.class);
                intent.putExtra("whichScreen", "TNCFragment");
                break;
            case "13":
                intent = new Intent(activity, CLPCampaignsActivity.class);
                break;
            case "14":
                intent = new Intent(activity, CLPBalanceActivity.class);
                break;
            // Any code not listed, including "0" and "1", opens MainActivity on "PopularFragment".
            default:
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("whichScreen", "PopularFragment");
                break;
        }

        return intent;
    }

    /**
     * Finds the order that a push notification refers to and opens order details for it. All of
     * the shop's orders are fetched, with a timeout and RetryWithDelay, and the B2B order ID is
     * then compared with each order's ID. If no order matches, nothing opens and no message is
     * shown.
     */
    private static void startActivityForOrderDetails(Context context, Intent nIntent, NotificationGCM notificationGCM) {
        User user = SystemHelper.getUserInformationOnSharedPreference();
        new NetworkCallRepository(Startup.getInstance())
                .getAllOrders(user.getShopCode())
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetAllOrders"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<Order>>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {

                    }

                    @Override
                    public void onNext(ArrayList<Order> orderItems) {
                        // The loop does not stop at the first match, so if more than one order
                        // shares the ID, the same Intent is started once for each match.
                        if (orderItems.size() > 0) {
                            for (Order orderObject : orderItems) {
                                // equals is called on the notification's ID, so the comparison is
                                // by value and depends on both IDs having the same type.
                                if (notificationGCM.getB2bOrderID().equals(orderObject.getOrderId())) {
                                    nIntent.putExtra("OrderID", orderObject.getOrderId());
                                    nIntent.putExtra("OrderAmount", orderObject.getOrderAmount());
                                    nIntent.putExtra("Orderdate", orderObject.getOrderPlacedDate());
                                    // The Bangla status text is the value passed on as
                                    // "OrderStatus", and the fixed "All" order type goes with it.
                                    nIntent.putExtra("OrderStatus", orderObject.getOrderStatusBangla());
                                    nIntent.putExtra("OrderNo", orderObject.getOrderNo());
                                    nIntent.putExtra("OrderType", "All");
                                    context.startActivity(nIntent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.v("Error", e.getMessage() + "::GetOrders");
                        // Only a timeout is shown to the user, as a short info toast; other
                        // failures are only logged.
                        if (e instanceof TimeoutException) {
                            Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns true only when today's date lies within the popup start and end dates and the
     * current time lies within the start and end times, all inclusive. Any parse failure is caught
     * and the result is false.
     */
    private static boolean isEligibleForShowing(NotificationGCM notificationGCM) {
        boolean isEligible = false;
        try {
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
            DateTimeFormatter dateTimeFormatter2 = DateTimeFormat.forPattern("HH:mm:ss");
            LocalDate localDate = LocalDate.now();
            LocalDate startDate = dateTimeFormatter.parseLocalDate(notificationGCM.getPopupStartDate());
            LocalDate endDate = dateTimeFormatter.parseLocalDate(notificationGCM.getPopupEndDate());
            LocalTime localTime = LocalTime.now();
            // The start and end times are parsed with the full date-time pattern, so they must
            // carry a date part too; only their time of day is kept.
            LocalTime startTime = dateTimeFormatter.parseLocalTime(notificationGCM.getPopupStartTime());
            LocalTime endTime = dateTimeFormatter.parseLocalTime(notificationGCM.getPopupEndTime());

            // Both date bounds are inclusive. A start and end on the same day makes only that day
            // eligible.
            if (localDate.isEqual(startDate) || localDate.isAfter(startDate)) {
                if (localDate.isEqual(endDate) || localDate.isBefore(endDate)) {
                    if (localTime.isEqual(startTime) || localTime.isAfter(startTime)) {
                        // The time check needs now >= start and now <= end. A window whose start
                        // time is later than its end time, such as 22:00 to 02:00, is never
                        // eligible.
                        if (localTime.isEqual(endTime) || localTime.isBefore(endTime)) {
                            isEligible = true;
                        }
                    }
                }
            } else {
                // Returning early before start only skips the other checks; the result is the same
                // false that isEligible would give.
                return false;
            }

            return isEligible;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checks only whether today falls within the survey's start and end dates, both inclusive,
     * with no time-of-day window. An unparseable date returns false.
     */
    private static boolean isEligibleForShowingSurvey(NotificationGCM oNotificationGCM) {
        boolean isEligible = false;
        try {
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
            DateTimeFormatter dateTimeFormatter2 = DateTimeFormat.forPattern("HH:mm:ss");
            LocalDate localDate = LocalDate.now();
            LocalDate startDate = dateTimeFormatter.parseLocalDate(oNotificationGCM.getStartDate());
            LocalDate endDate = dateTimeFormatter.parseLocalDate(oNotificationGCM.getEndDate());

            // For example, if today is after the end date, the first test passes, the second
            // fails, and the method returns false.
            if (localDate.isEqual(startDate) || localDate.isAfter(startDate)) {
                if (localDate.isEqual(endDate) || localDate.isBefore(endDate)) {
                    isEligible = true;
                }
            } else {
                return false;
            }

            return isEligible;
        } catch (Exception e) {
            // Parse failures are only printed, and the survey is then treated as not eligible.
            e.printStackTrace();
        }
        return false;
    }

    // Notification Activity Events
    public static void postNotificationEventViewed(Context context, NotificationGCM notificationGCM) {
        // Logs the pop-up to the analytics helpers and posts a viewed event for the current shop
        // to the server. The event body has viewed set to true and the crossed and link-successful
        // flags set to false.
        FirebaseEventHelper.logNotificationPopupTapped(context, notificationGCM.getNotificationUniqueID(), notificationGCM.getNotificationType());
        WebEngageEventHelper.logNotificationPopupTapped(context, notificationGCM.getNotificationUniqueID(), notificationGCM.getNotificationType());

        // These two calls use the static notificationUniqueID field, not the notification's own
        // unique ID used on the lines above.
        FacebookEventHelper.logAdClick(context, notificationUniqueID, notificationGCM.getNotificationType());
        FacebookEventHelper.logAdImpression(context, notificationUniqueID, notificationGCM.getNotificationType());

        // The stored user is used without a null check, unlike in postNotificationEventCrossed.
        User userObject = SystemHelper.getUserInformationOnSharedPreference();

        NetworkCallRepository networkCallRepository = new NetworkCallRepository(Startup.getInstance());

        // The body sent is a JSONObject whose one key holds a JSON string for a one-element list,
        // not a nested JSON array. serializeNulls keeps null fields as explicit nulls in that
        // string.
        JSONObject nObject = new JSONObject();
        B2BNotificationActivityResponse oB2BNotificationActivityResponse = new B2BNotificationActivityResponse();
        oB2BNotificationActivityResponse.setShopCode(userObject.getShopCode());
        oB2BNotificationActivityResponse.setNotificationID(notificationGCM.getNotificationUniqueID());
        oB2BNotificationActivityResponse.setViewed(true);
        oB2BNotificationActivityResponse.setCrossed(false);
        oB2BNotificationActivityResponse.setLinkSuccessful(false);

        List<B2BNotificationActivityResponse> oB2BNotificationActivityResponseList = new ArrayList<>();
        oB2BNotificationActivityResponseList.add(oB2BNotificationActivityResponse);

        try {
            // If the put fails, the exception is printed and the request still goes out with an
            // empty object.
            nObject.put("B2BNotificationActivityResponse", new GsonBuilder().serializeNulls().create().toJson(oB2BNotificationActivityResponseList));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posted with the network timeout and RetryWithDelay, then observed on the main thread so
        // the error toast can be shown. The Boolean returned by the server is read but not acted
        // on.
        networkCallRepository
                .postNotificationEvents(nObject)
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/NotificationActivity"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<Boolean> booleanResponse) {
                        Boolean response = booleanResponse.body();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure left after the retries appears as an error toast with the
                        // raw message.
                        Toasty.error(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts a crossed event (only crossed set to true) for the given unique ID. It takes the ID
     * string rather than the whole notification, so callers pass getNotificationUniqueID(). When
     * no user is stored, nothing is sent and no error appears.
     */
    public static void postNotificationEventCrossed(Context context, String notificationUniqueID) {
        User userObject = SystemHelper.getUserInformationOnSharedPreference();
        // The whole event is skipped when the user is null, because the shop code comes from this
        // object.
        if(userObject != null) {
            NetworkCallRepository networkCallRepository = new NetworkCallRepository(Startup.getInstance());

            JSONObject nObject = new JSONObject();
            B2BNotificationActivityResponse oB2BNotificationActivityResponse = new B2BNotificationActivityResponse();
            oB2BNotificationActivityResponse.setShopCode(userObject.getShopCode());
            oB2BNotificationActivityResponse.setNotificationID(notificationUniqueID);
            oB2BNotificationActivityResponse.setViewed(false);
            oB2BNotificationActivityResponse.setCrossed(true);
            oB2BNotificationActivityResponse.setLinkSuccessful(false);

            List<B2BNotificationActivityResponse> oB2BNotificationActivityResponseList = new ArrayList<>();
            oB2BNotificationActivityResponseList.add(oB2BNotificationActivityResponse);

            try {
                // Same encoding as the viewed event: a one-element list serialized with nulls
                // kept, stored as a string under the "B2BNotificationActivityResponse" key.
                nObject.put("B2BNotificationActivityResponse", new GsonBuilder().serializeNulls().create().toJson(oB2BNotificationActivityResponseList));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Same timeout and retry chain as the viewed event. Errors appear as a toast prefixed
            // with "Error:: ".
            networkCallRepository
                    .postNotificationEvents(nObject)
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/NotificationActivity"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Boolean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Response<Boolean> booleanResponse) {
                            Boolean response = booleanResponse.body();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toasty.error(context, "Error:: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Posts a link-successful event (only that flag set to true) whenever a banner, button or push
     * card is tapped. It is sent before the page link is checked, so it goes out even when no
     * screen opens.
     */
    public static void postNotificationEventLinkSuccessful(Context context, NotificationGCM notificationGCM) {
        User userObject = SystemHelper.getUserInformationOnSharedPreference();
        NetworkCallRepository networkCallRepository = new NetworkCallRepository(Startup.getInstance());

        JSONObject nObject = new JSONObject();
        B2BNotificationActivityResponse oB2BNotificationActivityResponse = new B2BNotificationActivityResponse();
        // The shop code is read from the stored user without a null check.
        oB2BNotificationActivityResponse.setShopCode(userObject.getShopCode());
        oB2BNotificationActivityResponse.setNotificationID(notificationGCM.getNotificationUniqueID());
        oB2BNotificationActivityResponse.setViewed(false);
        oB2BNotificationActivityResponse.setCrossed(false);
        oB2BNotificationActivityResponse.setLinkSuccessful(true);

        List<B2BNotificationActivityResponse> oB2BNotificationActivityResponseList = new ArrayList<>();
        oB2BNotificationActivityResponseList.add(oB2BNotificationActivityResponse);

        try {
            // Encoded like the other two events: a Gson string of a one-element list, stored under
            // the same key.
            nObject.put("B2BNotificationActivityResponse", new GsonBuilder().serializeNulls().create().toJson(oB2BNotificationActivityResponseList));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent with the same timeout and RetryWithDelay tag as the other events. The result is
        // ignored and only errors are shown, as a toast.
        networkCallRepository
                .postNotificationEvents(nObject)
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/NotificationActivity"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<Boolean> booleanResponse) {
                Boolean response = booleanResponse.body();
            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(context, "Error:: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
