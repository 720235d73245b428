/*
 * Hands back one of three view-model lookups from the given result-confirm activity each time
 * invoke runs. The kind fixed at construction picks the lookup: kinds 0 and 3 give the default
 * provider factory, and kinds 1 and 4 give the view-model store.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;

import functions.Callback;

public final class ActivityViewModelSupplier implements Callback {
    public final int kind;
    public final AIPhotoResultConfirmActivity activity;
    public ActivityViewModelSupplier(AIPhotoResultConfirmActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
             return this.activity.getViewModelStore();
            }
           case 2: {
             return this.activity.getDefaultViewModelCreationExtras();
            }
           case 3: {
             return this.activity.getDefaultViewModelProviderFactory();
            }
           case 4: {
             return this.activity.getViewModelStore();
            }
           // Kind 2, and any kind outside 0 to 4, lands here and gets the default creation extras.
           default: {
             return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
