/*
 * Supplies one ViewModel-related object from a ComponentActivity on demand, picking by kind: 0
 * gives the default factory, 1 the ViewModelStore, any other value the default creation extras.
 */
package obvovan;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSource implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityViewModelSource(ComponentActivity animateGenerateActivity, int i) {
        this.kind = i;
        this.activity = animateGenerateActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind is fixed at construction, so each needed object takes a separate instance with its
        // own kind.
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
