/*
 * Collects one customer's answers for a sampling campaign SKU passed in the intent, then requests
 * an OTP before handing the filled request to the next screen. onCreate shows the SKU, wires the
 * quantity picker and fetches the campaign's questions. loadCampaignQuestions then builds one
 * input view per custom field and fills the gender spinner and the cascading division, district
 * and upazilla spinners. Submit runs validateData, which on success calls getDataFromDynamicViews
 * to read the dynamic answers and build samplingQuestionUploadRequest, then requestOTP, whose
 * reply arrives in onSubmitSuccessHandler. The selected region objects, selectedGender and the
 * order-matched customFieldArrayList and allViewInstance are the state these steps share.
 */
package com.app.ublleverbazar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.ActivitySamplingCampaignQuestionsBinding;
import com.app.ublleverbazar.model.CustomField;
import com.app.ublleverbazar.model.CustomFieldOption;
import com.app.ublleverbazar.model.District;
import com.app.ublleverbazar.model.Division;
import com.app.ublleverbazar.model.SamplingCampaignQuestion;
import com.app.ublleverbazar.model.SamplingCampaignSKU;
import com.app.ublleverbazar.model.Thana;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.request.SamplingQuestionUploadRequest;
import com.app.ublleverbazar.model.response.SamplingOTPSendingResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.SamplingViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.codetroopers.betterpickers.numberpicker.NumberPickerBuilder;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Screen state lives in fields so that the network callback, the spinner listeners and the submit
 * path all read the same selections.
 */
