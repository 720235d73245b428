package com.facebook.appevents;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.feedback.FeedbackHelper;

import com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The app's billing log, the create-failed dialog, result files and the AI-photo confirm page.
 */
public final class o07t {
    private static final String TAG = "BillingManager";

    private o07t() {
    }

    /** Billing debug log. */
    public static void p099(String message) {
        Log.d(TAG, message);
    }

    /** Billing error log. */
    public static void a(String message) {
        Log.e(TAG, message);
    }

    /** Billing info log. */
    public static void e(String message) {
        Log.i(TAG, message);
    }

    /** Billing warning log. */
    public static void p(String message) {
        Log.w(TAG, message);
    }

    /** The file name in dir, with dir made when missing. */
    public static File c(File dir, String name) {
        dir.mkdirs();
        return new File(dir, name);
    }

    /** Shows the dialog for a failed create request of the tool named by subscribeRoute. */
    public static void f(Activity activity, BaseCreateFailedEvent event, String subscribeRoute, Function0 onRetry, int mask) {
        FeedbackHelper.showCreateFailedDialog(activity, event, subscribeRoute, onRetry, null);
    }

    /** Opens the AI-photo result confirm page of a finished batch (the caller, ResultCoroutine, hands the originals first). */
    public static void l(Activity activity, String requestId, int styleId, String styleName, List<String> originalPaths,
                         List<String> resultList, int position, Integer coverIndex) {
        Intent intent = new Intent(activity, AIPhotoResultConfirmActivity.class)
                .putExtra("requestId", requestId)
                .putExtra("styleId", styleId)
                .putExtra("styleName", styleName)
                .putStringArrayListExtra("originalPaths", new ArrayList<>(originalPaths))
                .putStringArrayListExtra("resultList", new ArrayList<>(resultList))
                .putExtra("position", position);
        if (coverIndex != null) {
            intent.putExtra("coverIndex", coverIndex);
        }
        activity.startActivity(intent);
    }
}
