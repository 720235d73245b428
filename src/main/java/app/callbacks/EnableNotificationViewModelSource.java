/*
 * Supplies an EnableNotificationActivity's AndroidX view model pieces by caseIndex. 0 gives its
 * default factory, 1 its ViewModelStore, and any other value its default creation extras. These
 * are the three producers a lazy view model lookup asks for.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.EnableNotificationActivity;

import functions.Callback;

public final class EnableNotificationViewModelSource implements Callback {
    public final int caseIndex;
    public final EnableNotificationActivity activity;

    public EnableNotificationViewModelSource(EnableNotificationActivity enableNotificationActivity, int i10) {
        this.caseIndex = i10;
        this.activity = enableNotificationActivity;
    }

    @Override
    public final Object invoke() {
        int i10 = this.caseIndex;
        EnableNotificationActivity enableNotificationActivity = this.activity;
        switch (i10) {
            case 0:
                return enableNotificationActivity.getDefaultViewModelProviderFactory();
            case 1:
                return enableNotificationActivity.getViewModelStore();
            default:
                return enableNotificationActivity.getDefaultViewModelCreationExtras();
        }
    }
}
