/*
 * Receives Firebase Cloud Messaging data messages and turns the app's own payloads into stored
 * notifications and, for the "Push" type, into visible system notifications; payloads tagged as
 * WebEngage are handed to the WebEngage SDK instead. For an app payload, GetNotification parses
 * the JSON into a NotificationResponse, copies it into a NotificationGCM row, and inserts it
 * through DatabaseCallRepository. Survey answers are inserted after that row, and then
 * getNotificationCount writes the fresh count into Prefs. The display step picks
 * createNotificationForUpperVersion or createNotificationForLowerVersion by SDK level. Both rely
 * on the notificationId field that GetNotification sets first, so that call order must be kept.
 */
package com.app.ublleverbazar.firebase;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.MainActivity;
import com.app.ublleverbazar.model.NotificationGCM;
import com.app.ublleverbazar.model.SurveyAnswer;
import com.app.ublleverbazar.model.response.NotificationResponse;
import com.app.ublleverbazar.model.response.SurveyAnswerResponse;
import com.app.ublleverbazar.repository.DatabaseCallRepository;
import com.app.ublleverbazar.startup.Startup;
import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pixplicity.easyprefs.library.Prefs;
import com.webengage.sdk.android.WebEngage;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * NewApi lint checks are off for the whole class, so nothing flags calls above the minimum SDK.
 * The channel calls in setupChannels are reached only under the Oreo check in
 * createNotificationForUpperVersion. Any new API call added here needs its own version guard.
 */
