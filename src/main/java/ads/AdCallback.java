package ads;

import android.content.Context;

/**
 * Carries the application context to the messaging-token completion (RequestDispatcher kind 23),
 * which hands the new token on.
 */
public final class AdCallback {
    public final Context context;

    public AdCallback(Context context) {
        this.context = context;
    }
}
