/*
 * Supplies one of three ViewModel pieces from the activity, chosen by kind: 0 gives the default
 * provider factory, 1 the ViewModelStore, and any other value the default creation extras.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.ui.activity.retake.AIRetakeGenerateActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelSource implements Function0 {
    public final AIRetakeGenerateActivity activity;
    public final int kind;

    public ViewModelSource(AIRetakeGenerateActivity aIRetakeGenerateActivity, int i) {
        this.kind = i;
        this.activity = aIRetakeGenerateActivity;
    }

    @Override
    public final Object invoke() {
        // Each call asks the activity again, so nothing is cached here.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
