/*
 * Handles dismissal of a consent form. It clears the pending-consent flag on the shared consent
 * state, copies the current consent status into that state's extras bundle, and reports a
 * dismissal event with that bundle. The listener only reads and writes the ConsentState it was
 * given.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentState consentHolder;
    public final Activity activity;
    /**
     * mode picks the switch branch in onConsentFormDismissed. Both branches perform the same
     * steps, so every value gives the same result.
     */
    public final int mode;

    public ConsentFormDismissListener(ConsentState consentHolder, Activity activity, int mode) {
        this.mode = mode;
        this.consentHolder = consentHolder;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (mode) {
            case 0: {
                ConsentState consentHolder = this.consentHolder;
                ConsentInformation consentInformation = consentHolder.consentInformation;
                if (consentInformation != null) {
                    consentInformation.getConsentStatus();
                }
                // consentRequired is cleared whether or not consent information exists.
                consentHolder.consentRequired = false;
                ConsentInformation consentInformation2 = consentHolder.consentInformation;
                Integer consentStatus = null;
                if (consentInformation2 != null) {
                    consentStatus = consentInformation2.getConsentStatus();
                }
                // The extras bundle belongs to the shared state, so the status written here stays
                // in it for later events.
                Bundle bundle = consentHolder.consentExtras;
                // The status key is added only when consent information exists; otherwise the
                // event carries only what the bundle already held.
                if (consentStatus != null) {
                    bundle.putInt("google_consent_status",
                            consentStatus);
                }
                app.navigation.AppNavigator.getInstance().getClass();
                app.navigation.AppNavigator.trackFirebaseEvent("consent_dialog_dismissed", bundle);
                break;
            }
            default: {
                ConsentState consentHolder = this.consentHolder;
                ConsentInformation consentInformation = consentHolder.consentInformation;
                if (consentInformation != null) {
                    consentInformation.getConsentStatus();
                }
                consentHolder.consentRequired = false;
                ConsentInformation consentInformation2 = consentHolder.consentInformation;
                Integer consentStatus = null;
                if (consentInformation2 != null) {
                    consentStatus = consentInformation2.getConsentStatus();
                }
                Bundle bundle = consentHolder.consentExtras;
                if (consentStatus != null) {
                    bundle.putInt("google_consent_status",
                            consentStatus);
                }
                app.navigation.AppNavigator.getInstance().getClass();
                app.navigation.AppNavigator.trackFirebaseEvent("consent_dialog_dismissed", bundle);
                break;
            }
        }
    }
}
