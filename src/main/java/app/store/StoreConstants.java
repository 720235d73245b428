package app.store;

/**
 * Abstract so it is never instantiated; it only holds constants.
 */
public abstract class StoreConstants {

    /**
     * Package names of the Google Play apps.
     */
    public static final String[] STORE_PACKAGES = {
            "com.android.vending",
            "com.google.android.feedback"
    };
}
