/*
 * Static helpers that create or look up notification channels by fixed ids, set battery and
 * storage conditions on a JobInfo.Builder, and register broadcast receivers with flags. The ids
 * are shared in pairs: getAvailabilityChannel and createAvailabilityChannel use the same id, and
 * createOfflineChannel and getOfflineChannel use another. A channel only exists once a created
 * channel has been registered with the NotificationManager.
 */
package app.tarot.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public abstract class NotificationChannels {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // This returns null when no channel with this id has been registered yet.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * This only changes the channel object. The change takes effect when the channel is passed to
     * the NotificationManager.
     */
    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static NotificationChannel createAppChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The description is added separately
        // through setAppChannelDescription.
        return new NotificationChannel("galmevo.tarotspread.tarotanimals", "TAROT ANGELES", 4);
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        // Unlike the other two channels, the importance here comes from the caller instead of
        // being fixed at 4.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // The id is fixed, but the user-visible name is passed in by the caller.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static void noOp() {
    }

    public static void setAppChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("CANAL TAROT ANGELES");
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void registerDispatchReceiver(Context context, BroadcastReceiver dispatchReceiver, IntentFilter intentFilter, int flags) {
        // The flags are passed through unchanged, so the caller decides whether the receiver is
        // exported.
        context.registerReceiver(dispatchReceiver, intentFilter, flags);
    }

    // 4 is Context.RECEIVER_NOT_EXPORTED
    public static void registerNotExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Only senders holding the named permission can deliver to this receiver. The null
        // scheduler means broadcasts are handled on the main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
}
