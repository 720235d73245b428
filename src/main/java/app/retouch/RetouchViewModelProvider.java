/*
 * Supplies one of three view-model sources of RetouchActivity, chosen by kind: the default
 * factory, the ViewModelStore or the default creation extras.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import kotlin.jvm.functions.Function0;

public final class RetouchViewModelProvider implements Function0 {
    // Selects which view model source of the activity is returned.
    public final int kind;
    public final RetouchActivity activity;

    @Override
    public final Object invoke() {
        // The sources repeat in groups of three. Kinds 0, 3 and 6 give the factory, and kinds 1, 4
        // and 7 give the store. Kinds 2, 5 and 8, and any unlisted kind including negatives, give
        // the creation extras.
        switch (this.kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getViewModelStore();
            case 5:
                return activity.getDefaultViewModelCreationExtras();
            case 6:
                return activity.getDefaultViewModelProviderFactory();
            case 7:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

    public RetouchViewModelProvider(RetouchActivity retouchActivity, int i) {
        this.kind = i;
        this.activity = retouchActivity;
    }
}
