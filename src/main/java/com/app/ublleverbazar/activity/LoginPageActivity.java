/*
 * Signs a user in by contact number. The layout binds to the user field for input and to
 * LoginClickHandlers for its buttons, while onCreate asks for location and call permissions and
 * makes part of the terms text open a dialog. A login tap fetches the push token, stores it and
 * then calls the view model with onLoginSuccessHandler as the callback. On response code "888",
 * successAction keeps or wipes local tables based on the stored notification count. nextSteps then
 * opens either the invitation code screen or MainActivity.
 */
package com.app.ublleverbazar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.LoginPageLayoutBinding;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.EnrollmentResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.repository.DatabaseCallRepository;
import com.app.ublleverbazar.startup.Startup;
import com.app.ublleverbazar.utils.AppSignatureHelper;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.viewmodel.LoginPageViewModel;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pixplicity.easyprefs.library.Prefs;
import com.webengage.sdk.android.WebEngage;

import es.dmoral.toasty.Toasty;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class LoginPageActivity extends BaseActivity
{
    /**
     * The Constant MULTIPLE_PERMISSIONS.
     */
    public static final int MULTIPLE_PERMISSIONS = 100;

    /**
     * The Context.
     */
    private Context context;

    private LoginPageViewModel mViewModel;
    private DatabaseCallRepository dbCallRepository;
    /**
     * Bound to the layout, so getContactNo later returns what the user typed.
     */
    private final User user = new User();
    /**
     * Created once in onCreate, shown by doLoginAction and dismissed by onLoginSuccessHandler.
     */
    private AlertDialog showProgressView;
    private String deviceID = null;

    /**
     * use to store the permissionsArray
     */
    private final String[] permissionsArray = {
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.CALL_PHONE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LoginPageLayoutBinding loginPageLayoutBinding = DataBindingUtil.setContentView(this, R.layout.login_page_layout);

        loginPageLayoutBinding.setObj(user);
        context = LoginPageActivity.this;
        showProgressView = SystemHelper.showProgressView(this);
        loginPageLayoutBinding.setHandlers(new LoginClickHandlers(context));

        mViewModel = new ViewModelProvider(this).get(LoginPageViewModel.class);
        dbCallRepository = new DatabaseCallRepository(Startup.getInstance());

        // The permission request does not block login; its results only produce toasts.
        checkPermissions();
        initTnC();
    }

    /**
     * this method is checking the runtime app permission and if any permission is disabled by user then requests it
     */
    private void checkPermissions()
    {
        // Collects only permissions not yet granted and requests nothing when all are granted.
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String eachPermission : permissionsArray)
        {
            int result = ContextCompat.checkSelfPermission(context, eachPermission);
            if (result != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(eachPermission);
        }

        if (!listPermissionsNeeded.isEmpty())
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
    }

    private void initTnC()
    {
        SpannableString spannableString = new SpannableString(getString(R.string.tnc_login_page));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget)
            {
                showTnCPopUp();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds)
            {
                super.updateDrawState(ds);
                // Keeps the superclass's link styling but removes the underline.
                ds.setUnderlineText(false);
            }
        };

        // Characters 43 to 52 of the terms string become the tap target. The string resource must
        // be at least 52 characters long or setSpan throws IndexOutOfBoundsException, and editing
        // the text shifts which characters are tappable.
        spannableString.setSpan(clickableSpan, 43, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textView = findViewById(R.id.tncLoginPage);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView.setText(spannableString);
        // Replaces the scrolling method set above; LinkMovementMethod is what delivers taps to the
        // ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight drawn over the span while it is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private void showTnCPopUp()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
        @SuppressWarnings("ConstantConditions")
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Inflating against the content view without attaching lets the dialog layout's root
        // layout parameters be resolved.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.tnc_dialog_login, viewGroup, false);
        ImageView closeImageView = dialogView.findViewById(R.id.closeImageView);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        //this for the background set in transparent
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        closeImageView.setOnClickListener(v -> alertDialog.dismiss());
    }

    /**
     * Fetches the push token first so the login request carries the current one. On success the
     * token replaces the stored preference and is passed to WebEngage before login. On failure the
     * complete listener only warns and returns, while the failure listener warns again and still
     * logs in with whatever token was stored before, or an empty one. A cancelled task triggers
     * neither login.
     */
    private void InitFirebaseMessagingServiceNLogin()
    {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task ->
        {
            if (!task.isSuccessful())
            {
                Toasty.warning(context, "Fetching FCM registration token failed", Toasty.LENGTH_SHORT).show();
                return;
            }

            // Get new FCM registration token
            deviceID = task.getResult();

            Prefs.remove("firebase_token_information_shared_preference");
            Prefs.putString("firebase_token_information_shared_preference", deviceID);

            WebEngage.get().setRegistrationID(deviceID);

            // login
            doLoginAction();
        }).addOnFailureListener(this, e ->
        {
            Toasty.warning(context, "System is not allowing to use push notification", Toasty.LENGTH_SHORT).show();
            doLoginAction();
        });
    }

    private void doLoginAction()
    {
        // Shows the dialog only while the activity is alive, since showing a dialog on a finishing
        // activity can fail.
        if (showProgressView != null && !((Activity) context).isFinishing())
            showProgressView.show();

        String userContactNo = user.getContactNo();
        String firebaseAppToken = Prefs.getString("firebase_token_information_shared_preference", "");
        AppSignatureHelper appSignature = new AppSignatureHelper(this);
        String hashValue = "";
        // Keeps the last signature returned; with none, the hash stays an empty string.
        for (String signature : appSignature.getAppSignatures())
            hashValue = signature;
        // The no-argument Handler binds to the looper of the thread that builds it, here the main
        // thread running the token listeners.
        onLoginSuccessHandler requestHandler = new onLoginSuccessHandler();
        mViewModel.doUserLogin(userContactNo, firebaseAppToken, hashValue, requestHandler, context);
    }

    /**
     * Counts stored notifications for the outlet off the main thread. A count above zero keeps the
     * existing local data, and zero clears notifications and tables first. A failing query is
     * logged and treated like a positive count.
     */
    private void successAction(EnrollmentResponse enrollmentResponse)
    {
        dbCallRepository.getNotificationCountByCustomerID(enrollmentResponse.getOutletID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>()
                {
                    @Override
                    public void onSubscribe(@NotNull Disposable d)
                    {
                        // Empty method
                    }

                    @Override
                    public void onNext(@NotNull Integer count)
                    {
                        if(count > 0)
                            nextSteps(enrollmentResponse);
                        else
                            clearAllDataAndNotification(enrollmentResponse);
                    }

                    @Override
                    public void onError(@NotNull Throwable e)
                    {
                        Log.d("getNotificationCount::", String.valueOf(e.getMessage()));
                        nextSteps(enrollmentResponse);
                    }

                    @Override
                    public void onComplete()
                    {
                        // Empty method
                    }
                });
    }

    private void registerAction()
    {
        Intent intent = new Intent(this, RegistrationPageActivity.class);
        startActivity(intent);
    }

    /**
     * Cancels every notification this app shows and clears all tables, continuing to nextSteps
     * only on completion. An error is ignored, which leaves the user on this screen with the
     * progress dialog already dismissed.
     */
    private void clearAllDataAndNotification(EnrollmentResponse enrollmentResponse)
    {
        NotificationManagerCompat.from(LoginPageActivity.this).cancelAll();
        mViewModel.clearAllTables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver()
                {
                    @Override
                    public void onSubscribe(@NotNull Disposable d)
                    {
                    }

                    @Override
                    public void onComplete()
                    {
                        nextSteps(enrollmentResponse);
                    }

                    @Override
                    public void onError(@NotNull Throwable e)
                    {
                    }
                });
    }

    /**
     * When OTP is required, the whole response goes to InvitationCodeActivity and this screen
     * closes. Otherwise a login flag is stored and a fresh User is filled from the response.
     */
    private void nextSteps(EnrollmentResponse enrollmentResponse)
    {
        if(enrollmentResponse.getIsOTPRequired())
        {
            Intent intent = new Intent(context, InvitationCodeActivity.class);
            intent.putExtra("EnrollmentResponse", enrollmentResponse);
            startActivity(intent);
            finish();
        }
        else
        {
            // Set before the database writes, so it stays set even if they fail.
            Prefs.putString("SUCCESSFULLY_LOGGED_IN", "TRUE");
            // This local User shadows the bound field, which holds only the typed contact number.
            User user = new User();
            user.setUserName(enrollmentResponse.getOwnerName());
            user.setShopName(enrollmentResponse.getOutletName());
            user.setContactNo(enrollmentResponse.getContactNo());
            user.setEmail(enrollmentResponse.getEmailNo());
            user.setStatus(enrollmentResponse.getStatus());
            user.setShopCode(enrollmentResponse.getOutletCode());
            user.setDistributorCode(enrollmentResponse.getDistributorCode());
            user.setLabherBazarPoint(enrollmentResponse.getLabherBazarPoint());
            user.setLeverBazarBalance(enrollmentResponse.getLeverBazarBalance());
            user.setIsOTPRequired(enrollmentResponse.getIsOTPRequired());
            user.setOutletID(enrollmentResponse.getOutletID());

            // Deletes the stored user, inserts the new one only after the delete completes, and
            // only after the insert completes updates shared preferences and opens MainActivity.
            // An error at either step is printed and the screen stays open.
            dbCallRepository.deleteUser().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver()
                    {
                        @Override
                        public void onSubscribe(@NotNull Disposable d)
                        {
                            // Empty method
                        }

                        @Override
                        public void onComplete()
                        {
                            dbCallRepository.insertUser(user).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CompletableObserver()
                            {
                                @Override
                                public void onSubscribe(@NotNull Disposable d)
                                {
                                    // Empty method
                                }

                                @Override
                                public void onComplete()
                                {
                                    SystemHelper.setUserInformationOnSharedPreference(user);

                                    Intent intent = new Intent(context, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onError(@NotNull Throwable e)
                                {
                                    e.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onError(@NotNull Throwable e)
                        {
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Handles only this activity's request code. Each denied permission gets its own toast, and
     * the loop stops at the shorter of the two arrays.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String permissions[], @NotNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode)
        {
            case MULTIPLE_PERMISSIONS:
                if (grantResults.length > 0)
                {
                    for (int i = 0; i < permissions.length && i < grantResults.length; i++)
                    {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                        {
                            Toasty.info(context, permissions[i] + " permission denied", Toasty.LENGTH_LONG).show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Passed to the layout through setHandlers; each click method takes the clicked View so it can
     * serve as a data binding listener method.
     */
    public class LoginClickHandlers
    {
        Context context;

        public LoginClickHandlers(Context context)
        {
            this.context = context;
        }

        public void onLoginButtonClick(View view)
        {
            // Without a network nothing is fetched and the progress dialog is never shown.
            if (SystemHelper.isNetworkAvailable(context))
                InitFirebaseMessagingServiceNLogin();
            else
                Toasty.error(context, "Please turn on Wifi/Mobile data", Toasty.LENGTH_LONG).show();
        }

        public void onRegisterButtonClick(View view)
        {
            registerAction();
        }
    }

    /**
     * Receives the view model's result and dismisses the progress dialog first on every outcome. A
     * FAILED message carries an error string in obj, and any other message carries an
     * EnrollmentResponse. Only response code "888" proceeds; other codes show the response
     * message.
     */
    public class onLoginSuccessHandler extends Handler
    {
        @Override
        public void handleMessage(Message message)
        {
            // this is where we update the UI base on the results of login type
            // attempt
            showProgressView.dismiss();

            if (message.what == NetworkService.FAILED)
                Toasty.error(LoginPageActivity.this.context, ((String) message.obj), Toasty.LENGTH_LONG).show();
            else
            {
                EnrollmentResponse enrollmentResponse = (EnrollmentResponse) message.obj;
                @SuppressWarnings("ConstantConditions") String status = (enrollmentResponse).getResponseCode();

                if (status.equals("888"))
                    successAction(enrollmentResponse);
                else
                    Toast.makeText(Startup.getContext(), enrollmentResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
            }// end else
        }
    }
}