@SuppressLint("NewApi")
public class UblFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Rebuilt from scratch by each display method and then posted, so it never carries content
     * from one message to the next; only one message's builder lives here at a time.
     */
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Random value in 0..59999, drawn once per app message in GetNotification. It serves as the
     * notify id and PendingIntent request code in the upper-version path. It is also the unique id
     * when the payload lacks NotificationUniqueID.
     */
    private int notificationId;
    /**
     * Holds the last value read from the message's data map. Because it is a field, it keeps that
     * value after the method returns.
     */
    private String notificationString;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // For app payloads the data map is expected to hold the JSON document as one of its
        // values, which GetNotification then parses.
        Map<String, String> data = remoteMessage.getData();
        // Calling equals on the literal also yields false when the source key is absent, so any
        // message without source=webengage goes down the app path.
        if (data.containsKey("source") && "webengage".equals(data.get("source"))) {
            // WebEngage renders and tracks its own campaigns from the raw data map; the app
            // database is not touched for these messages.
            WebEngage.get().receive(data);
        } else {
            GetNotification(remoteMessage);
        }
    }

    /**
     * Registers the channel that both display methods post to. It is called before every
     * upper-version notification. When the id already exists, Android only refreshes the name and
     * description. Sound, lights, vibration and importance set here therefore apply only the first
     * time the channel is created on a device.
     */
    private void setupChannels(NotificationManager notificationManager, String NOTIFICATION_CHANNEL_ID) {
        CharSequence adminChannelName = getString(R.string.notifications_admin_channel_name);
        String adminChannelDescription = getString(R.string.notifications_admin_channel_description);

        // The channel sound needs a URI plus audio attributes; USAGE_NOTIFICATION makes the system
        // treat it as a notification sound for volume and do-not-disturb handling.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        NotificationChannel adminChannel;
        // IMPORTANCE_DEFAULT plays the sound but does not peek the notification onto the screen as
        // a heads-up.
        adminChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_DEFAULT);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(Color.RED);
        adminChannel.enableVibration(true);
        adminChannel.setSound(defaultSoundUri, audioAttributes);

        // getSystemService may return null, so the channel is created only when a manager exists;
        // without it no channel is registered.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("FCM_TOKEN", s);
        WebEngage.get().setRegistrationID(s);
    }


    /**
     * Parses one app payload, stores it, and shows it if it is a Push notification. Storage runs
     * asynchronously through Rx on the io scheduler, while the display step runs straight away on
     * the calling thread. A notification can therefore appear before its database row exists. A
     * JSONException anywhere in the parsing aborts both storage and display.
     */
    public void GetNotification(RemoteMessage remoteMessage) {
        try {
            Map<String, String> params = remoteMessage.getData();
            // Drawn before parsing so it can stand in for a missing NotificationUniqueID. The
            // display methods also read it as their notify id.
            notificationId = new Random().nextInt(60000);
            // Walks every value and keeps only the last one. With a single data entry this is that
            // entry's JSON. With several entries, the kept value depends on the map's iteration
            // order.
            for (String s : params.values()) {
                notificationString = s;
            }
            // An empty or absent value skips everything, so nothing is stored or shown. The
            // JSONObject constructor would throw on an empty string anyway.
            if (notificationString != null && notificationString.length() > 0) {
                JSONObject jsonObject = new JSONObject(notificationString);
                // getJSONArray throws when a key is missing or is not an array. All five arrays
                // are therefore mandatory, and a payload lacking any of them stops at the catch
                // below.
                JSONArray SkuIds = jsonObject.getJSONArray("SkuIds");
                JSONArray TpIds = jsonObject.getJSONArray("TpIds");
                JSONArray Brands = jsonObject.getJSONArray("Brands");
                JSONArray Times = jsonObject.getJSONArray("Times");
                JSONArray SurveyAnswers = jsonObject.getJSONArray("SurveyAnswers");

                List<SurveyAnswer> surveyAnswerList = new ArrayList<>();
                String skuIds = "";
                String tpIds = "";
                String brands = "";
                String times = "";

                // Non-empty arrays are kept as their JSON text, for example ["12","34"] becomes
                // the string ["12","34"]. Empty arrays become "" rather than "[]", so stored
                // fields hold either a JSON array or an empty string.
                if (SkuIds.length() > 0) {
                    skuIds = SkuIds.toString();
                }
                if (TpIds.length() > 0) {
                    tpIds = TpIds.toString();
                }
                if (Brands.length() > 0) {
                    brands = Brands.toString();
                }
                if (Times.length() > 0) {
                    times = Times.toString();
                }
                if (SurveyAnswers.length() > 0) {
                    for (int i = 0; i < SurveyAnswers.length(); i++) {
                        // Each element is turned back into text and re-parsed, so every element
                        // must be a JSON object carrying Answer and AnswerImagePath. A plain
                        // string element or a missing key throws JSONException and aborts the
                        // whole message.
                        JSONObject surveyAnswerObject = new JSONObject(SurveyAnswers.get(i).toString());
                        SurveyAnswer mSurveyAnswer = new SurveyAnswer();
                        // optString falls back to the random id when the payload has no
                        // NotificationUniqueID. This matches the fallback chosen for the response
                        // just below.
                        mSurveyAnswer.setNotificationUniqueID(jsonObject.optString("NotificationUniqueID", String.valueOf(notificationId)));
                        mSurveyAnswer.setAnswer(surveyAnswerObject.getString("Answer"));
                        mSurveyAnswer.setAnswerImagePath(surveyAnswerObject.getString("AnswerImagePath"));
                        surveyAnswerList.add(mSurveyAnswer);
                    }
                }

                NotificationResponse notificationResponse = new NotificationResponse();
                // getInt and getString throw on missing keys, so every field read here is
                // required. Android's org.json getString turns a JSON null into the text "null",
                // which is why the image checks later compare ImagePath against "null".
                notificationResponse.setNotificationID(jsonObject.getInt("NotificationID"));
                if (jsonObject.has("NotificationUniqueID")) {
                    notificationResponse.setNotificationUniqueID(jsonObject.getString("NotificationUniqueID"));
                } else {
                    notificationResponse.setNotificationUniqueID(String.valueOf(notificationId));
                }
                notificationResponse.setNotificationName(jsonObject.getString("NotificationName"));
                notificationResponse.setNotificationType(jsonObject.getString("NotificationType"));
                notificationResponse.setStartDate(jsonObject.getString("StartDate"));
                notificationResponse.setEndDate(jsonObject.getString("EndDate"));
                notificationResponse.setPopupStartDate(jsonObject.getString("PopupStartDate"));
                notificationResponse.setPopupEndDate(jsonObject.getString("PopupEndDate"));
                notificationResponse.setPopupStartTime(jsonObject.getString("PopupStartTime"));
                notificationResponse.setPopupEndTime(jsonObject.getString("PopupEndTime"));
                notificationResponse.setCaption(jsonObject.getString("Caption"));
                notificationResponse.setMessage(jsonObject.getString("Message"));
                notificationResponse.setImagePath(jsonObject.getString("ImagePath"));
                notificationResponse.setPageLink(jsonObject.getString("PageLink"));
                notificationResponse.setNotificationGenerationType(jsonObject.getString("NotificationGenerationType"));
                notificationResponse.setSkuIds(skuIds);
                notificationResponse.setTpIds(tpIds);
                notificationResponse.setBrands(brands);
                notificationResponse.setTimes(times);
                notificationResponse.setSurveyAnswerList(surveyAnswerList);
                notificationResponse.setB2BOrderID(jsonObject.getString("B2BOrderID"));
                notificationResponse.setCustomerID(jsonObject.getInt("CustomerID"));
                notificationResponse.setDisplayTime(jsonObject.getInt("DisplayTime"));
                notificationResponse.setImageSize(jsonObject.getInt("ImageSize"));

                // The database row is filled from the parsed response. isNew is set to 1 and two
                // timestamps are added: the formatted local time from Datetime and the epoch
                // milliseconds in receivedTime.
                NotificationGCM notificationGCM = new NotificationGCM();
                notificationGCM.setNotificationUniqueID(notificationResponse.getNotificationUniqueID());
                notificationGCM.setNotificationBody(notificationResponse.getMessage());
                notificationGCM.setNotificationTitle(notificationResponse.getCaption());
                notificationGCM.setNotificationTime(Datetime());
                notificationGCM.setIsNew(1);
                notificationGCM.setNotificationType(notificationResponse.getNotificationType());
                notificationGCM.setPageLink(notificationResponse.getPageLink());
                notificationGCM.setNotificationGenerationType(notificationResponse.getNotificationGenerationType());
                notificationGCM.setNotificationTypeID(notificationResponse.getNotificationID());
                notificationGCM.setTimes(notificationResponse.getTimes());
                notificationGCM.setSkuIds(notificationResponse.getSkuIds());
                notificationGCM.setTpIds(notificationResponse.getTpIds());
                notificationGCM.setBrands(notificationResponse.getBrands());
                notificationGCM.setStartDate(notificationResponse.getStartDate());
                notificationGCM.setEndDate(notificationResponse.getEndDate());
                notificationGCM.setPopupStartDate(notificationResponse.getPopupStartDate());
                notificationGCM.setPopupEndDate(notificationResponse.getPopupEndDate());
                notificationGCM.setPopupStartTime(notificationResponse.getPopupStartTime());
                notificationGCM.setPopupEndTime(notificationResponse.getPopupEndTime());
                notificationGCM.setImagePath(notificationResponse.getImagePath());
                notificationGCM.setReceivedTime(System.currentTimeMillis());
                notificationGCM.setB2bOrderID(notificationResponse.getB2BOrderID());
                notificationGCM.setCustomerID(notificationResponse.getCustomerID());
                notificationGCM.setDisplayTime(notificationResponse.getDisplayTime());
                notificationGCM.setImageSize(notificationResponse.getImageSize());

                // A new repository is built for each message from the application instance held by
                // Startup, not from this service's context.
                DatabaseCallRepository databaseCallRepository = new DatabaseCallRepository(Startup.getInstance());

                // Only type id 9 gets a duplicate check. It is matched by NotificationUniqueID
                // against the stored survey notifications, which are read synchronously on this
                // thread before any insert is queued.
                if (notificationGCM.getNotificationTypeID() == 9) {
                    List<NotificationGCM> surveyNotificationList = databaseCallRepository.getSurveyNotificationList();
                    // An empty stored list skips the scan and goes straight to the insert in the
                    // else branch. That branch repeats the same insert-then-answers sequence.
                    if (surveyNotificationList.size() > 0) {
                        boolean isNotificationExist = false;
                        for (NotificationGCM not : surveyNotificationList) {
                            if (Objects.equals(notificationGCM.getNotificationUniqueID(), not.getNotificationUniqueID())) {
                                isNotificationExist = true;
                                break;
                            }
                        }
                        // When a stored survey already has the same unique id, nothing is inserted
                        // and the count is not refreshed. The Push display step after this block
                        // still runs, so a repeated survey can still be shown.
                        if (!isNotificationExist) {
                            // The insert runs on the io scheduler and results arrive on the main
                            // thread. Survey answers are written only from onNext, so they are
                            // never stored without their notification row.
                            databaseCallRepository.insertNotification(notificationGCM)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Long>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                        }

                                        @Override
                                        public void onNext(Long aLong) {
                                            Log.d("Notification", "Notification stored.");
                                            // Drops the answers built during parsing and rebuilds
                                            // them from the same JSON with isSelected set to 0 and
                                            // the unique id taken from the stored row. The rows
                                            // inserted next always start unselected.
                                            surveyAnswerList.clear();
                                            try {
                                                // Re-parsing can throw here just as it could during
                                                // parsing. The local catch below contains that
                                                // failure, because the outer catch has already
                                                // finished by the time this callback runs.
                                                if (SurveyAnswers.length() > 0) {
                                                    for (int i = 0; i < SurveyAnswers.length(); i++) {
                                                        JSONObject surveyAnswerObject = new JSONObject(SurveyAnswers.get(i).toString());
                                                        SurveyAnswerResponse surveyAnswerResponse = new SurveyAnswerResponse();
                                                        surveyAnswerResponse.setAnswer(surveyAnswerObject.getString("Answer"));
                                                        surveyAnswerResponse.setAnswerImagePath(surveyAnswerObject.getString("AnswerImagePath"));

                                                        SurveyAnswer mSurveyAnswer = new SurveyAnswer();
                                                        mSurveyAnswer.setNotificationUniqueID(notificationGCM.getNotificationUniqueID());
                                                        mSurveyAnswer.setAnswer(surveyAnswerResponse.getAnswer());
                                                        mSurveyAnswer.setAnswerImagePath(surveyAnswerResponse.getAnswerImagePath());
                                                        mSurveyAnswer.setIsSelected(0);
                                                        surveyAnswerList.add(mSurveyAnswer);

                                                    }
                                                }

                                                // The count is refreshed only after the answers
                                                // finish inserting. With no answers it is refreshed
                                                // straight away, so both routes end in
                                                // getNotificationCount.
                                                if (surveyAnswerList.size() > 0) {
                                                    databaseCallRepository.insertSurveyAnswers(surveyAnswerList)
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new CompletableObserver() {
                                                                @Override
                                                                public void onSubscribe(Disposable d) {

                                                                }

                                                                @Override
                                                                public void onComplete() {
                                                                    Log.d("Survey", "Survey Answer stored.");
                                                                    getNotificationCount();
                                                                }

                                                                @Override
                                                                public void onError(Throwable e) {
                                                                    // If storing the answers fails, the notification row
                                                                    // stays in the database but the stored count is not
                                                                    // refreshed.
                                                                    Log.d("Notification", "Survey Answer not stored.");
                                                                }
                                                            });
                                                } else {
                                                    getNotificationCount();
                                                }
                                            } catch (Exception exception) {
                                                exception.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // When the row insert fails, no answers are written
                                            // and the count in Prefs keeps its previous value.
                                            Log.d("Notification", "Notification not stored.");
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    });
                        }
                    } else {
                        // The first survey on a device has nothing to compare against. It follows
                        // the same insert, rebuild-answers and refresh-count sequence as a new
                        // survey in the branch above.
                        databaseCallRepository.insertNotification(notificationGCM)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Long aLong) {
                                        Log.d("Notification", "Notification stored.");
                                        surveyAnswerList.clear();
                                        try {
                                            if (SurveyAnswers.length() > 0) {
                                                for (int i = 0; i < SurveyAnswers.length(); i++) {
                                                    JSONObject surveyAnswerObject = new JSONObject(SurveyAnswers.get(i).toString());
                                                    SurveyAnswerResponse surveyAnswerResponse = new SurveyAnswerResponse();
                                                    surveyAnswerResponse.setAnswer(surveyAnswerObject.getString("Answer"));
                                                    surveyAnswerResponse.setAnswerImagePath(surveyAnswerObject.getString("AnswerImagePath"));

                                                    SurveyAnswer mSurveyAnswer = new SurveyAnswer();
                                                    mSurveyAnswer.setNotificationUniqueID(notificationGCM.getNotificationUniqueID());
                                                    mSurveyAnswer.setAnswer(surveyAnswerResponse.getAnswer());
                                                    mSurveyAnswer.setAnswerImagePath(surveyAnswerResponse.getAnswerImagePath());
                                                    mSurveyAnswer.setIsSelected(0);
                                                    surveyAnswerList.add(mSurveyAnswer);

                                                }
                                            }

                                            if (surveyAnswerList.size() > 0) {
                                                databaseCallRepository.insertSurveyAnswers(surveyAnswerList)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new CompletableObserver() {
                                                            @Override
                                                            public void onSubscribe(Disposable d) {

                                                            }

                                                            @Override
                                                            public void onComplete() {
                                                                Log.d("Survey", "Survey Answer stored.");
                                                                getNotificationCount();
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                Log.d("Notification", "Survey Answer not stored.");
                                                            }
                                                        });
                                            } else {
                                                getNotificationCount();
                                            }
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d("Notification", "Notification not stored.");
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }
                } else {
                    // Non-survey types are inserted without any duplicate check and carry no
                    // answers. The count is refreshed as soon as the row is stored.
                    databaseCallRepository.insertNotification(notificationGCM)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Long aLong) {
                                    Log.d("Notification", "Notification stored.");
                                    getNotificationCount();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d("Notification", "Notification not stored.");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }

                // Only the exact, case-sensitive type "Push" produces a visible notification;
                // every other type is stored only. getString never returns null, so equals is
                // always called on a string.
                if (notificationResponse.getNotificationType().equals("Push")) {
                    // API 24 and later get the custom RemoteViews layouts. Older devices fall back
                    // to the standard BigPicture or BigText styles.
                    if (android.os.Build.VERSION.SDK_INT >= 24) {
                        createNotificationForUpperVersion(notificationResponse);
                    } else {
                        createNotificationForLowerVersion(notificationResponse);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the stored notifications on the io scheduler and saves the result in Prefs under the
     * firebase_notification_information_shared_preference key. It is called only after an insert
     * succeeds, so a failed insert leaves the previous count in place.
     */
    public void getNotificationCount() {
        DatabaseCallRepository databaseCallRepository = new DatabaseCallRepository(Startup.getInstance());
        databaseCallRepository.getNotificationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Overwrites any earlier count rather than adding to it, so the preference
                        // always mirrors the latest database total.
                        Prefs.putInt("firebase_notification_information_shared_preference", integer);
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
     * Builds the notification for API 24 and later around a custom RemoteViews layout. It
     * downloads the image at most twice, once for the layout and once for the expanded picture.
     * Glide's get blocks until each load finishes, so this must not run on the main thread; FCM
     * delivers onMessageReceived on a background thread.
     */
    public void createNotificationForUpperVersion(NotificationResponse notificationResponse) {
        RemoteViews contentView;

        // Pick the collapsed layout by notification type and night mode
        if (notificationResponse.getNotificationID() == 6 || notificationResponse.getNotificationID() == 10 ||
                notificationResponse.getNotificationID() == 7 || notificationResponse.getNotificationID() == 8) {
            // The night-mode bit is read from the current configuration at display time. A
            // notification already posted keeps the layout chosen when it was built.
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                contentView = new RemoteViews(this.getPackageName(), R.layout.notification_design_daily_dark);
            } else {
                contentView = new RemoteViews(this.getPackageName(), R.layout.notification_design_daily);
            }
        } else if (notificationResponse.getNotificationID() == 1 || notificationResponse.getNotificationID() == 2 ||
                notificationResponse.getNotificationID() == 3 || notificationResponse.getNotificationID() == 4
                || notificationResponse.getNotificationID() == 15 | notificationResponse.getNotificationID() == 16) {
            contentView = new RemoteViews(this.getPackageName(), R.layout.notification_design_order_status);
        } else if (notificationResponse.getNotificationID() == 5) {
            contentView = new RemoteViews(this.getPackageName(), R.layout.notification_design_profilt_and_discount);
        } else if (!notificationResponse.getImagePath().isEmpty() && !notificationResponse.getImagePath().equals("null")) {
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                contentView = new RemoteViews(this.getPackageName(), R.layout.notification_collapsed_with_image_dark);
            } else {
                contentView = new RemoteViews(this.getPackageName(), R.layout.notification_collapsed_with_image);
            }
        } else {
            contentView = new RemoteViews(this.getPackageName(), R.layout.notification_collapsed);
        }
        // Every layout chosen above must contain content_title and content_text, since both are
        // set no matter which layout was picked.
        contentView.setTextViewText(R.id.content_title, notificationResponse.getCaption());
        contentView.setTextViewText(R.id.content_text, notificationResponse.getMessage());
        if (!notificationResponse.getImagePath().isEmpty() && !notificationResponse.getImagePath().equals("null")) {
            try {
                // A 1920 by 1080 target makes Glide scale the bitmap before it goes into the
                // RemoteViews. If the download fails, the exception is logged and the image view
                // keeps whatever the layout defines.
                Bitmap bitmap = Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(notificationResponse.getImagePath())
                        .submit(1920, 1080)
                        .get();
                contentView.setImageViewBitmap(R.id.notification_img, bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            contentView.setViewVisibility(R.id.notification_img, View.GONE);
        }

        // Only ids 1, 2, 3, 4, 15 and 16 set the status drawable; these are the ids that chose the
        // order-status layout above.
        if (notificationResponse.getNotificationID() == 1) {
            contentView.setImageViewResource(R.id.orderStatusColorImageView, R.drawable.order_status_accepted_drawable);
        } else if (notificationResponse.getNotificationID() == 2) {
            contentView.setImageViewResource(R.id.orderStatusColorImageView, R.drawable.order_status_confirmed_drawable);
        } else if (notificationResponse.getNotificationID() == 3) {
            contentView.setImageViewResource(R.id.orderStatusColorImageView, R.drawable.order_status_issued_drawable);
        } else if (notificationResponse.getNotificationID() == 4) {
            contentView.setImageViewResource(R.id.orderStatusColorImageView, R.drawable.order_status_delivered_drawable);
        } else if (notificationResponse.getNotificationID() == 15) {
            contentView.setImageViewResource(R.id.orderStatusColorImageView, R.drawable.order_status_rejected_drawable);
        } else if (notificationResponse.getNotificationID() == 16) {
            contentView.setImageViewResource(R.id.orderStatusColorImageView, R.drawable.order_status_pending_drawable);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels(notificationManager, "1");
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder = new NotificationCompat.Builder(this, "1");
        notificationBuilder
                .setSmallIcon(R.drawable.ic_small_icon)
                .setAutoCancel(true)
                .setContent(contentView)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.notification_small_icon_color))
                .setDeleteIntent(createOnDismissedIntent(getApplicationContext(), notificationResponse.getNotificationUniqueID()))
                .setSound(defaultSoundUri);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            notificationBuilder.setSmallIcon(R.drawable.ic_small_icon);

        } else {
            contentView.setViewVisibility(R.id.notification_img, View.GONE);
        }
        // The expanded view loads the image a second time at 1440 by 720. If that load fails,
        // bitmap stays null and the style gets no picture, while the custom collapsed content is
        // kept.
        if (!notificationResponse.getImagePath().isEmpty() && !notificationResponse.getImagePath().equals("null")) {
            Bitmap bitmap = null;
            try {
                bitmap = Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(notificationResponse.getImagePath())
                        .submit(1440, 720)
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }

            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            // The bold title is set only for a non-empty caption. Html.fromHtml interprets any
            // markup inside the caption as well.
            if (!notificationResponse.getCaption().isEmpty()) {
                bigPictureStyle.setBigContentTitle(Html.fromHtml("<b>" + notificationResponse.getCaption() + "</b> "));
            }
            if (!notificationResponse.getMessage().isEmpty()) {
                notificationBuilder.setContentText(notificationResponse.getMessage());
            }

            bigPictureStyle.bigPicture(bitmap);
            notificationBuilder.setStyle(bigPictureStyle);
        } else {
            // With no image, notification_img is hidden. Order-status types then show it again and
            // use DecoratedCustomViewStyle, so the system header surrounds the custom layout.
            contentView.setViewVisibility(R.id.notification_img, View.GONE);
            if (notificationResponse.getNotificationID() == 1 || notificationResponse.getNotificationID() == 2 ||
                    notificationResponse.getNotificationID() == 3 || notificationResponse.getNotificationID() == 4
                    || notificationResponse.getNotificationID() == 15 || notificationResponse.getNotificationID() == 16) {
                notificationBuilder
                        .setContentTitle(notificationResponse.getCaption())
                        .setContentText(notificationResponse.getMessage())
                        .setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                contentView.setViewVisibility(R.id.notification_img, View.VISIBLE);
            } else {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    // Other types without an image get the large app icon and an expandable
                    // BigTextStyle that shows the whole message.
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_large_icon));
                }
                notificationBuilder.setContentTitle(Html.fromHtml("<b>" + notificationResponse.getCaption() + "</b> "));
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationResponse.getMessage()));
            }
        }

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            // Posts the notification without a tap action first. The later notify with the same
            // notificationId replaces it once the content intent is attached, so the user sees a
            // single notification.
            manager.notify(notificationId, notificationBuilder.build());
        }

        // The tap opens MainActivity as a launcher entry and carries FROM_NOTIFICATION_PRESSED
        // plus the unique id in its extras.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("FROM_NOTIFICATION_PRESSED", 1);
        intent.putExtra("NOTIFICATION_UNIQUE_ID", notificationResponse.getNotificationUniqueID());
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Extras are not part of PendingIntent identity. Using notificationId as the request
            // code keeps each notification's tap intent, and so its unique id, separate; two
            // intents sharing a code would share one PendingIntent.
            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notification = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification != null) {
            notification.notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * Builds the notification for devices below API 24 from standard styles only, with the tap
     * intent attached before posting. The channel id is passed but not registered here, since
     * these versions have no channels.
     */
    public void createNotificationForLowerVersion(NotificationResponse notificationResponse) {
        notificationBuilder = new NotificationCompat.Builder(this, "1");

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("FROM_NOTIFICATION_PRESSED", 1);
        intent.putExtra("NOTIFICATION_UNIQUE_ID", notificationResponse.getNotificationUniqueID());
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent that has the same
        // request code with this notification's unique id.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder
                .setTicker(notificationResponse.getCaption())
                .setAutoCancel(true)
                .setContentTitle(notificationResponse.getCaption())
                .setContentIntent(pendingIntent)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setSound(defaultSoundUri);

        // The accent colour follows the same six order-status ids that select the status drawable
        // in the upper-version path. Other ids keep the default colour.
        if (notificationResponse.getNotificationID() == 1) {
            notificationBuilder.setColor(getResources().getColor(R.color.order_status_accepted));
        } else if (notificationResponse.getNotificationID() == 2) {
            notificationBuilder.setColor(getResources().getColor(R.color.order_status_confirmed));
        } else if (notificationResponse.getNotificationID() == 3) {
            notificationBuilder.setColor(getResources().getColor(R.color.order_status_issued));
        } else if (notificationResponse.getNotificationID() == 4) {
            notificationBuilder.setColor(getResources().getColor(R.color.order_status_delivered));
        } else if (notificationResponse.getNotificationID() == 15) {
            notificationBuilder.setColor(getResources().getColor(R.color.order_status_rejected));
        } else if (notificationResponse.getNotificationID() == 16) {
            notificationBuilder.setColor(getResources().getColor(R.color.order_status_pending));
        }


        // With an image, a 1920 by 1080 picture is used as the expanded view, and a failed load
        // leaves bitmap null. Without one, BigTextStyle shows the full message under a bold
        // caption.
        if (!notificationResponse.getImagePath().isEmpty() && !notificationResponse.getImagePath().equals("null")) {
            Bitmap bitmap = null;
            try {
                bitmap = Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(notificationResponse.getImagePath())
                        .submit(1920, 1080)
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }

            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();

            bigPictureStyle.setBigContentTitle(Html.fromHtml("<b>" + notificationResponse.getCaption() + "</b> "));
            bigPictureStyle.bigPicture(bitmap);
            notificationBuilder.setStyle(bigPictureStyle);
        } else {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(Html.fromHtml("<b>" + notificationResponse.getCaption() + "</b> "));
            bigTextStyle.bigText(notificationResponse.getMessage());
            notificationBuilder.setStyle(bigTextStyle);
        }

        Notification notification =
                notificationBuilder
                        .setSmallIcon(R.drawable.ic_small_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                R.drawable.ic_large_icon))
                        .setContentText(notificationResponse.getMessage())
                        .build();

        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        // This posts under a fresh random id rather than notificationId. The notify id therefore
        // differs from the request code of its tap intent.
        manager.notify(new Random().nextInt(60000), notification);
    }

    /**
     * Formats the current moment as "yyyy-MM-dd HH:mm:ss" in the device time zone with a 24-hour
     * clock. The English locale keeps ASCII digits whatever the device language.
     */
    public static String Datetime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return sdf.format(calendar.getTime());
    }

    /**
     * Builds the broadcast that NotificationDismissedReceiver gets when the user swipes the
     * notification away. The unique id rides as an extra under the package-name key.
     */
    private PendingIntent createOnDismissedIntent(Context context, String notificationId) {
        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        intent.putExtra("com.app.ublleverbazar", notificationId);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                    new Random().nextInt(60000), intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            // Flags of 0 on older versions return an existing matching PendingIntent unchanged,
            // which the random request code normally avoids.
            pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                    new Random().nextInt(60000), intent, 0);
        }

        return pendingIntent;
    }
}
