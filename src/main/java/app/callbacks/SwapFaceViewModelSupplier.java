/*
 * Lazily supplies SwapFaceActivity's view model parts: kind 0 gives the default factory, kind 1
 * the ViewModelStore and any other kind the default creation extras, each read when invoke runs.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity;

import kotlin.jvm.functions.Function0;

public final class SwapFaceViewModelSupplier implements Function0 {
    /**
     * Set once in the constructor; values above 1 all mean extras.
     */
    public final int switching_field;
    public final SwapFaceActivity activity;

    public SwapFaceViewModelSupplier(SwapFaceActivity swapFaceActivity, int kind) {
        this.switching_field = kind;
        this.activity = swapFaceActivity;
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
