package app.report2;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.safety.CrashShield;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

public final class CrashShieldInsetsListener implements OnApplyWindowInsetsListener, FeatureManager.Callback {
    public @Override
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Insets firstInsets = insets.getInsets(647);
        Intrinsics.checkNotNullExpressionValue(firstInsets, "getInsets(...)");
        // Example: a first bottom of 0 and a second bottom of 300 give bottom padding 300. A first
        // bottom of 48 and a second of 0 keep 48.
        Insets secondInsets = insets.getInsets(8);
        Intrinsics.checkNotNullExpressionValue(secondInsets, "getInsets(...)");
        // Bottom padding covers whichever of the two insets is larger
        view.setPadding(firstInsets.left, firstInsets.top, firstInsets.right, Math.max(firstInsets.bottom, secondInsets.bottom));
        return insets;
    }

    public @Override
    void onCompleted(boolean z) {
        // Does nothing when z is false.
        if (z) {
            // Installs the SDK's crash handler once (a second enable only logs), sending the
            // stored crash reports first when automatic logging is on.
            CrashHandler.enable();
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                CrashShield.enabled = true;
                // Sends the stored crash-shield reports (when automatic logging is on and data
                // processing is not restricted) and turns the crash shield on.
                ExceptionAnalyzer.enable();
                CrashShieldHandler.enable();
            }
            FeatureManager consentCheck = FeatureManager.INSTANCE;
            FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck);
        }
    }
}
