/*
 * Decides whether the user falls under GDPR, reports that once to a pending callback, and logs the
 * result with a params bundle tagged with the max platform.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import app.mediation.AdConfig;
import app.mediation.AdNetwork;
import app.navigation.AppNavigator;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class ConsentManager2 {
    public Context context;

    /**
     * One bundle is reused for every event logged with it, so keys added later, such as
     * subject_to_gdpr, stay in it for later events.
     */
    public final Bundle params = BundleKt.bundleOf(new Pair("platform", "max"));
    public ResponseCallbackHandler callback;

    public final void finishConsentFlow(Context context) {
        if (this.callback != null) {
            final boolean isGdprRequired = isGdprRequired();
            ResponseCallbackHandler responseCallbackHandler = this.callback;
            if (responseCallbackHandler != null) {
                responseCallbackHandler.onChanged(isGdprRequired);
            }
            // Clearing the callback makes the flow report at most once; later calls with no
            // callback do nothing.
            this.callback = null;
            Bundle bundle = this.params;
            bundle.putBoolean("subject_to_gdpr", isGdprRequired);
            AppNavigator.getInstance().logEvent("consent_init_finish", bundle);
        }
    }

    /**
     * Whether the user is subject to GDPR.
     */
    public final boolean isGdprRequired() {
        if (this.context == null) {
            this.context = AdConfig.appContext;
        }
        if (this.context == null) {
            AdConfig.getContext();
        }
        // Off MAX, the answer comes from the adsdk_geo_consent setting, where only 1 means GDPR
        // applies and the default 0 means it does not. On MAX, it comes from the AppLovin
        // consent-flow geography, and a null configuration counts as not GDPR.
        if (AdNetwork.MAX != com.facebook.appevents.c.p011()) {
            if (com.bumptech.glide.o06f.i("adsdk_geo_consent", 0) != 1) {
                return false;
            }
        } else {
            AppLovinSdk.getInstance(this.context).isInitialized();
            AppLovinSdkConfiguration configuration = AppLovinSdk.getInstance(this.context).getConfiguration();
            if ((configuration != null ? configuration.getConsentFlowUserGeography() : null) != AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR) {
                return false;
            }
        }
        return true;
    }
}
