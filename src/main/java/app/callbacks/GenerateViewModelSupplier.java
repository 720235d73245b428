/*
 * A Function0 that returns one of the generation activity's view model objects, chosen by mode.
 * Mode 0 gives the default ViewModelProvider factory, mode 1 the ViewModelStore, and any other
 * mode the default CreationExtras.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosGenerateActivity;
import kotlin.jvm.functions.Function0;

public final class GenerateViewModelSupplier implements Function0 {
    /**
     * Fixed at construction, so each instance always returns the same kind of object.
     */
    public final int mode;
    public final AIPhotosGenerateActivity activity;

    public GenerateViewModelSupplier(AIPhotosGenerateActivity aIPhotosGenerateActivity, int i) {
        this.mode = i;
        this.activity = aIPhotosGenerateActivity;
    }

    public final Object invoke() {
        int i = mode;
        AIPhotosGenerateActivity aIPhotosGenerateActivity = activity;
        switch (i) {
            case 0:
                return aIPhotosGenerateActivity.getDefaultViewModelProviderFactory();
            case 1:
                return aIPhotosGenerateActivity.getViewModelStore();
            default:
                return aIPhotosGenerateActivity.getDefaultViewModelCreationExtras();
        }
    }
}
