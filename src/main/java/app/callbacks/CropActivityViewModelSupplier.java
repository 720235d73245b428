/*
 * Supplies lazy view model parts from a BaseImageCropActivity: kind 0 returns the default factory,
 * kind 1 the ViewModelStore and any other kind the default creation extras.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

public final class CropActivityViewModelSupplier implements Function0 {
    /**
     * The constructor of BaseImageCropActivity creates one supplier each for kinds 0, 1 and 2.
     */
    public final int switching_field;
    public final BaseImageCropActivity activity;

    public CropActivityViewModelSupplier(BaseImageCropActivity baseImageCropActivity, int kind) {
        this.switching_field = kind;
        this.activity = baseImageCropActivity;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
