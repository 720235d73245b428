/*
 * Supplies the style picking screen's default view model factory (case 0), its view model store
 * (case 1) or its default creation extras (any other index), each read from the activity at the
 * time of the call.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosPickStyleActivity;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the view model factory, store or creation extras of {@link AIPhotosPickStyleActivity}.
 */
public final class ViewModelAccessor implements Function0 {
    public final int caseIndex;
    public final AIPhotosPickStyleActivity activity;

    public ViewModelAccessor(AIPhotosPickStyleActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
