/*
 * Supplies one view-model piece of the activity on each invoke(), chosen by kind. Kind 0 gives the
 * default factory and 1 the ViewModelStore. Any other value gives the default creation extras.
 * Each call reads the activity at that moment.
 */
package app.aging;

import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingGenerateActivity;

import functions.Callback;

public final class ViewModelStoreProvider implements Callback {

    public final int kind;

    public final AgingGenerateActivity activity;

    public ViewModelStoreProvider(AgingGenerateActivity agingGenerateActivity, int i) {
        this.kind = i;
        this.activity = agingGenerateActivity;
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
