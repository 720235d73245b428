/*
 * A Function0 that returns one of the image crop activity's view model objects, chosen by mode.
 * Mode 0 gives the default ViewModelProvider factory, mode 1 the ViewModelStore, and any other
 * mode the default CreationExtras.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosImageCropActivity;
import kotlin.jvm.functions.Function0;

public final class ImageCropViewModelSupplier implements Function0 {
    /**
     * Fixed at construction, so each instance always supplies the same object kind.
     */
    public final int mode;
    public final AIPhotosImageCropActivity activity;

    public ImageCropViewModelSupplier(AIPhotosImageCropActivity aIPhotosImageCropActivity, int i) {
        this.mode = i;
        this.activity = aIPhotosImageCropActivity;
    }

    public final Object invoke() {
        int i = mode;
        AIPhotosImageCropActivity aIPhotosImageCropActivity = activity;
        switch (i) {
            case 0:
                return aIPhotosImageCropActivity.getDefaultViewModelProviderFactory();
            case 1:
                return aIPhotosImageCropActivity.getViewModelStore();
            default:
                return aIPhotosImageCropActivity.getDefaultViewModelCreationExtras();
        }
    }
}
