/*
 * Supplies one of three ViewModel inputs from FilterResultActivity, chosen by mode: 0 gives the
 * default factory, 1 the ViewModelStore, and any other value the default creation extras.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import kotlin.jvm.functions.Function0;

public final class FilterResultViewModelProvider implements Function0 {
    public final FilterResultActivity activity;
    public final int mode;

    public FilterResultViewModelProvider(FilterResultActivity filterResultActivity, int i) {
        this.activity = filterResultActivity;
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        // Mode is fixed at construction, so each instance returns the same kind of object on every
        // call. A value other than 0 or 1, including a negative one, yields the creation extras.
        if (i == 0) {
            FilterResultActivity filterResultActivity = this.activity;
            return filterResultActivity.getDefaultViewModelProviderFactory();
        } else if (i == 1) {
            FilterResultActivity filterResultActivity2 = this.activity;
            return filterResultActivity2.getViewModelStore();
        } else {
            FilterResultActivity filterResultActivity3 = this.activity;
            return filterResultActivity3.getDefaultViewModelCreationExtras();
        }
    }
}
