/*
 * Supplies one of three view-model pieces from FilterImageCropActivity, chosen by kind. 0 gives
 * the default ViewModelProvider factory, 1 the ViewModelStore, and any other value the default
 * CreationExtras. Each call reads the activity again.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterImageCropActivity;
import kotlin.jvm.functions.Function0;

public final class CropViewModelProvider implements Function0 {
    public final int kind;
    public final FilterImageCropActivity activity;

    public CropViewModelProvider(FilterImageCropActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
