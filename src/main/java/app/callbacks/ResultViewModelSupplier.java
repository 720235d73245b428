/*
 * A Function0 that returns one of the results activity's view model objects, chosen by kind. Kind
 * 0 gives the default factory, kind 1 the ViewModelStore, and any other kind the default
 * CreationExtras.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import kotlin.jvm.functions.Function0;

public final class ResultViewModelSupplier implements Function0 {
    public final int kind;
    public final AIPhotosResultActivity activity;

    public ResultViewModelSupplier(AIPhotosResultActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    public final Object invoke() {
        int i = kind;
        AIPhotosResultActivity aIPhotosResultActivity = activity;
        switch (i) {
            case 0:
                return aIPhotosResultActivity.getDefaultViewModelProviderFactory();
            case 1:
                return aIPhotosResultActivity.getViewModelStore();
            default:
                return aIPhotosResultActivity.getDefaultViewModelCreationExtras();
        }
    }
}
