/*
 * Supplies view-model pieces from ResultEditActivity, chosen by kind. 0 gives the default
 * ViewModelProvider factory, 1 the ViewModelStore, and 2 the default CreationExtras.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;
import kotlin.jvm.functions.Function0;

public final class ResultEditViewModelProvider implements Function0 {
    public final int kind;
    public final ResultEditActivity activity;

    public ResultEditViewModelProvider(ResultEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            // Kinds 3 and 4 return exactly what 0 and 1 return. The default branch also covers 5
            // and any negative kind, returning the CreationExtras.
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
