package app.callbacks;

import un.Callback;

/**
 * Supplies ViewModel plumbing for BaseImageCropActivity. Kind 0 returns the factory, 1 the store,
 * and any other value the creation extras.
 */
public final class CropActivityViewModelSupplier implements Callback {
    public final int switching_field;
    public final BaseImageCropActivity activity;

    public CropActivityViewModelSupplier(BaseImageCropActivity baseImageCropActivity, int kind) {
        this.switching_field = kind;
        this.activity = baseImageCropActivity;
    }

    @Override // un.Callback
    public final Object get() {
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
