/*
 * Handles the two buttons of the consent privacy dialog. Action 0 records acceptance, saves
 * gdpr_status as 1, fires the consent observer's dismiss callback and closes the dialog. Any other
 * action logs the request and replaces this dialog with another one.
 */
package app.ads;

import android.content.SharedPreferences;
import android.view.View;

import ads.analytics.AdAnalytics;

public final class ConsentClickListener implements View.OnClickListener {
    public final int action;
    public final ConsentPrivacyDialog dialog;

    public ConsentClickListener(ConsentPrivacyDialog privacyDialog, int n) {
        this.action = n;
        this.dialog = privacyDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ConsentPrivacyDialog privacyDialog = dialog;
                AdAnalytics.logEvent("click_sdk_consent_save_accept", null);
                AdAnalytics.logEvent("consent_gdpr_yes", null);
                SharedPreferences prefs = CommonPrefs.prefs;
                prefs.getInt("gdpr_status", -1);
                // Storing 1 is the change that GdprConsentObserver's preference listener watches
                // for; when that listener is registered, it grants AppLovin user consent. apply
                // writes asynchronously.
                prefs.edit().putInt("gdpr_status", 1).apply();

                GdprConsentObserver gdprConsentObserver = GdprConsentObserver.getInstance();
                gdprConsentObserver.flagTwo = false;
                ConsentDismissCallback consentDismissCallback = gdprConsentObserver.callback;
                // The callback is optional, so when it is null no dismiss event is logged.
                if (consentDismissCallback != null) {
                    consentDismissCallback.onDismiss();
                }

                privacyDialog.dismiss();
                return;
            default:
                ConsentPrivacyDialog consentPrivacyDialog = this.dialog;
                AdAnalytics.logEvent("click_sdk_consent_more", null);
                new com.facebook.login.o10j(consentPrivacyDialog.getContext()).show();
                consentPrivacyDialog.dismiss();
                return;
        }
    }
}
