/*
 * Supplies, by kind, the three pieces an androidx ViewModel lookup needs from the crop activity: 0
 * gives the default factory, 1 the ViewModelStore, and any other value the default creation
 * extras. Each call reads the activity again.
 */
package app.enhance;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceImageCropActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelSource implements Function0 {
    public final int kind;
    public final EnhanceImageCropActivity activity;

    public ViewModelSource(EnhanceImageCropActivity enhanceImageCropActivity, int kind) {
        this.kind = kind;
        this.activity = enhanceImageCropActivity;
    }

    @Override
    public final Object invoke() {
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
