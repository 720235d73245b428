/*
 * Supplies a ResultActivity's AndroidX view model pieces by caseIndex. 0 gives the default
 * factory, 1 the ViewModelStore, and anything else the default creation extras.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;

import functions.Callback;

public final class ResultViewModelSource implements Callback {
    /**
     * Fixed at construction; only 0 and 1 have their own branch.
     */
    public final int caseIndex;
    public final ResultActivity activity;

    public ResultViewModelSource(ResultActivity resultActivity, int i10) {
        this.caseIndex = i10;
        this.activity = resultActivity;
    }

    @Override
    public final Object invoke() {
        int i10 = this.caseIndex;
        ResultActivity resultActivity = this.activity;
        switch (i10) {
            case 0:
                return resultActivity.getDefaultViewModelProviderFactory();
            case 1:
                return resultActivity.getViewModelStore();
            default:
                return resultActivity.getDefaultViewModelCreationExtras();
        }
    }
}
