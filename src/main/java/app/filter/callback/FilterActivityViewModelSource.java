/*
 * Supplies a FilterActivity's view-model parts to a lazy lookup. Type 0 returns the default
 * provider factory, type 1 the view-model store, and any other code the default creation extras,
 * so each instance always returns the same kind of object.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterActivity;
import kotlin.jvm.functions.Function0;

public final class FilterActivityViewModelSource implements Function0 {
    public final int type;
    public final FilterActivity activity;

    public FilterActivityViewModelSource(FilterActivity filterActivity, int i) {
        this.type = i;
        this.activity = filterActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
