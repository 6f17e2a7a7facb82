/*
 * Receives the broadcast sent when a notification is dismissed and passes the event name it
 * carries, under the "com.app.ublleverbazar" extra key, to
 * NotificationUtil.postNotificationEventCrossed.
 */
package com.app.ublleverbazar.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.ublleverbazar.utils.NotificationUtil;

import java.util.Objects;

public class NotificationDismissedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast must carry extras, otherwise requireNonNull throws. A missing key only
        // yields a null event name.
        Bundle bundle = Objects.requireNonNull(intent.getExtras());
        String crossedEvent = bundle.getString("com.app.ublleverbazar");
        NotificationUtil.postNotificationEventCrossed(context,crossedEvent);
    }
}
