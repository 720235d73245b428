package app.ui.result;

import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity;

/**
 * Supplies view model plumbing from the activity: kind 0 the default factory, kind 1 the store,
 * and any other kind the creation extras.
 */
public final class ViewModelOwnerProvider implements un.o01z {
    public final FutureBabyGenerateActivity activity;
    public final int kind;

    @Override
    public final Object p011() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    public ViewModelOwnerProvider(FutureBabyGenerateActivity futureBabyGenerateActivity, int i) {
        this.kind = i;
        this.activity = futureBabyGenerateActivity;
    }
}
