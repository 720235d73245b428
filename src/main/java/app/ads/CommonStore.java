/*
 * Lazily creates the single CommonStore instance with double-checked locking. The volatile field
 * makes the fully built instance visible to other threads.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.mediation.AdConfig;

public final class CommonStore {
    public static volatile CommonStore instance;

    public static CommonStore getInstance() {
        if (instance == null) {
            synchronized (CommonStore.class) {
                if (instance == null) {
                    CommonStore repository = new CommonStore();
                    Context context = AdConfig.appContext;
                    // When no application context is set yet, the instance is still created and
                    // stored.
                    if (context != null) {
                        SharedPreferences prefs = context.getSharedPreferences("PrilaRen_common_key_values", 0);
                        prefs.edit();
                    }

                    instance = repository;
                }
            }
        }

        return instance;
    }
}