public class SamplingCampaignQuestionsActivity extends BaseActivity {
    private TextView itemMessagesBadgeTextView;
    private TextView itemMessagesBadgeTextView2;
    private Context context;
    private SamplingViewModel mViewModel;
    private CartHelperV2 cartHelperInstance;
    /**
     * Last notification count read from preferences, held in a field so the UI-thread runnable in
     * showFirebaseNotificationCount can read it.
     */
    private int count = 0;
    private SamplingCampaignSKU samplingCampaignSKU;
    /**
     * Starts as an empty object and is replaced by the server response in onCreate; the spinner
     * and dynamic-field code read its lists only after that replacement.
     */
    private SamplingCampaignQuestion samplingCampaignQuestion = new SamplingCampaignQuestion();
    /**
     * A null value means nothing is selected yet; validateData blocks submission until all three
     * region levels are set.
     */
    private Division selectedDivision = null;
    private District selectedDisitrict = null;
    private Thana selectedThana = null;
    /**
     * Stays empty until a real gender item is chosen; the placeholder item never sets it.
     */
    private String selectedGender = "";
    /**
     * Cleared by the no-address checkbox; while false, the detailed address is neither editable
     * nor required by validateData.
     */
    private boolean customerDetailAddressAvailable = true;
    /**
     * After loadCampaignQuestions filters it, holds only the fields it renders; entry n pairs with
     * view n in allViewInstance.
     */
    private ArrayList<CustomField> customFieldArrayList = new ArrayList<>();
    /**
     * One view per rendered custom field, in the same order as customFieldArrayList: an EditText
     * for type 1, a RadioGroup for type 2.
     */
    private final List<View> allViewInstance = new ArrayList<>();
    /**
     * Built by getDataFromDynamicViews and read later by requestOTP and by the OTP reply handler,
     * which forwards it to the OTP screen.
     */
    private SamplingQuestionUploadRequest samplingQuestionUploadRequest = null;
    /**
     * Registered when the activity is constructed so that a launch with a result callback can be
     * made later from onSubmitSuccessHandler.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);

    private User oUser;
    private ActivitySamplingCampaignQuestionsBinding binding;
    /**
     * Loading dialog; non-null only while one is held, so showProgressView does not stack a second
     * dialog.
     */
    private AlertDialog dialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sampling_campaign_questions);
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        SystemHelper.setActionBar(actionBar, this, "স্যাম্পলিং ক্যাম্পেইন");
        actionBar.setDisplayHomeAsUpEnabled(true);
        context = this;
        cartHelperInstance = CartHelperV2.instance();
        oUser = SystemHelper.getUserInformationOnSharedPreference();
        SamplingCampaignQuestionClickHandlers clickHandlers = new SamplingCampaignQuestionClickHandlers(this);
        binding.setHandlers(clickHandlers);
        mViewModel = new ViewModelProvider(this).get(SamplingViewModel.class);

        // The SKU extra is required: every following line dereferences it, so a launch without it
        // fails here.
        samplingCampaignSKU = (SamplingCampaignSKU) getIntent().getSerializableExtra("samplingCampaignSKU");
        binding.samplingSkuName.setText(samplingCampaignSKU.getSKUName());
        binding.samplingRemainingTV.setText(String.format("%s পিস্ বাকি", BanglaFontUtil.NumberToBangla(String.valueOf(samplingCampaignSKU.getRemaining()))));
        // Remaining count and MRP are converted to Bangla digits before display; an MRP of 25 is
        // first rendered by Double.toString as 25.0, so the decimal part is always shown.
        binding.samplingSkuPrice.setText(String.format("মূল্য ৳ %s", BanglaFontUtil.NumberToBangla(Double.toString(samplingCampaignSKU.getMrp().doubleValue()))));
        // Limits the inline picker to the stock still available.
        binding.numberPicker.setMax(samplingCampaignSKU.getRemaining());

        // Checking the box clears and locks the address field so an old value is not submitted;
        // unchecking only unlocks it and leaves it empty.
        binding.samplingNoAddressCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                customerDetailAddressAvailable = false;
                binding.samplingPersonDetailedAddress.setText("");
                binding.samplingPersonDetailedAddress.setEnabled(false);
            } else {
                customerDetailAddressAvailable = true;
                binding.samplingPersonDetailedAddress.setEnabled(true);
            }
        });

        // Disk caching is off, so the SKU image is fetched anew each time, with the loading
        // drawable shown meanwhile.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.placeholder(R.drawable.loading);
        Glide.with(context).load(samplingCampaignSKU.getImageURL()).transition(DrawableTransitionOptions.withCrossFade()).apply(options)
                .into(binding.samplingSkuImg);

        // The dialog stays up until the fetch emits, fails or completes; each of those callbacks
        // closes it.
        showProgressView();
        // Questions are fetched per shop and campaign, with a timeout and delayed retries, on an
        // IO thread, and delivered on the main thread because onNext builds views.
        mViewModel.GetSamplingCampaignQuestionDataByID(oUser.getShopCode(), samplingCampaignSKU.getCampaignID())
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetSamplingCampaignQuestionDataByID"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SamplingCampaignQuestion>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull SamplingCampaignQuestion cs) {
                        closeProgressView();
                        // The received object replaces the empty placeholder before
                        // loadCampaignQuestions reads its field, division, district and thana
                        // lists.
                        samplingCampaignQuestion = cs;
                        loadCampaignQuestions();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        closeProgressView();
                        Log.v("Error", e.getMessage() + "::GetSamplingCampaignQuestionDataByID");
                        // Only a timeout is shown to the user; other errors are only logged, and
                        // the form then has no dynamic fields and no region choices.
                        if (e instanceof TimeoutException) {
                            Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        closeProgressView();
                    }
                });

        // Picker changes above 9999 are ignored; otherwise the display, the total and the SKU
        // quantity change together. For example value 3 with MRP 25.0 shows a total of 75.0 and
        // sets qty to 3.
        binding.numberPicker.setValueChangedListener((value, action) -> {
            if (value <= 9999) {
                EditText display = binding.numberPicker.findViewById(R.id.display);

                display.setText(String.valueOf(value));
                binding.samplingSkuTotalPrice.setText(String.format("মোট ৳ %s", (value * samplingCampaignSKU.getMrp().doubleValue())));
                samplingCampaignSKU.setQty(value);
            }
        });

        // Tapping the number display opens a keypad dialog capped at the remaining stock, as a
        // second way to enter the quantity.
        binding.numberPicker.findViewById(R.id.display).setOnClickListener(view -> {
            new NumberPickerBuilder()
                    .addNumberPickerDialogHandler((i, number, decimal, isDecimalSet, fullNumber) -> {
                        // The handler's first argument is compared with remaining, the same value
                        // passed to setReference below; when they match, the typed number becomes
                        // the display value, total and quantity just as in the picker listener.
                        if (i == samplingCampaignSKU.getRemaining()) {
                            EditText display = view.findViewById(R.id.display);

                            display.setText(String.valueOf(number.intValue()));
                            binding.samplingSkuTotalPrice.setText(String.format("মোট ৳ %s", (number.intValue() * samplingCampaignSKU.getMrp().doubleValue())));

                            samplingCampaignSKU.setQty(number.intValue());
                        }
                    })
                    .setFragmentManager(getSupportFragmentManager())
                    .setMaxNumber(BigDecimal.valueOf(samplingCampaignSKU.getRemaining()))
                    .setStyleResId(R.style.BetterPickersDialogFragment_Calendula)
                    .setPlusMinusVisibility(View.INVISIBLE)
                    .setDecimalVisibility(View.INVISIBLE)
                    .setReference(samplingCampaignSKU.getRemaining())
                    .show();
        });

        // Lets the user dismiss the error card; a field's error background stays until that field
        // is changed.
        binding.errorCloseIV.setOnClickListener(view -> binding.errorParentCard.setVisibility(View.GONE));

        // The page view is logged to both analytics helpers with the SKU id, name and MRP.
        FirebaseEventHelper.logSamplingCampaignQuestionPageSwitched(context, samplingCampaignSKU.getSKUID(), samplingCampaignSKU.getSKUName(), samplingCampaignSKU.getMrp());
        WebEngageEventHelper.logSamplingCampaignQuestionPageSwitched(context, samplingCampaignSKU.getSKUID(), samplingCampaignSKU.getSKUName(), samplingCampaignSKU.getMrp());
    }

    /**
     * Checks the fixed fields in form order and stops at the first empty one, so only one error is
     * shown at a time. Each text field is only tested for being empty. The address is required
     * only while customerDetailAddressAvailable is true. Custom field answers and the quantity are
     * checked later, in getDataFromDynamicViews.
     */
    private void validateData() {
        if (binding.samplingPersonName.getText().toString().equals(""))
            validationFailed(binding.samplingPersonName, "ক্রেতার নামের তথ্য বাদ পড়েছে");
        else if (binding.samplingPersonAge.getText().toString().equals(""))
            validationFailed(binding.samplingPersonAge, "ক্রেতার বয়সের তথ্য বাদ পড়েছে");
        else if (selectedGender.equals(""))
            validationFailed(binding.genderSpParent, "ক্রেতার লিঙ্গের তথ্য বাদ পড়েছে");
        else if (binding.samplingPersonPhoneNo.getText().toString().equals(""))
            validationFailed(binding.samplingPersonPhoneNo, "ক্রেতার মোবাইল নম্বরের তথ্য বাদ পড়েছে");
        else if (selectedDivision == null)
            validationFailed(binding.divisionSpParent, "ক্রেতার বিভাগের তথ্য বাদ পড়েছে");
        else if (selectedDisitrict == null)
            validationFailed(binding.districtSpParent, "ক্রেতার জেলার তথ্য বাদ পড়েছে");
        else if (selectedThana == null)
            validationFailed(binding.upazillaSpParent, "ক্রেতার উপজেলার তথ্য বাদ পড়েছে");
        else if (customerDetailAddressAvailable && binding.samplingPersonDetailedAddress.getText().toString().equals(""))
            validationFailed(binding.samplingPersonDetailedAddress, "ক্রেতার ঠিকানার তথ্য বাদ পড়েছে");
        else getDataFromDynamicViews();
    }

    /**
     * Marks the failing view with the error background and shows the message in the shared error
     * card.
     */
    private void validationFailed(View view, String errorDetails) {
        view.setBackground(ContextCompat.getDrawable(context, R.drawable.sampling_campaign_question_verify_error_bg));
        binding.errorParentCard.setVisibility(View.VISIBLE);
        binding.errorDetailsTV.setText(errorDetails);

        // Only text fields clear their own error when typed into; spinner parents are reset by
        // their onItemSelected listeners instead.
        if (view instanceof EditText) {
            ((EditText) view).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    view.setBackground(ContextCompat.getDrawable(context, R.drawable.sampling_campaign_question_form));
                    binding.errorParentCard.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * Sends the campaign id and the customer's mobile number for this shop; the outcome comes back
     * as a Message to a new onSubmitSuccessHandler. It must run after getDataFromDynamicViews has
     * built samplingQuestionUploadRequest.
     */
    private void requestOTP() {
        try {
            onSubmitSuccessHandler handler = new onSubmitSuccessHandler();
            mViewModel.requestSamplingCampaignOTP(context, oUser.getShopCode(), samplingQuestionUploadRequest.getCampaignID(),
                    samplingQuestionUploadRequest.getCustomerMobileNumber(), handler);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Renders the custom questions into dyanmicLayot and then fills the gender and division
     * spinners, so those spinners stay empty until the fetch succeeds.
     */
    private void loadCampaignQuestions() {
        // Density converts dp sizes to pixels; at density 2.0 the 45 dp field height becomes 90 px
        // and the 8 dp margins become 16 px.
        float dp = getApplicationContext().getResources().getDisplayMetrics().density;

        customFieldArrayList = samplingCampaignQuestion.getCustomFieldArrayList();
        // Type 0 entries are dropped before the loop, so the list keeps only the entries that are
        // rendered and read back.
        customFieldArrayList.removeIf(customField -> customField.getTypeID() == 0);

        for (CustomField field : customFieldArrayList) {
            // Type 1 is a free-text question: a label, then an EditText tagged with the field id.
            if (field.getTypeID() == 1) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.height = (int) (45 * dp);

                int leftRightMargin = (int) (8 * dp);
                int topBottomMargin = (int) (8 * dp);

                params.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin);

                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lparams.setMargins(leftRightMargin, (int) (3 * dp), 0, 0);

                TextView label = new TextView(context);
                label.setText(field.getLabel());
                binding.dyanmicLayot.addView(label, lparams);

                EditText editText = new EditText(context);
                editText.setTag(field.getId());
                editText.setPadding((int) (10 * dp), 0, (int) (5 * dp), 0);
                editText.setEms(10);
                editText.setBackground(ContextCompat.getDrawable(context, R.drawable.sampling_campaign_question_form));
                // Added to allViewInstance in the same loop order as customFieldArrayList, which
                // getDataFromDynamicViews relies on when it reads answers by position.
                allViewInstance.add(editText);

                binding.dyanmicLayot.addView(editText, params);
            } else if (field.getTypeID() == 2) {

                // Type 2 is a single-choice question: a RadioGroup holding its label followed by
                // one RadioButton per option.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = 3;
                params.bottomMargin = 3;

                RadioGroup radioGroup = new RadioGroup(context);
                radioGroup.setTag(field.getId());
                allViewInstance.add(radioGroup);

                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lparams.setMargins((int) (8 * dp), (int) (3 * dp), 0, 0);

                TextView label = new TextView(context);
                label.setText(field.getLabel());
                // The label sits inside the RadioGroup, so the group's children are the label plus
                // the buttons.
                radioGroup.addView(label, lparams);

                ArrayList<CustomFieldOption> customFieldOptionArrayList = field.getCustomFieldOptionArrayList();

                for (int i = 0; i < customFieldOptionArrayList.size(); i++) {
                    RadioButton radio = new RadioButton(context);
                    radioGroup.addView(radio, params);

                    // The first option starts checked, so a type 2 field always has a selection
                    // when it is read on submit.
                    if (i == 0) radio.setChecked(true);
                    radio.setLayoutParams(params);
                    // Each button is tagged with its option ID, but only the option text is read
                    // on submit.
                    radio.setTag(customFieldOptionArrayList.get(i).getID());
                    radio.setText(customFieldOptionArrayList.get(i).getText());
                    radio.setTextColor(getResources().getColor(R.color.black));
                }
                binding.dyanmicLayot.addView(radioGroup, params);
            }
        }

        // Gender and division are loaded only after the questions arrive, since the division names
        // come from the same response.
        loadGenderData();
        loadDivisionData(samplingCampaignQuestion.getDivisionArrayList());
    }

    /**
     * Copies each dynamic answer into its CustomField, checks the quantity, builds the upload
     * request and asks for an OTP. The counter i walks customFieldArrayList and allViewInstance
     * together, so field n reads view n. Any exception is printed and the submit stops with no
     * message to the user.
     */
    public void getDataFromDynamicViews() {
        try {
            int i = 0;
            for (CustomField ceatedCustomField : customFieldArrayList) {
                if (ceatedCustomField.getTypeID() == 1) {
                    EditText editTextView = (EditText) allViewInstance.get(i);
                    ceatedCustomField.setValue(editTextView.getText().toString());
                } else if (ceatedCustomField.getTypeID() == 2) {
                    RadioGroup radioGroup = (RadioGroup) allViewInstance.get(i);

                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    // RadioGroup gives child buttons generated ids when they are added without
                    // one, so the checked id can be looked up in the activity's view tree.
                    RadioButton radioButton = findViewById(selectedId);
                    // The stored value is the visible option text, not the option ID.
                    ceatedCustomField.setValue(radioButton.getText().toString());
                }
                i++;
            }

            // The quantity is only set by the picker or the keypad dialog, so a zero or unset
            // quantity stops the submit here, after the answers have already been copied.
            if (samplingCampaignSKU.getQty() <= 0) {
                Toasty.info(context, "Please add sku quantity").show();
                return;
            }

            // The request captures the form: customer details, region ids, address flag and text,
            // shop code and the answered custom fields; the region objects are non-null here
            // because validateData passed.
            samplingQuestionUploadRequest = new SamplingQuestionUploadRequest(samplingCampaignQuestion.getCampaignID(), samplingCampaignQuestion.getCampaignName(),
                    samplingCampaignSKU, binding.samplingPersonName.getText().toString(), binding.samplingPersonAge.getText().toString(), selectedGender,
                    binding.samplingPersonPhoneNo.getText().toString(), selectedDivision.getId(), selectedDisitrict.getId(), selectedThana.getId(),
                    customerDetailAddressAvailable, binding.samplingPersonDetailedAddress.getText().toString(), oUser.getShopCode(), customFieldArrayList);

            requestOTP();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both action views get their badge counts each time the menu is built.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        notificationControl(menu);
        firebaseNotificationControl(menu);
        return true;
    }

    /**
     * Replaces the cart item's default click with the action view's icon button, which logs the
     * tap and opens the cart; the badge starts hidden until showNotificationCount sets it.
     */
    private void notificationControl(Menu menu) {
        final MenuItem menuItem = menu.findItem(R.id.action_cart);
        if (menuItem == null) {
            return;
        }

        RelativeLayout rootView = (RelativeLayout) menuItem.getActionView();
        itemMessagesBadgeTextView = rootView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        itemMessagesBadgeTextView.setVisibility(View.GONE);
        IconButton iconButton = rootView.findViewById(R.id.badge_icon_button);
        iconButton.setOnClickListener(v -> {
            FirebaseEventHelper.logCartIconTapped(SamplingCampaignQuestionsActivity.this);
            WebEngageEventHelper.logCartIconTapped(SamplingCampaignQuestionsActivity.this);
            startActivity(new Intent(context, CartPageActivity.class));
        });

        showNotificationCount();
    }

    /**
     * Same pattern for the bell item: the icon button logs the tap and opens NotificationActivity,
     * and the badge shows the stored notification count.
     */
    private void firebaseNotificationControl(Menu menu) {
        final MenuItem menuItem = menu.findItem(R.id.action_notification);
        if (menuItem == null) {
            return;
        }

        RelativeLayout rootView = (RelativeLayout) menuItem.getActionView();
        itemMessagesBadgeTextView2 = rootView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);
        IconButton iconButton = rootView.findViewById(R.id.badge_icon_button);
        iconButton.setOnClickListener(v -> {
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);

            startActivity(new Intent(context, NotificationActivity.class));
        });

        showFirebaseNotificationCount();
    }

    /**
     * The badge shows the cart item count only when it is above zero; zero hides it.
     */
    private void showNotificationCount() {
        try {
            int new_count = cartHelperInstance.getCartItemsCount();
            runOnUiThread(() -> {
                itemMessagesBadgeTextView.setText(String.valueOf(new_count));
                if (new_count > 0) itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                else itemMessagesBadgeTextView.setVisibility(View.GONE);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the stored count, waits 100 ms, then posts the badge update to the UI thread; a count
     * of 0 hides the badge.
     */
    private void showFirebaseNotificationCount() {
        try {
            count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
            Thread.sleep(100);
            runOnUiThread(() -> {
                itemMessagesBadgeTextView2.setText(String.valueOf(count));
                if (count > 0) itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                else itemMessagesBadgeTextView2.setVisibility(View.GONE);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cart returns false because its click is taken by the action view's icon button set in
     * notificationControl.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_cart) return false;
        else if (id == R.id.action_help) {
            SystemHelper.callToHelpLine(context, SamplingCampaignQuestionsActivity.this);
            return true;
        } else if (id == R.id.action_notification) {
            Toast.makeText(this, "noti", Toast.LENGTH_SHORT).show();
            return true;
        } else if (id == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(context);
            WebEngageEventHelper.logOrderHistoryTapped(context);

            startActivity(new Intent(context, OrderActivity.class));
            return true;
        }
        return false;
    }

    /**
     * Back navigation goes through onBackPressed, so the up arrow behaves like the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Index 0 is a prompt that is greyed and not selectable; the other entries are stored as the
     * literal gender text.
     */
    private void loadGenderData() {
        List<String> genderStringList = new ArrayList<>();
        genderStringList.add("সিলেক্ট করুন");
        genderStringList.add("পুরুষ");
        genderStringList.add("মহিলা");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(SamplingCampaignQuestionsActivity.this, R.layout.spinner_item, genderStringList) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) tv.setTextColor(Color.GRAY);
                else tv.setTextColor(Color.BLACK);
                return view;
            }

            // Disabling position 0 keeps the prompt from being picked in the dropdown; the same
            // pattern is used in every spinner adapter below.
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.samplingGenderSp.setAdapter(dataAdapter);
        binding.samplingGenderSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Spinners report the initial position 0 when they are set up; ignoring it keeps
                // selectedGender empty until a real choice is made.
                if (position > 0) {
                    selectedGender = genderStringList.get(position);
                    binding.genderSpParent.setBackground(ContextCompat.getDrawable(context, R.drawable.sampling_campaign_question_form));
                    binding.errorParentCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Spinner item n maps to divisionArrayList element n - 1 because of the prompt at index 0; for
     * example position 2 selects the second division.
     */
    private void loadDivisionData(ArrayList<Division> divisionArrayList) {
        List<String> divisionStringNames = new ArrayList<>();
        divisionStringNames.add("বিভাগ");
        for (Division division : divisionArrayList) divisionStringNames.add(division.getBanglaName());

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(SamplingCampaignQuestionsActivity.this, R.layout.spinner_item, divisionStringNames) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) tv.setTextColor(Color.GRAY);
                else tv.setTextColor(Color.BLACK);
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.samplingPersonDivision.setAdapter(dataAdapter);
        binding.samplingPersonDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position > 0) {
                    selectedDivision = divisionArrayList.get(position - 1);
                    // Each division choice rebuilds the district spinner from that division's
                    // districts.
                    loadDivisionWiseDistrict(selectedDivision);
                    binding.divisionSpParent.setBackground(ContextCompat.getDrawable(context, R.drawable.sampling_campaign_question_form));
                    binding.errorParentCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Keeps only districts whose DivisionID equals the chosen division's id and offers them after
     * a prompt; the listener indexes this filtered list with position - 1.
     */
    private void loadDivisionWiseDistrict(Division selectedDivision) {
        ArrayList<District> districtArrayListFiltered = new ArrayList<>();
        ArrayList<District> districtArrayList = samplingCampaignQuestion.getDistrictArrayList();
        for (District district : districtArrayList)
            if (district.getDivisionID() == selectedDivision.getId()) districtArrayListFiltered.add(district);

        List<String> districtStringNames = new ArrayList<>();
        districtStringNames.add("জেলা");
        for (District district : districtArrayListFiltered) districtStringNames.add(district.getBanglaName());

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(SamplingCampaignQuestionsActivity.this, R.layout.spinner_item, districtStringNames) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) tv.setTextColor(Color.GRAY);
                else tv.setTextColor(Color.BLACK);
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.samplingPersonDistrict.setAdapter(dataAdapter);
        binding.samplingPersonDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position > 0) {
                    selectedDisitrict = districtArrayListFiltered.get(position - 1);
                    // Choosing a district rebuilds the upazilla spinner in turn.
                    loadDistrictWiseThana(selectedDisitrict);
                    binding.districtSpParent.setBackground(ContextCompat.getDrawable(context, R.drawable.sampling_campaign_question_form));
                    binding.errorParentCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Filters thanas by the chosen district's id the same way; this is the last level of the
     * cascade, and its choice sets selectedThana.
     */
    private void loadDistrictWiseThana(District selectedDisitrict) {
        ArrayList<Thana> thanaArrayListFiltered = new ArrayList<>();
        ArrayList<Thana> thanaArrayList = samplingCampaignQuestion.getThanaArrayList();
        for (Thana thana : thanaArrayList)
            if (thana.getDistrictID() == selectedDisitrict.getId()) thanaArrayListFiltered.add(thana);

        List<String> thanaNames = new ArrayList<>();
        thanaNames.add("উপজেলা");
        for (Thana thana : thanaArrayListFiltered) thanaNames.add(thana.getBanglaName());

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(SamplingCampaignQuestionsActivity.this, R.layout.spinner_item, thanaNames) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) tv.setTextColor(Color.GRAY);
                else tv.setTextColor(Color.BLACK);
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.samplingPersonUpazilla.setAdapter(dataAdapter);
        binding.samplingPersonUpazilla.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position > 0) {
                    selectedThana = thanaArrayListFiltered.get(position - 1);
                    binding.upazillaSpParent.setBackground(ContextCompat.getDrawable(context, R.drawable.sampling_campaign_question_form));
                    binding.errorParentCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Bound to the layout through binding.setHandlers in onCreate; submit starts validation, and
     * cancel closes the screen without setting a result.
     */
    public class SamplingCampaignQuestionClickHandlers {
        Context context;

        public SamplingCampaignQuestionClickHandlers(Context context) {
            this.context = context;
        }

        public void onSubmitButtonClick(View view) {
            validateData();
        }

        public void onCancelButtonClick(View view) {
            finish();
        }
    }

    /**
     * Receives the outcome of the OTP request as msg.obj. A null response shows a failure toast,
     * and a failed send shows the server's error message. On success it opens
     * SamplingCampaignOTPActivity with the request and the OTP; when that screen returns
     * RESULT_OK, this one passes RESULT_OK to its caller and finishes.
     */
    public class onSubmitSuccessHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Closes the loading dialog if one is still held.
            closeProgressView();

            SamplingOTPSendingResponse samplingOTPSendingResponse = (SamplingOTPSendingResponse) msg.obj;
            if (samplingOTPSendingResponse == null) {
                Toasty.info(context, "OTP Sending Failed!", Toast.LENGTH_LONG).show();
            } else {
                if (samplingOTPSendingResponse.getOTPSendingSuccess()) {
                    Intent goSamplingReviewIntent = new Intent(context, SamplingCampaignOTPActivity.class);
                    goSamplingReviewIntent.putExtra("samplingQuestionUploadRequest", samplingQuestionUploadRequest);
                    goSamplingReviewIntent.putExtra("samplingQuestionOTP", samplingOTPSendingResponse.getOTP());
                    activityLauncher.launch(goSamplingReviewIntent, result -> {
                        if(result.getResultCode() == Activity.RESULT_OK){
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
                } else {
                    Toasty.error(context, samplingOTPSendingResponse.getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Creates and shows a dialog only when none is held, so repeated calls do not stack dialogs.
     */
    private void showProgressView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setView(R.layout.layout_loading_dialog);

        if (dialog == null) {
            dialog = builder.create();
            if (!dialog.isShowing()) dialog.show();
        }
    }

    /**
     * Clears the field only after dismissing a showing dialog, so later calls do nothing and
     * showProgressView can create a new one.
     */
    private void closeProgressView() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }
}
