/*
 * Shows survey answers as tappable rows inside a host dialog and saves the tapped answer. A tap
 * opens a blocking loading dialog, then records the answer in the local database through
 * DatabaseCallRepository. Only after that local write completes does it build a one-item
 * B2BSurveyResponse list, serialize it with Gson and post it through NetworkCallRepository with a
 * timeout and retry. The result closes the loading dialog, dismisses the host dialog and shows a
 * toast. The loading dialog lives in one field that showProgressView sets and closeProgressView
 * clears, so the two must be called in pairs.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplatePopUpSurveyItemBinding;
import com.app.ublleverbazar.model.SurveyAnswer;
import com.app.ublleverbazar.model.response.B2BSurveyResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.repository.DatabaseCallRepository;
import com.app.ublleverbazar.repository.NetworkCallRepository;
import com.app.ublleverbazar.startup.Startup;
import com.app.ublleverbazar.utils.NotificationUtil;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.GsonBuilder;

import es.dmoral.toasty.Toasty;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class PopUpSurveyAdapter extends RecyclerView.Adapter<PopUpSurveyAdapter.MyViewHolder> {

    private final List<SurveyAnswer> itemList;
    private final Context context;
    /**
     * Created lazily from the first parent passed to onCreateViewHolder and reused for every row
     * after that.
     */
    private LayoutInflater layoutInflater;
    private final int customerID;
    private final String customerCode;
    /**
     * The dialog that hosts this list; it is dismissed once the server returns a result, whether
     * that result is true or false.
     */
    private final AlertDialog alertDialog;
    /**
     * The loading dialog, or null when none is showing; showProgressView only builds one while
     * this is null, and closeProgressView resets it to null.
     */
    private AlertDialog dialog = null;

    /**
     * Keeps the caller's list reference as is, so the rows reflect that list's current contents.
     */
    public PopUpSurveyAdapter(List<SurveyAnswer> itemList, int customerID, String customerCode, AlertDialog alertDialog, Context context) {
        this.itemList = itemList;
        this.customerID = customerID;
        this.customerCode = customerCode;
        this.alertDialog = alertDialog;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        TemplatePopUpSurveyItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.template_pop_up_survey_item, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int pos) {
        // The position is read once at bind time, and the click lambdas below all use this
        // captured value.
        int position = holder.getAdapterPosition();
        holder.binding.setObj(itemList.get(position));
        // The image area is shown only for a non-empty path; the literal text "null" also counts
        // as no image.
        if (!itemList.get(position).getAnswerImagePath().isEmpty() && !itemList.get(position).getAnswerImagePath().equals("null")) {
            holder.binding.surveyImageLayout.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions();
            // Disk caching is off, so each bind loads the image again; the loading drawable shows
            // until it arrives.
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestOptions.placeholder(R.drawable.loading);

            Glide.with(context)
                .load(itemList.get(position).getAnswerImagePath())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .placeholder(R.drawable.loading)
                .override(2500)
                .into(holder.binding.surveyItemImage);
        }
        else {
            holder.binding.surveyImageLayout.setVisibility(View.GONE);
        }

        // A tap runs two steps in order: a local database update, then a network save started from
        // its onComplete.
        holder.binding.surveyParentLayout.setOnClickListener(v -> {
           showProgressView();
           DatabaseCallRepository databaseCallRepository = new DatabaseCallRepository(Startup.getInstance());
           // The update is keyed by the notification's unique ID and the answer's ID; if it fails,
           // onError runs and nothing is uploaded.
           databaseCallRepository.updateSurveyAnswerByID(itemList.get(position).getNotificationUniqueID(),itemList.get(position).getId())
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new CompletableObserver() {
                       @Override
                       public void onSubscribe(@NonNull Disposable d) {

                       }
                       @Override
                       public void onComplete() {
                           NetworkCallRepository networkCallRepository = new NetworkCallRepository(Startup.getInstance());
                           List<B2BSurveyResponse> b2BSurveyResponseList = new ArrayList<>();
                           // The last argument is the 1-based row number, so tapping the third
                           // answer (position 2) sends 3.
                           b2BSurveyResponseList.add(new B2BSurveyResponse(itemList.get(position).getNotificationUniqueID(),
                                   itemList.get(position).getAnswer(),
                                   itemList.get(position).getAnswerImagePath(),
                                   customerID,
                                   customerCode,
                                   position + 1));
                           JSONObject itemInfoObject = new JSONObject();
                           try {
                               // The list is stored as a JSON string under the key, not as a
                               // nested array. serializeNulls keeps null fields as explicit nulls.
                               // If put throws, the error is only printed and the empty object is
                               // still sent.
                               itemInfoObject.put("B2BSurveyResponse", new GsonBuilder().serializeNulls().create().toJson(b2BSurveyResponseList));

                           } catch (Exception e) {
                               e.printStackTrace();
                           }
                           // The timeout comes before retryWhen, so a TimeoutException reaches the
                           // RetryWithDelay handler like any other error.
                           networkCallRepository.SaveSurveyAnswer(itemInfoObject)
                                   .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                                   .retryWhen(new RetryWithDelay(context, "ublbtob/SaveSurveyAnswer"))
                                   .subscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(new Observer<Boolean>() {
                                       @Override
                                       public void onSubscribe(@NonNull Disposable d) {

                                       }
                                       @Override
                                       public void onNext(@NonNull Boolean aBoolean) {
                                           // Both dialogs close on any server answer; only true
                                           // also updates the survey notification's status.
                                           closeProgressView();
                                           alertDialog.dismiss();
                                           if(aBoolean) {
                                               NotificationUtil.updateSurveyNotificationStatus(itemList.get(position).getNotificationUniqueID());
                                               Toasty.success(context, "Survey Successfully Saved", Toast.LENGTH_SHORT).show();
                                           } else {
                                               Toasty.error(context, "Survey Saving Failed", Toast.LENGTH_SHORT).show();
                                           }
                                       }

                                       @Override
                                       public void onError(@NonNull Throwable e) {
                                           // On a final error only the loading dialog closes and
                                           // the host dialog stays open; a null error message
                                           // falls back to the fixed failure text.
                                           closeProgressView();
                                           Toasty.error(context, Objects.toString(e.getMessage(), "Survey Saving Failed"), Toast.LENGTH_SHORT).show();
                                       }

                                       @Override
                                       public void onComplete() {

                                       }
                                   });
                       }

                       @Override
                       public void onError(@NonNull Throwable e) {
                           // A failed local update is only logged, and the user sees no toast.
                           closeProgressView();
                           Log.d("Survey Ans", "Survey Answer adding failed.");
                       }
                   });
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplatePopUpSurveyItemBinding binding;

        public MyViewHolder(final TemplatePopUpSurveyItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    /**
     * Builds a loading dialog the user can't cancel. Because one is created only while the field
     * is null, repeated taps don't stack dialogs.
     */
    private void showProgressView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(R.layout.layout_loading_dialog);
        if (dialog == null) {
            dialog = builder.create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Clearing the field after dismissing lets the next showProgressView create a fresh dialog.
     */
    private void closeProgressView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
