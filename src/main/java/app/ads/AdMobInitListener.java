package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Finishes AdMob's start when MobileAds.initialize completes, as AdSdkInitializer.initializeAdMob
 * does when AdMob is already ready: the manager becomes INITIALIZED, the SDK's callbacks run, then
 * MAX starts.
 */
public final class AdMobInitListener implements OnInitializationCompleteListener {
    public final MediationManager manager;
    public final Context context;

    public AdMobInitListener(MediationManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        manager.b = InitState.INITIALIZED;
        Log.i("OxAdSdk", " (AdMob) initialize completed.");
        try {
            AdSdkInitializer.onInitialized();
            MaxAdsInitializer.getInstance().initialize2(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
