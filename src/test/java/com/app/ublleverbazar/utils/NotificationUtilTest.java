package com.app.ublleverbazar.utils;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static com.app.ublleverbazar.firebase.UblFirebaseMessagingServiceTest.db;
import static com.app.ublleverbazar.firebase.UblFirebaseMessagingServiceTest.deliver;
import static com.app.ublleverbazar.firebase.UblFirebaseMessagingServiceTest.payload;
import static com.app.ublleverbazar.firebase.UblFirebaseMessagingServiceTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.activity.MainActivity;
import com.app.ublleverbazar.activity.SalesmanActivity;
import com.app.ublleverbazar.database.DatabaseInitializer;
import com.app.ublleverbazar.model.SurveyAnswer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** The popups on the home screen: a tapped push, and a survey whose answer is saved. */
@RunWith(RobolectricTestRunner.class)
public class NotificationUtilTest {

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

    private static Dialog awaitPopup(int viewId) {
        Dialog[] popup = new Dialog[1];
        await(() -> (popup[0] = ShadowDialog.getLatestDialog()) != null && popup[0].isShowing()
                && popup[0].findViewById(viewId) != null);
        return popup[0];
    }

    @Test
    public void tappingThePushInTheTrayShowsItsPopupWhichOpensItsPage() throws Exception {
        deliver(payload("N-9", "Push", 13).put("Caption", "Call your salesman").put("PageLink", "6"));
        await(() -> Prefs.getInt(COUNT, 0) == 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        MainActivity home = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Dialog popup = awaitPopup(R.id.pushTitleTextView);
        assertEquals("Call your salesman", ((TextView) popup.findViewById(R.id.pushTitleTextView)).getText().toString());
        popup.findViewById(R.id.pushCardView).performClick();

        Intent next = awaitStarted(home);
        assertEquals(SalesmanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("SKUID", 0));
        assertFalse(popup.isShowing());
    }

    @Test
    public void aSurveyOnTheHomeScreenSavesTheChosenAnswer() throws Exception {
        deliver(payload("S-1", "Push", 9).put("Caption", "Which soap sells most?")
                .put("SurveyAnswers", new JSONArray()
                        .put(new JSONObject().put("Answer", "Lux").put("AnswerImagePath", ""))
                        .put(new JSONObject().put("Answer", "Lifebuoy").put("AnswerImagePath", ""))));
        await(() -> Prefs.getInt(COUNT, 0) == 1);

        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog survey = awaitPopup(R.id.questionTv);
        assertEquals("Which soap sells most?", ((TextView) survey.findViewById(R.id.questionTv)).getText().toString());
        RecyclerView answers = survey.findViewById(R.id.recyclerView);
        answers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        answers.layout(0, 0, 1080, 1920);
        assertEquals(2, answers.getChildCount());
        answers.getChildAt(1).performClick();

        await(() -> "Survey Successfully Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(survey.isShowing());
        JsonArray saved = backend.list("SurveyAnswers");
        JsonObject answer = saved.get(saved.size() - 1).getAsJsonObject();
        assertEquals("S-1", answer.get("NotificationUniqueID").getAsString());
        assertEquals("Lifebuoy", answer.get("Answer").getAsString());
        assertEquals(2, answer.get("AnswerNo").getAsInt());
        assertEquals("S1001", answer.get("CustomerCode").getAsString());

        List<SurveyAnswer> rows = db(() -> DatabaseInitializer.getDatabase(RuntimeEnvironment.getApplication())
                .surveyAnswerDao().getSurveyNotification("S-1"));
        assertEquals(0, rows.get(0).getIsSelected());
        assertEquals(1, rows.get(1).getIsSelected());
        await(() -> {
            try {
                return stored("S-1").getIsNew() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
