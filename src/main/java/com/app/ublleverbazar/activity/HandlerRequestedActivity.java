/*
 * Routes the app's entry launch. A launch carrying a data URI goes straight to UriToIntentMapper.
 * Otherwise the app version is checked with the server: a forced update shows a blocking dialog,
 * and if none is needed a logged-in user goes through a shop validity check to MainActivity while
 * others go to LoginPageActivity. When the device starts offline, a connectivity receiver
 * (registered in onResume, unregistered in onDestroy) waits for a network, confirms reachability
 * on a background thread, then runs the version check on the UI thread. The progress dialog made
 * in onCreate is dismissed by whichever step ends the wait.
 */
package com.app.ublleverbazar.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.deeplink.intents.IntentHelper;
import com.app.ublleverbazar.deeplink.links.UriToIntentMapper;
import com.app.ublleverbazar.model.response.EnrollmentResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.viewmodel.MainActivityViewModel;
import com.pixplicity.easyprefs.library.Prefs;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.Response;

public class HandlerRequestedActivity extends BaseActivity {

	private Context context;
	private MainActivityViewModel mViewModel;
	/**
	 * WebEngage user that receives the shop's attributes and login after a successful validity
	 * check.
	 */
	private User weUser;
	/**
	 * Created only when the device is offline in onCreate; null means there is nothing to register
	 * or unregister.
	 */
	private BroadcastReceiver networkReceiver;
	/**
	 * Created in onCreate and dismissed by the request callbacks or the routing steps.
	 */
	private AlertDialog showProgressView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_handlerrequest_layout);

		context = HandlerRequestedActivity.this;

		// A link (app scheme or web host, see the manifest) goes straight to its screen; the mapper
		// sends a logged-out user to login.
		if (getIntent().getData() != null) {
			// finish and return skip the progress dialog and version check and keep this screen
			// out of the back stack.
			new UriToIntentMapper(this, new IntentHelper()).dispatchIntent(getIntent());
			finish();
			return;
		}



		try {
			// Any exception from the WebEngage lookup is swallowed, leaving weUser null.
			weUser = WebEngage.get().user();
		} catch (Exception ignored) {

		}

		showProgressView = SystemHelper.showProgressView(context);

		mViewModel = new ViewModelProvider(HandlerRequestedActivity.this).get(MainActivityViewModel.class);

		// Offline at start: no request is sent now; the receiver below starts the version check
		// once connectivity returns.
		if (!SystemHelper.isNetworkAvailable(context)) {
			networkReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent arg1) {
					if (SystemHelper.isNetworkAvailable(context)) {
						// isOnline does blocking network I/O, so it runs on a new single-thread
						// executor; results come back through runOnUiThread because the toasts and
						// checkAvailableVersion touch the UI.
						ExecutorService executorService = Executors.newSingleThreadExecutor();
						executorService.execute(() -> {
							if (isOnline()) {
								runOnUiThread(() -> {
									Toasty.success(context, "Internet connected successfully", Toast.LENGTH_SHORT).show();
									checkAvailableVersion();
								});
							} else {
								runOnUiThread(() -> Toasty.warning(context, "Your internet is not working", Toast.LENGTH_LONG).show());
							}
						});
					} else {
						// The broadcast arrived but there is still no active network.
						Toasty.error(context, "Please turn on Wifi/Mobile data", Toast.LENGTH_LONG).show();
					}
				}
			};

		} else {
			checkAvailableVersion();
		}
	}

	/**
	 * Counts as online only when an HTTP request to a fixed host returns status 200; an
	 * IOException thrown while making the connection or reading the status returns false.
	 */
	private Boolean isOnline() {
		try {
			HttpURLConnection urlc = (HttpURLConnection) (new URL("http://www.google.com").openConnection());
			urlc.setRequestProperty("User-Agent", "Test");
			urlc.setRequestProperty("Connection", "close");
			// Bounds the connect wait at 1.5 seconds; no read timeout is set.
			urlc.setConnectTimeout(1500);
			try {
				// A connect failure is only logged here; getResponseCode then tries to connect
				// again, and if that throws, the outer catch returns false.
				urlc.connect();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return (urlc.getResponseCode() == 200);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Mirrors the conditional registration in onResume.
		if (networkReceiver != null)
			unregisterReceiver(networkReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (networkReceiver != null) {
			// CONNECTIVITY_ACTION broadcasts on network changes; the receiver is registered on
			// each resume while it exists.
			IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
			registerReceiver(networkReceiver, filter);
		}
	}

	private void checkAvailableVersion() {
		try {
			// Zero stands for an unknown version; the server check runs only for a positive code.
			int versionCode = 0;
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			if (packageInfo != null)
				versionCode = packageInfo.versionCode;

			if (versionCode > 0) {
				mViewModel.AppUpdateAvailabilityCheck(versionCode)
						.timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
						.retryWhen(new RetryWithDelay(context, "ublbtob/AppUpdateAvailabilityCheck"))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Observer<Response<String>>() {
							@Override
							public void onSubscribe(Disposable d) {

							}

							@Override
							public void onNext(Response<String> response) {
								showProgressView.dismiss();
								if (response.code() == 200) {
									// A body of exactly "YES" forces an update; any other body,
									// including null, continues to normalCall.
									if (response.body() != null && response.body().equals("YES")) {
										showForceUpdateDialog();
									} else {
										normalCall();
									}
								} else {
									// A non-200 status stops here with a toast and the user stays
									// on this screen.
									Toasty.error(context, "Server not Responding", Toast.LENGTH_SHORT, true).show();
								}
							}

							@Override
							public void onError(Throwable e) {
								showProgressView.dismiss();
								Log.v("Error", e.getMessage() + "::AppUpdateAvailabilityCheck");
								// Only timeouts are shown to the user; other errors are logged.
								if (e instanceof TimeoutException) {
									Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
								}
							}

							@Override
							public void onComplete() {
							}
						});
			}
		} catch (PackageManager.NameNotFoundException e) {
			// If the package's own info cannot be found, the dialog is closed and no check is
			// made.
			e.printStackTrace();
			showProgressView.dismiss();
		}
	}

	private void showForceUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Update Available");
		builder.setMessage("A new version of Lever Bazar is available. Please update");
		// Back and outside touches cannot dismiss it; only the Update button closes it.
		builder.setCancelable(false);
		builder.setPositiveButton("Update", (dialog, which) -> {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
			}
			dialog.cancel();
		});
		try {
			builder.show();
		} catch (Exception e) {
			// If the first show throws, it is tried once more, but only while the activity is not
			// finishing.
			if (!((Activity) context).isFinishing()) {
				builder.show();
			}
		}
	}

	private void normalCall() {
		// A non-empty SUCCESSFULLY_LOGGED_IN preference marks a logged-in session; anything else
		// goes to login.
		if (!TextUtils.isEmpty(Prefs.getString("SUCCESSFULLY_LOGGED_IN", ""))) {
			showProgressView.dismiss();

			com.app.ublleverbazar.model.User oUser = SystemHelper.getUserInformationOnSharedPreference();

			// The flag is set but no stored user exists, so the user is sent to log in again.
			if (oUser == null) {
				startActivity(new Intent(context, LoginPageActivity.class));
				finish();
				return;
			}
			mViewModel.shopValidityCheck(oUser.getShopCode())
					.timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
					.retryWhen(new RetryWithDelay(context, "ublbtob/ShopValidityCheckV2"))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<Response<EnrollmentResponse>>() {
						@Override
						public void onSubscribe(Disposable d) {

						}

						@Override
						public void onNext(Response<EnrollmentResponse> responseResponse) {
							showProgressView.dismiss();
							// 200 fills the WebEngage profile and opens MainActivity, 204 means
							// the account is deactivated and goes to login, and any other status
							// shows a toast and stays.
							if (responseResponse.code() == 200) {
								EnrollmentResponse response = responseResponse.body();
								weUser.setAttribute("Region", response.getRegion());
								weUser.setAttribute("Area", response.getArea());
								weUser.setAttribute("Territory", response.getTerritory());
								weUser.setAttribute("TownName", response.getTownName());
								weUser.setAttribute("TownCode", response.getTownCode());
								weUser.setAttribute("Address", response.getAddress());
								weUser.setAttribute("Channel", response.getChannel());
								weUser.setAttribute("RouteCode", response.getRouteCode());
								weUser.setAttribute("RouteName", response.getRouteName());
								weUser.setPhoneNumber(response.getContactNo());
								// The server date has no zone suffix, so "Z" is appended to match
								// the literal 'Z' in the pattern, for example
								// "2020-01-02T03:04:05" becomes "2020-01-02T03:04:05Z"; being
								// literal, it is parsed in the device's default time zone.
								String dateStr=response.getOutletCreationDate()+"Z";
								Log.d("HandlerRequestedActivity", "onNext: "+dateStr);
								SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'" );
								Date dt1 = null;

								try {
									dt1 = format1.parse(dateStr);
									Log.d("HandlerRequestedActivity", "onNext: "+ dt1);
									weUser.setAttribute("OutletCreationDate", dt1);
								} catch (Exception e) {
									Log.d("HandlerRequestedActivity", "onNext: "+e.getLocalizedMessage());
									e.printStackTrace();
								}

								weUser.setAttribute("Frequency", response.getFrequency());
								// The shop code becomes the WebEngage user ID after the attributes
								// above are set.
								weUser.login(oUser.getShopCode());

								Intent intent = new Intent(context, MainActivity.class);
								startActivity(intent);
								finish();
							} else if (responseResponse.code() == 204) {
								Toasty.info(context, "Your Account is Deactivated.Please Contact with Authority.",
										Toast.LENGTH_SHORT, true).show();
								Intent intent = new Intent(context, LoginPageActivity.class);
								startActivity(intent);
								finish();
							} else {
								Toasty.error(context, "Server not Responding", Toast.LENGTH_SHORT, true).show();
							}
						}

						@Override
						public void onError(Throwable e) {
							showProgressView.dismiss();
							Log.v("Error", e.getMessage() + "::ShopValidityCheck");
							// Any error left after retries sends the user to the login screen.
							Intent intent = new Intent(context, LoginPageActivity.class);
							startActivity(intent);
							finish();
						}

						@Override
						public void onComplete() {
						}
					});
		} else {
			startActivity(new Intent(context, LoginPageActivity.class));
			finish();
		}
	}
}
