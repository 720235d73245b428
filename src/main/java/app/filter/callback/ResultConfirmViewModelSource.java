/*
 * Supplies a FilterResultConfirmActivity's view-model parts for lazy lookup. Codes 0 and 3 return
 * the default provider factory, codes 1 and 4 the view-model store, and code 2, code 5 and any
 * other code the default creation extras.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity;
import kotlin.jvm.functions.Function0;

public final class ResultConfirmViewModelSource implements Function0 {
    public final int type;
    public final FilterResultConfirmActivity activity;

    public ResultConfirmViewModelSource(FilterResultConfirmActivity filterResultConfirmActivity, int i) {
        this.type = i;
        this.activity = filterResultConfirmActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            // Codes 3 to 5 repeat the results of codes 0 to 2 in the same order: factory, store,
            // extras.
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
