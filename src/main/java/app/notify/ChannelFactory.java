/*
 * Builds the Android notification channels used for posting. The push and guide channels have
 * fixed ids, and createChannel takes any id. Every channel made here gets high importance. The
 * init and release hooks do nothing, so calling them in any order has no effect.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class ChannelFactory {

    // Intentionally empty.
    public static void initChannels() {
    }

    /**
     * Creates channel for push notifications
     */
    public static NotificationChannel createPushChannel() {
        return createChannel("notification_channel_id_push_new1", "Push notification");
    }

    /**
     * Creates channel for guide notification
     */
    public static NotificationChannel createGuideChannel() {
        return createChannel("notification_channel_id_guide", "Guide notification");
    }

    // Intentionally empty.
    public static void releaseChannels() {
    }

    /**
     * NotificationChannel exists only from Android 8.0 (API 26), so callers must check the SDK
     * level before calling, as PushNotifier does.
     */
    public static NotificationChannel createChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
