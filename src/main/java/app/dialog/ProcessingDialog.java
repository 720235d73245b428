package app.dialog;

import android.app.Application;
import android.content.Context;

import com.ai.avatar.face.portrait.app.BaseApplication;

/**
 * The application context for code that has no screen at hand (view models, background requests,
 * shared helpers). It is set when the application starts.
 */
public final class ProcessingDialog {
    private ProcessingDialog() {
    }

    public static Application getApplication() {
        return BaseApplication.instance;
    }

    public static Context appContext() {
        return BaseApplication.instance.getApplicationContext();
    }

    public static Context context() {
        return appContext();
    }

    public static Context getContext() {
        return appContext();
    }
}
