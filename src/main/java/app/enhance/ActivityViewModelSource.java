/*
 * Returns one of three view-model pieces from an EnhanceActivityV0, chosen by the mode given at
 * construction: the default factory, the view model store or the default creation extras.
 */
package app.enhance;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceActivityV0;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSource implements Function0 {
    public final int mode;
    public final EnhanceActivityV0 activity;

    public ActivityViewModelSource(EnhanceActivityV0 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
    	// Mode 0 gives the factory and mode 1 the store; every other value, including negatives,
    	// gives the creation extras.
    	switch (mode) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
