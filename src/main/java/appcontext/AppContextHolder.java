package appcontext;

import android.content.Context;

/**
 * Holds the application context from BaseApplication.onCreate on, for code that has no context of its own (the
 * request headers of AuthRetryInterceptor).
 */
public final class AppContextHolder {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
