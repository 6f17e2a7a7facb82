package com.app.ublleverbazar.firebase;

import static com.app.ublleverbazar.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.activity.MainActivity;
import com.app.ublleverbazar.database.DatabaseInitializer;
import com.app.ublleverbazar.model.NotificationGCM;
import com.app.ublleverbazar.model.SurveyAnswer;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import backend.BackendServer;

/** A push message: stored, counted, shown in the tray, and its dismissal reported. */
@RunWith(RobolectricTestRunner.class)
public class UblFirebaseMessagingServiceTest {

    private static final String COUNT = "firebase_notification_information_shared_preference";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.backend();
        TestSupport.signIn("S1001");
        db(() -> {
            DatabaseInitializer.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
            return null;
        });
    }

    /** Room refuses the main thread, which is the test's. */
    public static <T> T db(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    public static NotificationGCM stored(String uniqueId) throws Exception {
        return db(() -> DatabaseInitializer.getDatabase(RuntimeEnvironment.getApplication())
                .notificationGCMDao().getPushNotificationByID("Push", uniqueId));
    }

    /** The app's payload as the server sends it: one data entry holding the whole JSON. */
    public static JSONObject payload(String uniqueId, String type, int typeId) throws JSONException {
        return new JSONObject().put("NotificationID", typeId).put("NotificationUniqueID", uniqueId)
                .put("NotificationName", "Offer").put("NotificationType", type)
                .put("StartDate", "").put("EndDate", "").put("PopupStartDate", "").put("PopupEndDate", "")
                .put("PopupStartTime", "").put("PopupEndTime", "")
                .put("Caption", "Eid offer").put("Message", "10% off on Lux").put("ImagePath", "")
                .put("PageLink", "0").put("NotificationGenerationType", "Manual")
                .put("SkuIds", new JSONArray().put(1)).put("TpIds", new JSONArray()).put("Brands", new JSONArray())
                .put("Times", new JSONArray()).put("SurveyAnswers", new JSONArray())
                .put("B2BOrderID", "").put("CustomerID", 1001).put("DisplayTime", 5).put("ImageSize", 0);
    }

    /** Hands the message to the service on a worker thread, as Firebase does. */
    public static void deliver(JSONObject payload) throws Exception {
        UblFirebaseMessagingService service = Robolectric.buildService(UblFirebaseMessagingService.class).create().get();
        RemoteMessage message = new RemoteMessage.Builder("1234@fcm.googleapis.com")
                .addData("message", payload.toString()).build();
        Thread thread = new Thread(() -> service.onMessageReceived(message));
        thread.start();
        thread.join();
    }

    private static List<Notification> tray() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aPushIsStoredCountedAndShownAndItsDismissalIsReported() throws Exception {
        deliver(payload("N-100", "Push", 13).put("TpIds", new JSONArray().put(5)));
        await(() -> Prefs.getInt(COUNT, 0) == 1);

        NotificationGCM row = stored("N-100");
        assertEquals("Eid offer", row.getNotificationTitle());
        assertEquals(1, row.getIsNew());
        assertEquals("[1]", row.getSkuIds());
        assertEquals("[5]", row.getTpIds());

        assertEquals(1, tray().size());
        Notification shown = tray().get(0);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("N-100", tap.getStringExtra("NOTIFICATION_UNIQUE_ID"));

        int before = backend.list("NotificationEvents").size();
        shown.deleteIntent.send();
        await(() -> backend.list("NotificationEvents").size() == before + 1);
        JsonArray events = backend.list("NotificationEvents");
        JsonObject event = events.get(events.size() - 1).getAsJsonObject();
        assertEquals("N-100", event.get("NotificationID").getAsString());
        assertEquals("S1001", event.get("ShopCode").getAsString());
        assertTrue(event.get("IsCrossed").getAsBoolean());
    }

    @Test
    public void anInAppMessageIsStoredButNotShownNorCounted() throws Exception {
        deliver(payload("N-101", "InApp", 8));
        NotificationGCM[] row = new NotificationGCM[1];
        await(() -> {
            try {
                row[0] = db(() -> DatabaseInitializer.getDatabase(RuntimeEnvironment.getApplication())
                        .notificationGCMDao().getPushNotificationByID("InApp", "N-101"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return row[0] != null;
        });
        assertEquals(0, tray().size());
        assertEquals(0, Prefs.getInt(COUNT, 0));
    }

    @Test
    public void aSurveyKeepsItsAnswersOnceEvenWhenSentTwice() throws Exception {
        JSONObject survey = payload("S-7", "Push", 9).put("Caption", "Which soap do you sell most?")
                .put("SurveyAnswers", new JSONArray()
                        .put(new JSONObject().put("Answer", "Lux").put("AnswerImagePath", ""))
                        .put(new JSONObject().put("Answer", "Lifebuoy").put("AnswerImagePath", "")));
        deliver(survey);
        await(() -> Prefs.getInt(COUNT, 0) == 1);
        shadowOf(Looper.getMainLooper()).idle();
        deliver(survey);
        shadowOf(Looper.getMainLooper()).idle();

        List<SurveyAnswer> answers = db(() -> DatabaseInitializer.getDatabase(RuntimeEnvironment.getApplication())
                .surveyAnswerDao().getSurveyNotification("S-7"));
        assertEquals(2, answers.size());
        assertEquals("Lux", answers.get(0).getAnswer());
        assertEquals(0, answers.get(0).getIsSelected());
        assertEquals(1, (int) db(() -> DatabaseInitializer.getDatabase(RuntimeEnvironment.getApplication())
                .notificationGCMDao().getSurveyNotificationList(9).size()));
    }

    @Test
    public void aPayloadMissingAFieldIsDropped() throws Exception {
        JSONObject broken = payload("N-102", "Push", 13);
        broken.remove("Brands");
        deliver(broken);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tray().size());
        assertNull(stored("N-102"));
    }
}
