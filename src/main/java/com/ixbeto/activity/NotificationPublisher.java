/*
 * Posts the reminder notification when the alarm set by MainActivity.scheduleNotification fires.
 * onReceive builds a notification titled with the app name, attaches a PendingIntent that
 * relaunches MainActivity, ORs in display flags, and posts it under the fixed notificationId.
 */
package com.ixbeto.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.pen.sfreeplayfreeguides.R;

public class NotificationPublisher extends BroadcastReceiver {

    /**
     * Because the id is fixed, each post replaces any earlier reminder rather than stacking a new
     * one.
     */
    public static int notificationId = 1001;

    private Notification buildNotification(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(context.getString(R.string.push_notification_text));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        return builder.build();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = buildNotification(context);

        Intent launchIntent = new Intent(context, MainActivity.class);

        // Tapping the notification opens MainActivity; request code 0 with FLAG_UPDATE_CURRENT
        // reuses and updates one PendingIntent.
        notification.contentIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Flags are ORed onto the existing value so that bits set by the builder are kept.
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
        notification.flags = notification.flags | Notification.FLAG_ONGOING_EVENT;
        notification.flags = notification.flags | Notification.FLAG_SHOW_LIGHTS;
        notificationManager.notify(notificationId, notification);
    }
}
