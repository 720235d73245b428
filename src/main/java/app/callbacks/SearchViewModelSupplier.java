/*
 * A Function0 that returns one of the reface search activity's view model objects, chosen by mode.
 * Mode 0 gives the default factory, mode 1 the ViewModelStore, and any other mode the default
 * CreationExtras.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.RefaceSearchActivity;
import kotlin.jvm.functions.Function0;

public final class SearchViewModelSupplier implements Function0 {
    public final int mode;
    public final RefaceSearchActivity activity;

    public SearchViewModelSupplier(RefaceSearchActivity refaceSearchActivity, int i) {
        this.mode = i;
        this.activity = refaceSearchActivity;
    }

    public final Object invoke() {
        int i = mode;
        RefaceSearchActivity refaceSearchActivity = activity;
        switch (i) {
            case 0:
                return refaceSearchActivity.getDefaultViewModelProviderFactory();
            case 1:
                return refaceSearchActivity.getViewModelStore();
            default:
                return refaceSearchActivity.getDefaultViewModelCreationExtras();
        }
    }
}
