package callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.EnableNotificationActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the view-model plumbing of EnableNotificationActivity: kind 0 the factory, 1 the store,
 * any other kind the creation extras.
 */
public final class EnableNotificationProviders implements Function0 {
    public final EnableNotificationActivity activity;
    public final int kind;

    public EnableNotificationProviders(EnableNotificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
