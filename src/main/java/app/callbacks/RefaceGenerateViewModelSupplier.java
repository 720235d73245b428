/*
 * Supplies lazy view model parts from a RefaceGenerateActivity: kind 0 returns the default
 * factory, kind 1 the ViewModelStore and any other kind the default creation extras, each read at
 * call time.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity;

import kotlin.jvm.functions.Function0;

public final class RefaceGenerateViewModelSupplier implements Function0 {
    /**
     * Fixed per instance, so each supplier always returns the same part.
     */
    public final int switching_field;
    public final RefaceGenerateActivity activity;

    public RefaceGenerateViewModelSupplier(RefaceGenerateActivity refaceGenerateActivity, int kind) {
        this.switching_field = kind;
        this.activity = refaceGenerateActivity;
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
