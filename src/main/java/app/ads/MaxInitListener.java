/*
 * Receives the AppLovin SDK's start callback: marks the given MediationManager's state
 * INITIALIZED, logs completion and then calls AdSdkInitializer.onInitialized.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/** Finishes MAX's start when the AppLovin SDK reports it initialized. */
public final class MaxInitListener implements AppLovinSdk.SdkInitializationListener {
    public final MediationManager manager;
    public final Context context;

    public MaxInitListener(MediationManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Set first, so getInitState already reports INITIALIZED when
        // AdSdkInitializer.onInitialized is called.
        manager.b = InitState.INITIALIZED;
        Log.i("OxAdSdk", " (MAX) initialize completed.");
        AdSdkInitializer.onInitialized();
    }
}
