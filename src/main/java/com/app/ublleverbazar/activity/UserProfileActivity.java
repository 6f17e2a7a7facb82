/*
 * Shows the signed-in user's profile and lets them set a profile picture. onCreate reads the
 * stored user, binds it, and shows a loading dialog while NavigationViewModel fetches extra
 * details for the user's shop code; both result callbacks close that dialog. Picking a picture
 * from the gallery or the camera goes through activityLauncher callbacks. Each stores a file path
 * under the "ProfileImagePath" preference, and setProfileImage reloads that path on later visits.
 * Storage permissions are checked before both picking and loading, and a grant in
 * onRequestPermissionsResult triggers the load. onDestroy disposes the request kept in
 * userInfoDisposable.
 */
package com.app.ublleverbazar.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.ActivityUserProfileBinding;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.UserInfo;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.NavigationViewModel;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class UserProfileActivity extends BaseActivity {

    /**
     * Assigned in onCreate before anything else runs; every view update, including those from
     * async callbacks, goes through it.
     */
    private ActivityUserProfileBinding binding;
    /**
     * Checked together by checkPermissions; any that are missing are requested in one batch.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Appended to the external storage root in saveImage, so the camera picture always lands in
     * the same folder.
     */
    private static final String IMAGE_DIRECTORY = "/PImg";
    private Context context;
    /**
     * Recreated before each decode; inSampleSize 2 halves both dimensions, so a 4000x3000 photo
     * decodes as 2000x1500, a quarter of the pixels.
     */
    private BitmapFactory.Options options;
    /**
     * Captured in onSubscribe so onDestroy can cancel a request that is still running.
     */
    private Disposable userInfoDisposable;

    /**
     * Created as a field initializer, so it exists before onCreate; each launch passes its own
     * result callback.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher =
            GlobalActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        context = this;
        // Null means no user is stored; then the header binding and the info request are both
        // skipped.
        User obj = SystemHelper.getUserInformationOnSharedPreference();
        if (obj != null) {
            binding.setObj(obj);
        }
        NavigationViewModel mDataModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        // Shown before the request starts; onNext and onError are the ones that dismiss it.
        showProgressView();

        if (obj != null) {
            // Timeouts reach the retry handler as errors. The work runs on the io scheduler, and
            // results arrive on the main thread so onNext can write to views.
            mDataModel.getUserInfo(obj.getShopCode()).timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetUserInfo"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserInfo>() {
                        @Override
                        public void onSubscribe(Disposable dispose) {
                            userInfoDisposable = dispose;
                        }

                        @Override
                        public void onNext(UserInfo objUser) {
                            closeProgressView();
                            binding.idCreationDate.setText(objUser.getCreatedDate());
                            binding.idAddress.setText(objUser.getAddress());
                            binding.idCName.setText(objUser.getChannelName());
                        }

                        @Override
                        public void onError(Throwable e) {
                            closeProgressView();
                            // A null message is concatenated as the text "null" rather than
                            // failing.
                            Log.v("Error", e.getMessage() + "::GetUserInfo");
                            // Only timeouts are shown to the user; every other error is only
                            // logged. requireNonNull throws if the timeout has no localized
                            // message.
                            if (e instanceof TimeoutException) {
                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            SystemHelper.setActionBar(actionBar, this, "প্রোফাইল");
        }

        // checkPermissions returns false after it requests the missing permissions, so the first
        // tap only prompts and the user must tap again to get the dialog.
        binding.profileImage.setOnClickListener(v -> {
            if (checkPermissions()) {
                showPictureDialog();
            }
        });

        // Restores the saved picture at once if the permissions are already held; otherwise the
        // permission result handler loads it after a grant.
        if (checkPermissions()) {
            setProfileImage();
        }
        FirebaseEventHelper.logProfileTapped(context);
        WebEngageEventHelper.logProfileTapped(context);
        WebEngageEventHelper.screenNavigation("Profile");
    }


    /**
     * Item index 0 opens the gallery and index 1 the camera; any other index does nothing.
     */
    private void showPictureDialog() {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(context);
        pictureDialog.setTitle("Select Action");
        String[] pictureDialogItems = {
                "Select photo from gallery",
                "Capture photo from camera"};
        pictureDialog.setItems(pictureDialogItems,
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            choosePhotoFromGallery();
                            break;
                        case 1:
                            takePhotoFromCamera();
                            break;
                    }
                });
        pictureDialog.show();
    }

    private void choosePhotoFromGallery() {
        // Picks from external images; the returned content URI is turned into a file path through
        // the DATA column so it can be stored and decoded later.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activityLauncher.launch(galleryIntent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                try {
                    Uri contentUri = result.getData().getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = null;

                    if (contentUri != null) {
                        cursor = getContentResolver().query(contentUri, proj, null, null, null);

                        if (cursor != null) {
                            cursor.moveToFirst();
                            int column_index = cursor.getColumnIndex(proj[0]);
                            final String filePath = cursor.getString(column_index);
                            if (cursor != null) {
                                cursor.close();
                            }
                            // The path is saved before decoding, so the same file is tried again
                            // on the next visit even if this decode fails.
                            Prefs.putString("ProfileImagePath", filePath);
                            options = new BitmapFactory.Options();
                            options.inSampleSize = 2;

                            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
                            if (bitmap != null) {
                                binding.profileImage.setImageBitmap(bitmap);
                            } else {
                                // decodeFile returns null for an unreadable path or a non-image
                                // file, and the placeholder drawable is shown instead.
                                binding.profileImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.user_no_image));
                            }
                        }
                    }
                } catch (Exception | OutOfMemoryError e) {
                    Log.d("ProfileImagePath", e.toString());
                }
            }
        });
    }

    private void takePhotoFromCamera() {
        // No output URI is supplied, so the camera returns a small bitmap in the "data" extra; it
        // is shown, then written to disk so it can be restored later.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                try {
                    Bundle extras = result.getData().getExtras();
                    Bitmap thumbnail = (Bitmap) extras.get("data");
                    if (thumbnail != null) {
                        binding.profileImage.setImageBitmap(thumbnail);
                        // saveImage returns an empty string on failure; setProfileImage treats an
                        // empty string as no saved picture.
                        String path = saveImage(thumbnail);
                        Prefs.putString("ProfileImagePath", path);
                    }
                } catch (Exception | OutOfMemoryError e) {
                    Log.d("ProfileImagePath", e.toString());
                }
            }
        });
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory, then writes it to the fixed name
     * img_profile.jpg, which replaces the previous picture. Before returning, it notifies the
     * media scanner. It returns the absolute path, or an empty string if writing throws.
     */
    private String saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File profileImageDirectory = new File(
                Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        if (!profileImageDirectory.exists()) {
            // The mkdirs result is not checked; if the folder is still missing, FileOutputStream
            // throws FileNotFoundException, which is caught below.
            profileImageDirectory.mkdirs();
        }
        try {
            File f = new File(profileImageDirectory, "img_profile.jpg");
            // Returns false when the file already exists; FileOutputStream truncates it either
            // way.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            MediaScannerConnection.scanFile(this,
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            return f.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    /**
     * An empty preference value means no picture was ever saved, and the placeholder set by the
     * layout stays. Otherwise it decodes at half size like the gallery path.
     */
    private void setProfileImage() {
        if (!Prefs.getString("ProfileImagePath", "").equals("")) {
            String filePath = Prefs.getString("ProfileImagePath", "");
            try {
                options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
                if (bitmap != null) {
                    binding.profileImage.setImageBitmap(bitmap);
                } else {
                    binding.profileImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.user_no_image));
                }
            } catch (Exception | OutOfMemoryError e) {
                Log.d("ProfileImagePath", e.toString());
            }
        }
    }

    /**
     * Collects every permission not yet granted and requests them all with request code 100, then
     * returns false. It returns true only when none are missing. For example, if read is granted
     * but write is not, only write is requested.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled, and only the first result is checked, so results of
        // [GRANTED, DENIED] still show the toast and load the picture.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toasty.info(context, "Permission is Granted.", Toast.LENGTH_SHORT, true).show();
                setProfileImage();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops onNext or onError from touching the binding after the activity is gone.
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Null means no loading dialog exists; at most one is kept at a time.
     */
    private AlertDialog dialog = null;

    private void showProgressView() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setView(R.layout.layout_loading_dialog);
        // While a dialog exists, further calls do nothing, so repeated calls never stack dialogs.
        if (dialog == null) {
            dialog = dialogBuilder.create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    private void closeProgressView() {
        if (dialog != null && dialog.isShowing()) {
            // Clearing the field after dismissing lets the next showProgressView create a fresh
            // dialog.
            dialog.dismiss();
            dialog = null;
        }
    }

}
