/*
 * Collects registration details typed into a form bound to one User object and sends them to the
 * view model when the register button is clicked. The result comes back as a Handler message, and
 * handleMessage routes it. The click handler shows a progress dialog, builds an ordered map of the
 * form fields and calls doUserRegister with an onCompletionHandler. The handler closes the dialog
 * and, depending on msg.what and the response code, shows a toast and may open the login or
 * invitation-code screen. The dialog and the User instance are shared by onCreate and both inner
 * classes, so onCreate must run before any click.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.RegistrationPageLayoutBinding;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.EnrollmentResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.viewmodel.RegistrationPageViewModel;

import es.dmoral.toasty.Toasty;

import java.util.LinkedHashMap;

public class RegistrationPageActivity extends BaseActivity {
    /**
     * The layout is bound to this one instance, and the click handler reads the typed values
     * straight from it. It must stay the same object that binding.setObj received.
     */
    private final User userObject = new User();
    public Context context;
    private RegistrationPageViewModel mViewModel;
    private AlertDialog showProgressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        RegistrationPageLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.registration_page_layout);
        // The dialog is only created here. It is shown on a register click and dismissed in
        // handleMessage.
        showProgressView = SystemHelper.showProgressView(context);
        binding.setObj(userObject);
        binding.setHandlers(new RegistrationClickHandlers(this));
        mViewModel = new ViewModelProvider(this).get(RegistrationPageViewModel.class);
    }


    public class RegistrationClickHandlers {

        Context context;

        public RegistrationClickHandlers(Context context) {
            this.context = context;
        }

        /**
         * Reads the current form values, packs them into a map and hands the map, a new completion
         * handler and the activity context to the view model.
         */
        public void onRegisterButtonClick(View view) {

            showProgressView.show();
            String userName = userObject.getUserName();
            String shopName = userObject.getShopName();
            // Email is optional, so a null email is sent as an empty string. The other fields go
            // into the map as read, even when null.
            String email = userObject.getEmail() == null ? "" : userObject.getEmail();
            String contactNo = userObject.getContactNo();
            String shopCode = userObject.getShopCode();

            // LinkedHashMap keeps insertion order, so the fields reach doUserRegister as
            // ownerName, shopName, ownerEmail, contactNo, shopCode.
            LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();

            hashMap.put("ownerName", userName);
            hashMap.put("shopName", shopName);
            hashMap.put("ownerEmail", email);
            hashMap.put("contactNo", contactNo);
            hashMap.put("shopCode", shopCode);

            onCompletionHandler onCompletionHandler = new onCompletionHandler();
            mViewModel.doUserRegister(hashMap, onCompletionHandler, context);
        }

        public void onLoginButtonClick(View view) {

        }
    }

    /**
     * When msg.what equals NetworkService.FAILED, msg.obj holds an error String. For any other
     * what, msg.obj is cast to EnrollmentResponse and may be null.
     */
    public class onCompletionHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Dismissing first closes the progress dialog on every path, success or failure.
            showProgressView.dismiss();
            if (msg.what == NetworkService.FAILED) {
                Toasty.error(context, (String) msg.obj, Toast.LENGTH_LONG).show();
            } else {
                EnrollmentResponse obj = (EnrollmentResponse) msg.obj;
                // Codes 000, 333 and 555 show the server message as an error and keep the user on
                // this screen.
                if (obj != null && (obj.getResponseCode().equals("000") || obj.getResponseCode().equals("333") || obj.getResponseCode().equals("555"))) {
                    Toasty.error(context, obj.getResponseMessage(), Toast.LENGTH_LONG).show();
                } else if (obj != null && obj.getResponseCode().equals("111")) {
                    Toasty.info(context, obj.getResponseMessage(), Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(RegistrationPageActivity.this, LoginPageActivity.class);
                    startActivity(intent);
                } else if (obj != null && (obj.getResponseCode().equals("444") || obj.getResponseCode().equals("222"))) {
                    Toasty.info(context, obj.getResponseMessage(), Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(RegistrationPageActivity.this, InvitationCodeActivity.class);
                    intent.putExtra("EnrollmentResponse", obj);
                    startActivity(intent);
                } else {
                    // Any other code shows the server message as an error. A null response shows
                    // the fixed text instead.
                    Toasty.error(context, obj != null ? obj.getResponseMessage() : "Registration failed", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
