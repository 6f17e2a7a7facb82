/*
 * Accepts only the SMS Retriever broadcast action and reads its status extra. Only when the status
 * is SUCCESS and a listener is set does it forward the message extra.
 */
package com.app.ublleverbazar.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS that the SMS Retriever API matched to this app and hands its text to the
 * listener. A timeout or any other status is ignored.
 */
public class AppSMSBroadcastReceiver extends BroadcastReceiver {

    public interface OnSmsReceiveListener {
        void onReceive(String message);
    }

    /**
     * Null until set, so a message that arrives before setOnSmsReceiveListener is dropped, not
     * queued.
     */
    private OnSmsReceiveListener onSmsReceiveListener;

    public void setOnSmsReceiveListener(OnSmsReceiveListener onSmsReceiveListener) {
        this.onSmsReceiveListener = onSmsReceiveListener;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null)
            return;
        // Bundle.get is deprecated, hence the suppression; the cast throws if the extra is
        // anything other than a Status.
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // The forwarded message may be null when the bundle lacks EXTRA_SMS_MESSAGE, since
        // getString returns null then.
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS && onSmsReceiveListener != null)
            onSmsReceiveListener.onReceive(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
    }
}
