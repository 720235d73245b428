/*
 * A lazily created singleton mediation manager whose p011 opens the Google Mobile Ads ad inspector
 * over the given activity.
 */
package app.ads;

import android.app.Activity;


import com.google.android.gms.ads.MobileAds;

public final class AdMobInspectorFragment extends MediationManager {
    public static volatile AdMobInspectorFragment instance;

    /**
     * Double-checked locking on the class, with the volatile field, builds only one instance even
     * when threads race on the first call.
     */
    public static AdMobInspectorFragment getInstance() {
        if (instance == null) {
            synchronized (AdMobInspectorFragment.class) {
                if (instance == null) {
                    instance = new AdMobInspectorFragment(2);
                }
            }
        }
        return instance;
    }

    @Override
    public final void p011(Activity activity) {
        // Closing the inspector needs no action; an error only means it could not open.
        MobileAds.openAdInspector(activity, error -> { });
    }

    public AdMobInspectorFragment(int i) {
        super(i);
    }
}
