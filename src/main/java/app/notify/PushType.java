package app.notify;

/**
 * The kinds of notification the app posts. Each has its own notification id (a newer one of the
 * same kind replaces the older), PendingIntent request code and channel.
 */
public enum PushType {
    DAILY_REWARDS(104, "Daily rewards"),
    PUSH_NEW(105, "New features"),
    PUSH_NEW_REFACE(106, "New face swap styles"),
    PUSH_AI_PHOTOS(107, "AI photos"),
    PUSH_AGING_VIDEO(108, "Aging video"),
    PUSH_FILTER(109, "AI filter"),
    PUSH_AI_RETAKE(110, "AI retake"),
    PUSH_ENHANCE(111, "Enhance"),
    PUSH_FUTURE_BABY(112, "Future baby"),
    PUSH_RESTORE(113, "Photo restore"),
    PUSH_ANIMATE(114, "Animate photo"),
    PUSH_HUG(115, "AI hug"),
    PUSH_AI_VIDEO(116, "AI video");

    public final int notificationId;
    public final int requestCode;
    public final String channelId;
    public final String channelName;

    PushType(int notificationId, String channelName) {
        this.notificationId = notificationId;
        this.requestCode = notificationId + 100;
        this.channelId = "notification_channel_id_" + name().toLowerCase(java.util.Locale.ROOT);
        this.channelName = channelName;
    }
}
