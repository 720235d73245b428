/*
 * Returns one of a MultiSwapFaceActivity's view model pieces by caseIndex. 0 returns the default
 * ViewModelProvider factory, 1 the ViewModelStore, and any other value the default CreationExtras.
 * Together they are what a lazy view model lookup needs to find or build its instance.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;

import functions.Callback;

public final class MultiSwapFaceViewModelSource implements Callback {
    public final int caseIndex;
    public final MultiSwapFaceActivity activity;

    public MultiSwapFaceViewModelSource(MultiSwapFaceActivity multiSwapFaceActivity, int i10) {
        this.caseIndex = i10;
        this.activity = multiSwapFaceActivity;
    }

    @Override
    public final Object invoke() {
        int i10 = this.caseIndex;
        MultiSwapFaceActivity multiSwapFaceActivity = this.activity;
        switch (i10) {
            case 0:
                return multiSwapFaceActivity.getDefaultViewModelProviderFactory();
            case 1:
                return multiSwapFaceActivity.getViewModelStore();
            default:
                return multiSwapFaceActivity.getDefaultViewModelCreationExtras();
        }
    }
}
