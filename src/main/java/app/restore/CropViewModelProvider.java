/*
 * Supplies one of three ViewModel dependencies from RestoreCropActivity on demand: kind 0 returns
 * the default ViewModelProvider factory, kind 1 the ViewModelStore, and any other kind the default
 * creation extras.
 */
package app.restore;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreCropActivity;
import kotlin.jvm.functions.Function0;

public final class CropViewModelProvider implements Function0 {
    public final int kind;
    public final RestoreCropActivity activity;

    public CropViewModelProvider(RestoreCropActivity restoreCropActivity, int i) {
        this.kind = i;
        this.activity = restoreCropActivity;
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
