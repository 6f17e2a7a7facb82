/*
 * Runs the one-time code screen that follows enrollment. The user types the code, or an incoming
 * SMS fills it in. The code is then sent to the view model for validation or resend, along with
 * the shop code, contact number, current coordinates, whether the SMS was read automatically, and
 * the device IMEI. Location is gathered in the background into the shared orderLocation, starting
 * from a 0.0/0.0 "Location Off" default: first through RxGps, then through the platform
 * LocationManager as a fallback. Results arrive as Messages on main-looper Handlers; on a success
 * code the stored user row is replaced, the analytics profile is filled and logged in, and
 * MainActivity opens.
 */
package com.app.ublleverbazar.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.OtpValidationLayoutBinding;
import com.app.ublleverbazar.model.OrderLocation;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.EnrollmentResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.repository.DatabaseCallRepository;
import com.app.ublleverbazar.startup.Startup;
import com.app.ublleverbazar.utils.AppSMSBroadcastReceiver;
import com.app.ublleverbazar.utils.AppSignatureHelper;
import com.app.ublleverbazar.utils.FacebookEventHelper;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.viewmodel.InvitationCodeViewModel;
import com.github.florent37.rxgps.RxGps;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.pixplicity.easyprefs.library.Prefs;
import com.webengage.sdk.android.UserProfile;
import com.webengage.sdk.android.WebEngage;

import es.dmoral.toasty.Toasty;

