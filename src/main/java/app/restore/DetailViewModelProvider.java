/*
 * Supplies one of three ViewModel dependencies from RestoreDetailActivity on demand: kind 0
 * returns the default ViewModelProvider factory, kind 1 the ViewModelStore, and any other kind the
 * default creation extras.
 */
package app.restore;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreDetailActivity;
import kotlin.jvm.functions.Function0;

public final class DetailViewModelProvider implements Function0 {
    public final int kind;
    public final RestoreDetailActivity activity;

    public DetailViewModelProvider(RestoreDetailActivity restoreDetailActivityV0, int i) {
        this.kind = i;
        this.activity = restoreDetailActivityV0;
    }

    @Override
    public final Object invoke() {
        // The activity is queried at each call, not at construction, so the current objects are
        // returned.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
