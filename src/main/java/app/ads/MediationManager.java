package app.ads;

import android.app.Activity;

/**
 * One mediation network of the ad SDK (AdMob or MAX): where its start stands, and its debugging
 * screen. AdSdkInitializer.getManagerForFormat picks the one of a network.
 */
public abstract class MediationManager {
    public final int type;

    /** The network's InitState; callers read and write it directly. */
    public Object b = InitState.NOT_INITIALIZED;

    public MediationManager(int type) {
        this.type = type;
    }

    public InitState getInitState() {
        return (InitState) b;
    }

    /** Opens the network's debugger or inspector over the activity. */
    public abstract void p011(Activity activity);
}