import im.delight.android.location.SimpleLocation;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvitationCodeActivity extends BaseActivity{
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 100;
    private static final int PERMISSIONS_REQUEST_LOCATION = 200;
    /**
     * Bound to the layout as obj; continueAction reads the entered code from it through
     * getInvitationCode.
     */
    private final User userObject = new User();

    private InvitationCodeViewModel mViewModel;

    private Context context;
    /**
     * Enrollment data from the launching Intent. Resend, continue and the success branch all read
     * the contact number and outlet code from it, so this screen depends on that extra being
     * present.
     */
    private EnrollmentResponse response;
    private AlertDialog showProgressView;
    private com.webengage.sdk.android.User weUser;
    private SimpleLocation location;
    /**
     * Single location record written by every location source. Whichever source reports last wins,
     * and each request sends its current values, which are 0.0/0.0 if no fix has arrived yet.
     */
    private OrderLocation orderLocation;

    /**
     * Sent as isSMSRead. It becomes "Yes" only when the SMS receiver fills in the code, and
     * nothing sets it back to "No".
     */
    private String smsReadableStatus = "No";
    /**
     * Stays empty when phone-state permission is denied, the SDK is below M, or getDeviceId
     * throws; requests send whatever it holds.
     */
    private String imei = "";

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private AppSMSBroadcastReceiver appSMSBroadcastReceiver;
    private IntentFilter intentFilter;
    private EditText inputInvitationCode;

    /**
     * Fallback listener registered by GPSLocationTrack and removed in onDestroy; it overwrites
     * orderLocation on each non-null fix.
     */
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                orderLocation.setProvider("GPS");
                orderLocation.setOrderLatitude(latitude);
                orderLocation.setOrderLongitude(longitude);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        OtpValidationLayoutBinding otpValidationLayoutBinding = DataBindingUtil.setContentView(this, R.layout.otp_validation_layout);
        // Starts the bound code as an empty string, so the isEmpty check in continueAction works
        // before anything is typed.
        userObject.setInvitationCode("");
        otpValidationLayoutBinding.setObj(userObject);

        context = this;

        inputInvitationCode = findViewById(R.id.input_invitation_code);
        // One dialog is created here and then shown by the actions and dismissed by the handlers
        // or by the empty-code check.
        showProgressView = SystemHelper.showProgressView(context);
        otpValidationLayoutBinding.setHandlers(new ClickHandlers(this));

        mViewModel = new ViewModelProvider(this).get(InvitationCodeViewModel.class);

        // Returns null if the extra is missing; later reads of response rely on it being present.
        response = (EnrollmentResponse) getIntent().getSerializableExtra("EnrollmentResponse");

        location = new SimpleLocation(this);
        orderLocation = new OrderLocation();
        // Defaults that requests carry until any source delivers a fix.
        orderLocation.setProvider("Location Off");
        orderLocation.setOrderLatitude(0.0d);
        orderLocation.setOrderLongitude(0.0d);

        // If permission is missing, tracking starts only after the grant arrives in
        // onRequestPermissionsResult under request code 200.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_LOCATION);
        } else {
            RxGPSLocationTrack();
        }

        //SMS Read Task
        smsTask();

        // Below M nothing is requested or read, so imei stays empty there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if(checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){
                requestPermissions(new String[]{
                        android.Manifest.permission.READ_PHONE_STATE
                }, PERMISSIONS_REQUEST_READ_PHONE_STATE);
            } else {
                //Get IMEI Number of Phone
                getDeviceIMEI();
            }
        }

        // Cached here for the validation handler, which runs only after a network reply and so
        // after this assignment.
        weUser = WebEngage.get().user();
    }

    /**
     * Receives the validation reply on the main looper. msg.what selects between a failure String
     * and an EnrollmentResponse in msg.obj.
     */
    public class onInvitationCodeValidationCompletionHandler extends Handler{

        public onInvitationCodeValidationCompletionHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            // Dismissed first so that every branch below leaves the progress dialog closed.
            showProgressView.dismiss();
            String toastMessage;

            if(msg.what == NetworkService.FAILED){
                toastMessage = (String) msg.obj;
                Toasty.error(context,toastMessage, Toasty.LENGTH_LONG).show();
            }else {
                EnrollmentResponse enrollmentResponse = (EnrollmentResponse) msg.obj;

                // Response codes 555 and 777 show the server message as an error and store
                // nothing.
                if(enrollmentResponse!= null && (enrollmentResponse.getResponseCode().equals("555") || enrollmentResponse.getResponseCode().equals("777"))){
                    toastMessage = enrollmentResponse.getResponseMessage();
                    Toasty.error(context,toastMessage, Toasty.LENGTH_LONG).show();

                }else if(enrollmentResponse!= null && (enrollmentResponse.getResponseCode().equals("111") || enrollmentResponse.getResponseCode().equals("999"))){
                    // Response codes 111 and 999 take the login path: the local user is built from
                    // the enrollment data this screen received, and the profile attributes come
                    // from the validation reply.
                    toastMessage = enrollmentResponse.getResponseMessage();
                    Toasty.info(context,toastMessage, Toasty.LENGTH_LONG).show();

                    // Written before the database work, so the flag is set even if the delete or
                    // insert below later fails.
                    Prefs.putString("SUCCESSFULLY_LOGGED_IN", "TRUE");

                    final User user = new User();

                    // User details come from the enrollment response passed to this screen
                    user.setUserName(response.getOwnerName());
                    user.setShopName(response.getOutletName());
                    user.setContactNo(response.getContactNo());
                    user.setEmail(response.getEmailNo());
                    user.setStatus(response.getStatus());

                    user.setShopCode(response.getOutletCode());
                    user.setDistributorCode(response.getDistributorCode());
                    user.setLabherBazarPoint(response.getLabherBazarPoint());
                    user.setLeverBazarBalance(response.getLeverBazarBalance());
                    user.setIsOTPRequired(response.getIsOTPRequired());
                    user.setOutletID(response.getOutletID());


                    // A null email is sent as an empty string; the other profile fields are passed
                    // as they are.
                    weUser.setUserProfile(new UserProfile.Builder()
                            .setFirstName(user.getUserName())
                            .setCompany(user.getShopName())
                            .setPhoneNumber(user.getContactNo())
                            .setPhoneNumber(user.getContactNo())
                            .setEmail(user.getEmail() == null ? "" : user.getEmail())
                            .build());
                    weUser.setAttribute("hpc_Customer_code",user.getShopCode());
                    weUser.setAttribute("hpc_Tenant_Code",user.getDistributorCode());

                    // These attributes come from the validation reply (enrollmentResponse), not
                    // from the enrollment data in response.
                    weUser.setAttribute("Region",enrollmentResponse.getRegion());
                    weUser.setAttribute("Area",enrollmentResponse.getArea());
                    weUser.setAttribute("Territory",enrollmentResponse.getTerritory());
                    weUser.setAttribute("TownName",enrollmentResponse.getTownName());
                    weUser.setAttribute("TownCode",enrollmentResponse.getTownCode());
                    weUser.setAttribute("Address",enrollmentResponse.getAddress());
                    weUser.setAttribute("Channel",enrollmentResponse.getChannel());
                    weUser.setAttribute("RouteCode",enrollmentResponse.getRouteCode());
                    weUser.setAttribute("RouteName",enrollmentResponse.getRouteName());

                    weUser.setPhoneNumber(enrollmentResponse.getContactNo());



                    // OutletCreationDate is parsed as yyyy-MM-dd'T'HH:mm:ss'Z'
                    String outletCreationDate = enrollmentResponse.getOutletCreationDate() + "Z";
                    Log.d("OutletCreationDate", "handleMessage: " + outletCreationDate);
                    // The 'Z' in the pattern is a quoted literal that only matches the appended
                    // "Z". The time is therefore read in the device's default time zone, not as
                    // UTC. If parsing fails, the attribute is skipped and login continues.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    Date strDate = null;
                    try {
                        strDate = sdf.parse(outletCreationDate);
                        Log.d("OutletCreationDate", "handleMessage: " + strDate);
                        weUser.setAttribute("OutletCreationDate", strDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    weUser.setAttribute("Frequency",enrollmentResponse.getFrequency());



                    // The insert starts only from the delete's onComplete, so the old row is gone
                    // before the new one is written. An error in either step is only printed, and
                    // the user stays on this screen.
                    final DatabaseCallRepository dbCallRepository = new DatabaseCallRepository(Startup.getInstance());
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
                                                    // Runs only after the insert has finished. The
                                                    // analytics login, saving to shared preferences and
                                                    // the two events all happen before MainActivity
                                                    // starts, and finish removes this screen from the
                                                    // back stack.
                                                    weUser.login(user.getShopCode());

                                                    SystemHelper.setUserInformationOnSharedPreference(user);
                                                    FacebookEventHelper.logCompleteSubscription(context,"Logged in");
                                                    FacebookEventHelper.logFindLocation(context, orderLocation);

                                                    Intent intent = new Intent(context,MainActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    e.printStackTrace();
                                                }
                                            });

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }
                            });

                }else {
                    // Any other response code shows the server message as an error.
                    toastMessage = enrollmentResponse.getResponseMessage();
                    Toasty.error(context, toastMessage, Toasty.LENGTH_LONG).show();
                }

            }
        }
    }

    /**
     * Handles the resend reply; msg.obj is a String in both the failure and success cases and only
     * changes the toast style.
     */
    public class onInvitationCodeResendCompletionHandler extends Handler{

        public onInvitationCodeResendCompletionHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            showProgressView.dismiss();
            String toastMessage;

            if(msg.what == NetworkService.FAILED){
                toastMessage = (String) msg.obj;
                Toasty.error(context,toastMessage, Toasty.LENGTH_LONG).show();
            }else {
                toastMessage = (String) msg.obj;
                Toasty.info(context,toastMessage, Toasty.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Starts the SMS retriever and builds the receiver; onResume registers that receiver, so this
     * must run in onCreate first.
     */
    private void smsTask(){
        smsListener();
        initBroadCast();
    }

    private void resendAction(){
        showProgressView.show();
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(context);
        // The last app signature is sent as the SMS hash code
        String hashCode = "";
        // Keeps the last signature returned; if there is none, hashCode stays empty.
        for (String signature : appSignatureHelper.getAppSignatures()) {
            hashCode = signature;
        }

        String contactNo = response.getContactNo();
        String outletCode = response.getOutletCode();

        // LinkedHashMap keeps the parameters in the order they are inserted.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("shopCode", outletCode);
        linkedHashMap.put("contactNo", contactNo);
        linkedHashMap.put("hashCode", hashCode);
        linkedHashMap.put("latitude", String.valueOf(orderLocation.getOrderLatitude()));
        linkedHashMap.put("longitude", String.valueOf(orderLocation.getOrderLongitude()));
        linkedHashMap.put("isSMSRead", smsReadableStatus);
        linkedHashMap.put("deviceIMEI", imei);

        // Bound to the main looper so the dialog and toasts are handled on the UI thread.
        onInvitationCodeResendCompletionHandler handler = new onInvitationCodeResendCompletionHandler(Looper.getMainLooper());
        mViewModel.reSendUserInvitationCode(linkedHashMap, handler);
    }

    private void continueAction(){
        // The dialog is shown before validation, so the empty-code return below must dismiss it
        // again.
        showProgressView.show();

        // Only an empty string is rejected; a code made of spaces still goes to the server.
        if(userObject.getInvitationCode().isEmpty()){
            showProgressView.dismiss();
            Toasty.warning(context, "Please input OTP", Toasty.LENGTH_SHORT).show();
            return;
        }

        String invitationCode = userObject.getInvitationCode();
        String contactNo = response.getContactNo();
        String outletCode = response.getOutletCode();

        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("invitationCode", invitationCode);
        linkedHashMap.put("shopCode", outletCode);
        linkedHashMap.put("contactNo", contactNo);
        linkedHashMap.put("latitude", String.valueOf(orderLocation.getOrderLatitude()));
        linkedHashMap.put("longitude", String.valueOf(orderLocation.getOrderLongitude()));
        linkedHashMap.put("isSMSRead", smsReadableStatus);
        linkedHashMap.put("deviceIMEI", imei);

        onInvitationCodeValidationCompletionHandler handler = new onInvitationCodeValidationCompletionHandler(Looper.getMainLooper());
        mViewModel.doUserInvitationCodeValidation(linkedHashMap, handler,context);
    }

    /**
     * Each request asks for a single permission, so only grantResults[0] is checked. Request code
     * 1, used by onResume, matches neither branch here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Location Permission Denied", Toast.LENGTH_SHORT).show();
            } else {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    RxGPSLocationTrack();
                }
            }
        }else if (requestCode == PERMISSIONS_REQUEST_READ_PHONE_STATE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "IMEI Permission Denied", Toast.LENGTH_SHORT).show();
            } else {
                getDeviceIMEI();
            }
        }
    }

    /**
     * Asks RxGps for high-accuracy fixes every 1000 ms. The timeout errors the stream if no fix
     * arrives within 59 seconds. That TimeoutException matches neither error branch, so it simply
     * ends tracking. The subscription is held in compositeDisposable and disposed in onDestroy.
     */
    private void RxGPSLocationTrack() {
        try {
            RxGps rxGps = new RxGps(this);
            rxGps.setInterval(1000);

            compositeDisposable.add(rxGps.locationHight()
                    .timeout(59, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(location -> {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();

                        orderLocation.setProvider("GPS");
                        orderLocation.setOrderLatitude(latitude);
                        orderLocation.setOrderLongitude(longitude);
                    }, e -> {
                        // Permission errors only show a message, and orderLocation keeps its
                        // previous values.
                        if (e instanceof RxGps.PermissionException) {
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (e instanceof RxGps.PlayServicesNotAvailableException) {
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

                            // On M and above, this registers platform GPS updates and reads the
                            // last known GPS fix. Below M, it copies the last position held by
                            // SimpleLocation.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                GPSLocationTrack();
                                playServiceNotAvailable();
                            } else {
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();

                                orderLocation.setProvider("GPS");
                                orderLocation.setOrderLatitude(latitude);
                                orderLocation.setOrderLongitude(longitude);
                            }


                        }
                    })
            );

        } catch (Exception e) {
            e.printStackTrace();

            // The same fallback as the PlayServicesNotAvailable case, used when building or
            // subscribing to RxGps throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                GPSLocationTrack();
                playServiceNotAvailable();
            }else {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                orderLocation.setProvider("GPS");
                orderLocation.setOrderLatitude(latitude);
                orderLocation.setOrderLongitude(longitude);
            }
        }
    }

    /**
     * Takes the last fix cached by the GPS provider. A null result leaves orderLocation unchanged.
     */
    private void playServiceNotAvailable(){
        LocationManager lm = (LocationManager)getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        android.location.Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if(location!=null){
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            orderLocation.setProvider("GPS");
            orderLocation.setOrderLatitude(latitude);
            orderLocation.setOrderLongitude(longitude);
        }
    }

    /**
     * Registers locationListenerGPS for GPS updates at most every 1000 ms or every 1 metre of
     * movement, until onDestroy removes it.
     */
    private void GPSLocationTrack() {
        LocationManager locationManager;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListenerGPS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and paired with the unregister in onPause.
        context.registerReceiver(appSMSBroadcastReceiver, intentFilter);

        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // This uses request code 1, unlike onCreate's code 200. SimpleLocation updates begin
            // only when permission is already held.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
        } else {
            location.beginUpdates();
        }
    }

    @Override
    protected void onPause() {
        // Stops SimpleLocation updates and the SMS receiver, in reverse order of onResume.
        location.endUpdates();
        context.unregisterReceiver(appSMSBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // removeUpdates is called whether or not GPSLocationTrack ever registered the listener.
        locationManager.removeUpdates(locationListenerGPS);

        if (compositeDisposable != null) {
            // Disposing stops the RxGps subscription; clear then empties the container.
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
    }

    /**
     * Set as the layout's handlers; each button checks network availability before doing any work.
     */
    public class ClickHandlers {
        Context context;

        public ClickHandlers(Context context) {
            this.context = context;
        }

        public void onResendButtonClick(View view) {
            if (SystemHelper.isNetworkAvailable(context)) {
                resendAction();
                // Restarts the SMS retriever after a resend so the newly sent message can be
                // picked up.
                smsListener();
            } else {
                Toasty.error(context, "Please turn on Wifi/Mobile data", Toast.LENGTH_LONG).show();
            }
        }

        public void onContinueButtonClick(View view){
            if (SystemHelper.isNetworkAvailable(context)) {
                continueAction();
            } else {
                Toasty.error(context, "Please turn on Wifi/Mobile data", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Create the SMS retriever intent filter and BroadcastReceiver
     */
    private void initBroadCast() {
        intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        appSMSBroadcastReceiver = new AppSMSBroadcastReceiver();
        // Fills the visible code field and marks the SMS as read, even when parsing returned an
        // empty code.
        appSMSBroadcastReceiver.setOnSmsReceiveListener(message -> {
            String otpCode = parseOneTimeCode(message);

            inputInvitationCode.setText(otpCode);
            smsReadableStatus = "Yes";
        });
    }

    private void smsListener() {
        SmsRetriever.getClient(this).startSmsRetriever();
    }

    /**
     * Captures the shortest text between the fixed label and the next semicolon, then trims it.
     * For example, label followed by " 482913 ;" yields "482913". A message without the label
     * returns "".
     */
    private String parseOneTimeCode(String message) {
        String OTP_REGEX = "কোড : (.*?)\\;";
        String code = "";
        Pattern pt = Pattern.compile(OTP_REGEX);
        Matcher match = pt.matcher(message);
        if (match.find()) {
            code = match.group(1).trim();
        }
        return code;
    }

    /**
     * Any exception is logged and imei keeps its previous value; this includes the
     * SecurityException that newer Android releases raise for getDeviceId.
     */
    private void getDeviceIMEI() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imei = telephonyManager.getDeviceId();
            }
        } catch (Exception e){
            Log.e("TAG", "getDeviceIMEI: " + e.getLocalizedMessage());
        }
    }

}
