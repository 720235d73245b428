package app.report2;

import android.util.Log;
import android.view.View;

import com.ai.avatar.face.portrait.app.ui.report.ResultReportActivity;
import app.safety.CrashShield;
import com.facebook.UserSettingsManager;
import com.facebook.internal.d_2;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.o07t;
import com.facebook.internal.Utility;
import com.facebook.u_2;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.w_2;

import e4.k_2;
import e4.m1_2;
import e4.p1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class CrashShieldInsetsListener implements k_2, d_2 {
    public @Override
    p1_2 a(View view, p1_2 insets) {
        int none = ResultReportActivity.NONE;
        Intrinsics.checkNotNullParameter(view, "view");
        m1_2 insetsCompat = insets.p011;
        w3.o02z firstInsets = insetsCompat.p066(647);
        Intrinsics.checkNotNullExpressionValue(firstInsets, "getInsets(...)");
        // Example: a first bottom of 0 and a second bottom of 300 give bottom padding 300. A first
        // bottom of 48 and a second of 0 keep 48.
        w3.o02z secondInsets = insetsCompat.p066(8);
        Intrinsics.checkNotNullExpressionValue(secondInsets, "getInsets(...)");
        // Bottom padding covers whichever of the two insets is larger
        view.setPadding(firstInsets.p011, firstInsets.p022, firstInsets.p033, Math.max(firstInsets.p044, secondInsets.p044));
        return insets;
    }

    public @Override
    void p055(boolean z) {
        // Does nothing when z is false.
        if (z) {
            // Locking on af.o03x.p022 keeps two callers from both installing a handler. The
            // previous default handler is handed to the new one, and a second enable only logs.
            synchronized (af.o03x.p022) {
                com.facebook.FacebookSdk sdk = com.facebook.FacebookSdk.INSTANCE;
                if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                    fl.o02z.p();
                }
                if (af.o03x.p033 != null) {
                    Log.w("af.o03x", "Already enabled!");
                } else {
                    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(af.o03x.p033 = new af.o03x(defaultUncaughtExceptionHandler));
                }
            }
            FeatureManager consent = FeatureManager.INSTANCE;
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                CrashShield.enabled = true;
                if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                    // A missing cache directory and a null listFiles result both become an empty
                    // array, so the loop runs zero times.
                    File cacheDir = com.bumptech.glide.o04c.b();
                    File[] files = (File[]) (cacheDir == null ? new File[0] : cacheDir.listFiles(new cf.o03x(8)));
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList requests = new ArrayList();
                    for (File cacheFile : files) {
                        ye.o03x entry = com.bumptech.glide.o03x.j(cacheFile);
                        // Only entries whose p011() is true become requests. An entry whose JSON
                        // cannot be built is skipped without stopping the others.
                        if (entry.p011()) {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("crash_shield", entry.toString());
                                String tag = u_2.p100;
                                requests.add(fl.o02z.k(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{com.facebook.FacebookSdk.getApplicationId()}, 1)), object, new cf.o02z(2, entry)));
                            } catch (JSONException e) {
                            }
                        }
                    }
                    // No batch is sent when nothing qualified.
                    if (!requests.isEmpty()) {
                        w_2 batch = new w_2(requests);
                        String tag = u_2.p100;
                        o07t.b(batch);
                        new GraphRequestAsyncTask(batch).executeOnExecutor(com.facebook.FacebookSdk.getExecutor(), new Void[0]);
                    }
                }
                bf.o01z.p022 = true;
            }
            FeatureManager consentCheck = FeatureManager.INSTANCE;
            FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck);
        }
    }
}
