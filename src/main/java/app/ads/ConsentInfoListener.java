/*
 * Receives the result of a consent information update and passes it on. On success it tells the
 * callback whether a consent form is available; on failure it reports false. Both paths record
 * details in the shared ConsentState extras bundle and then report an analytics event with that
 * bundle. The two constructors take the same three values in different orders.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.dispatch.AdLoadCallback;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdLoadCallback consentCallback;
    public final ConsentState consentHolder;
    public final Activity activity;

    public ConsentInfoListener(AdLoadCallback consentCallback, ConsentState consentHolder, Activity activity) {
        this.consentCallback = consentCallback;
        this.consentHolder = consentHolder;
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // The callback is told false before the error message is recorded in the bundle.
        consentCallback.onResult(false);
        formError.getMessage();
        String message = formError.getMessage();
        Bundle bundle = consentHolder.consentExtras;
        // A null message leaves error_msg out, and the event is still reported.
        if (message != null) {
            bundle.putString("error_msg", message);
        }
        app.navigation.AppNavigator.getInstance().getClass();
        app.navigation.AppNavigator.trackFirebaseEvent("consent_error", bundle);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentState holder = consentHolder;
        ConsentInformation consentInformation = ((ConsentState) holder).consentInformation;
        boolean consentFormAvailable = false;
        // With no consent information the result stays false, e.g. null info gives onResult(false)
        // and subject_to_gdpr=false.
        if (consentInformation != null) {
            consentFormAvailable = consentInformation.isConsentFormAvailable();
        }
        this.consentCallback.onResult(consentFormAvailable);
        // Form availability is stored as subject_to_gdpr in the shared extras, so it also appears
        // in later events that use the bundle.
        holder.consentExtras.putBoolean("subject_to_gdpr", consentFormAvailable);
        app.navigation.AppNavigator.getInstance().getClass();
        Bundle bundle = holder.consentExtras;
        app.navigation.AppNavigator.trackFirebaseEvent("consent_init_finish", bundle);
    }

    public ConsentInfoListener(ConsentState consentHolder, AdLoadCallback consentCallback, Activity activity) {
        this.consentHolder = consentHolder;
        this.consentCallback = consentCallback;
        this.activity = activity;
    }
}
