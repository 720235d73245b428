/*
 * Lazily supplies one of three view-model objects from a remove-object activity, picked by the
 * kind code fixed at construction: 0 gives the default factory, 1 the view-model store, and any
 * other value the default creation extras.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier implements Function0 {
    public final RemoveObjectActivity activity;
    public final int kind;

    public ActivityViewModelSupplier(RemoveObjectActivity removeObjectActivity, int i) {
        this.kind = i;
        this.activity = removeObjectActivity;
    }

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
}
