/*
 * Supplies a ViewModel input from a FutureBabyGenerateActivity chosen by kind: 0 gives the default
 * factory, 1 the ViewModelStore, any other value the default creation extras.
 */
package app.ui.result;

import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerProvider implements Function0 {
    public final FutureBabyGenerateActivity activity;
    public final int kind;

    @Override
    public final Object invoke() {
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
