/*
 * Hands RefaceActivity's view model factory, store or creation extras to the caller, chosen by the
 * mode fixed at construction.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.RefaceActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the view model factory (mode 0), store (mode 1) or creation extras (other modes)
 * of {@link RefaceActivity}.
 */
public final class RefaceViewModelOwner implements Function0<Object> {
    public final int mode;
    public final RefaceActivity activity;

    public RefaceViewModelOwner(RefaceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return activity.getViewModelStore();
            }
            // Every mode other than 0 and 1 lands here and returns the creation extras.
            default: {
                return activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
