/*
 * Lists NotificationGCM entries with title, body, optional image, a new badge and a relative
 * received time. Taps on the close icon go to onDeleteClicked, and taps on the title, body or
 * image go to onDetailsClicked of the same listener.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateNotificationItemBinding;
import com.app.ublleverbazar.model.NotificationGCM;
import com.app.ublleverbazar.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    /**
     * Kept as given; getItemCount and each bind read it directly.
     */
    private final List<NotificationGCM> NotificationList;
    private final NotificationAdapterListener listener;
    /**
     * Supplied by the caller and used for Glide and TimeUtils.
     */
    private final Context context;
    private LayoutInflater layoutInflater;

    public NotificationAdapter(List<NotificationGCM> NotificationList, NotificationAdapterListener listener, Context context) {
        this.NotificationList = NotificationList;
        this.listener = listener;
        this.context = context;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplateNotificationItemBinding binding;

        public MyViewHolder(final TemplateNotificationItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public int getItemCount() {
        return NotificationList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        TemplateNotificationItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.template_notification_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Captured once per bind so every click handler below hands back this object instead of
        // re-reading by position.
        NotificationGCM notification = NotificationList.get(position);

        holder.binding.setObj(notification);

        // The image section is hidden when the path is empty or is the literal four-letter text
        // null.
        if (notification.getImagePath().isEmpty() || notification.getImagePath().equals("null")) {

            holder.binding.nImageLayout.setVisibility(View.GONE);

        } else {

            holder.binding.nImageLayout.setVisibility(View.VISIBLE);

            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestOptions = requestOptions.placeholder(R.drawable.loading_big);
            // Glide resizes the decoded image to 1920 by 1080 pixels, skips disk caching and shows
            // the large loading drawable meanwhile.
            requestOptions = requestOptions.override(1920, 1080);

            Glide.with(context).load(notification.getImagePath())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(requestOptions)
                    .into(holder.binding.nImageView);

        }

        // Only the value 1 shows the badge; this code never hides it, so its hidden state comes
        // from the layout.
        if (notification.getIsNew() == 1) {
            holder.binding.nNewTV.setVisibility(View.VISIBLE);
        }

        // A new TimeUtils is built for each bind and turns the received time into a relative
        // label.
        TimeUtils timeUtils = new TimeUtils(context);

        holder.binding.notificationTimeTV.setText(timeUtils.timeAgo(notification.getReceivedTime()));

        holder.binding.nCloseImageView.setOnClickListener(v -> listener.onDeleteClicked(notification));
        holder.binding.nTitle.setOnClickListener(v -> listener.onDetailsClicked(notification));
        holder.binding.nBody.setOnClickListener(v -> listener.onDetailsClicked(notification));
        holder.binding.nImageView.setOnClickListener(v -> listener.onDetailsClicked(notification));

    }

    public interface NotificationAdapterListener {
        void onDeleteClicked(NotificationGCM obj);
        /**
         * Both callbacks receive the notification bound to the tapped row.
         */
        void onDetailsClicked(NotificationGCM obj);
    }
}
