/*
 * Supplies, by type, the three things a ViewModel lookup needs from a ResultRemoveActivity: 0 the
 * default factory, 1 the ViewModelStore, any other value the default creation extras.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import kotlin.jvm.functions.Function0;

public final class ResultViewModelProvider implements Function0 {

    public final int type;
    public final ResultRemoveActivity activity;

    public ResultViewModelProvider(ResultRemoveActivity resultRemoveActivity, int i) {
        this.type = i;
        this.activity = resultRemoveActivity;
    }

    @Override
    public final Object invoke() {
        // Values are read from the activity on every call rather than cached.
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
