package app.holder;

/** Told when its host is created. */
public interface ActivityCallback {
    void onCreate();
}
