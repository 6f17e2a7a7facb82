/*
 * Tests UserProfileActivity against the signed-in shop's details and its photo picker. Gallery is
 * a ContentProvider registered under the MediaStore authority that answers every query with one
 * row holding a file path, so a picked gallery URI resolves to a real PNG the test writes. pick
 * taps the photo, chooses an item from the AlertDialog list and returns the activity started for
 * result, which the test then answers through receiveResult. Photo tests grant storage permissions
 * first, and the last test leaves them ungranted. A chosen picture is checked by the
 * ProfileImagePath preference and by the file the shown bitmap came from.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Profile: the shop's details from the backend, and a photo from the gallery or camera kept and shown. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    /** The gallery's media store: one picture, stored at {@link #path}. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; it is set before
         * setupContentProvider and read by every query.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Built with the caller's projection but given a single value, so the query must ask
            // for exactly one column, since MatrixCursor.addRow rejects a row whose length
            // differs.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports as a PNG, and insert, delete and update change nothing.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    private static UserProfileActivity open() {
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        TextView address = activity.findViewById(R.id.idAddress);
        // The address is filled once the backend reply arrives, so a non-empty address marks the
        // screen as loaded before tests read it.
        await(() -> address.getText().length() > 0);
        return activity;
    }

    private static void grantStorage() {
        // With both storage permissions granted, the photo tap opens the choice dialog instead of
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the photo, picks the dialog's item, and returns the screen that item starts. */
    private static ShadowActivity.IntentForResult pick(UserProfileActivity activity, int item) {
        activity.findViewById(R.id.profileImage).performClick();
        // The tap shows an AlertDialog of choices; the tests use item 0 for the gallery pick and
        // item 1 for the camera.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is built from the list's own adapter, and the
        // position doubles as the id.
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static String shownPath(Activity activity) {
        ImageView photo = activity.findViewById(R.id.profileImage);
        // Robolectric records the file a decoded bitmap came from, which lets the shown image be
        // matched to a path.
        return shadowOf(((BitmapDrawable) photo.getDrawable()).getBitmap()).getCreatedFromPath();
    }

    @Test
    public void showsTheShopsDetails() {
        UserProfileActivity activity = open();
        assertEquals("House 12, Road 3, Mirpur 10, Dhaka", ((TextView) activity.findViewById(R.id.idAddress)).getText().toString());
        assertEquals("Grocery", ((TextView) activity.findViewById(R.id.idCName)).getText().toString());
        assertEquals("2021-03-01T10:00:00", ((TextView) activity.findViewById(R.id.idCreationDate)).getText().toString());
    }

    @Test
    public void aPhotoFromTheGalleryIsKeptAndShownAgain() throws Exception {
        grantStorage();
        // A real 4 by 4 PNG is written because the activity decodes the file that the gallery row
        // points at.
        File picture = File.createTempFile("shop", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = picture.getAbsolutePath();
        // Registering Gallery under MediaStore.AUTHORITY routes the activity's lookup of the
        // picked URI to it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        UserProfileActivity activity = open();
        ShadowActivity.IntentForResult gallery = pick(activity, 0);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));

        assertEquals(picture.getAbsolutePath(), Prefs.getString("ProfileImagePath", ""));
        assertEquals(picture.getAbsolutePath(), shownPath(activity));
        // A newly opened screen shows the same picture, so the path must be read back from Prefs
        // when the screen starts.
        assertEquals(picture.getAbsolutePath(), shownPath(open()));
    }

    @Test
    public void aPhotoFromTheCameraIsSavedAndKept() {
        grantStorage();
        UserProfileActivity activity = open();
        ShadowActivity.IntentForResult camera = pick(activity, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));

        String path = Prefs.getString("ProfileImagePath", "");
        assertTrue(path, path.endsWith("/PImg/img_profile.jpg"));
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void withoutStorageAccessTappingThePhotoAsksForItAndOpensNoChoice() {
        UserProfileActivity activity = open();
        // Counting the shown dialogs before the tap lets the test prove that no new dialog
        // appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.findViewById(R.id.profileImage).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Without the grant the tap requests read storage, and only the first requested permission
        // is checked.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
