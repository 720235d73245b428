/*
 * Logs a consent_dialog_dismissed event with its owner's params bundle when onDismiss fires; both
 * modes log the same event with the same bundle.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import app.navigation.AppNavigator;

public final class ConsentDismissCallback {
    public final int mode;
    public final ConsentManager2 owner;
    public final Activity activity;

    public ConsentDismissCallback(ConsentManager2 consentManager2, Activity activity, int mode) {
        this.mode = mode;
        this.owner = consentManager2;
        this.activity = activity;
    }

    public final void onDismiss() {
        Bundle __params;
        switch(mode) {
            case 0:
                // This is the owner's live bundle, so it carries subject_to_gdpr once
                // finishConsentFlow has added it.
                Bundle bundle = owner.params;
                AppNavigator.getInstance().logEvent("consent_dialog_dismissed", bundle);
                return;
            default:
                __params = owner.params;
                AppNavigator.getInstance().logEvent("consent_dialog_dismissed", __params);
                return;
        }
    }
}
