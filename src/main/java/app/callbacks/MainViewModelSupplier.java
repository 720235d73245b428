/*
 * A Function0 that returns one of the main activity's view model objects, chosen by mode. Modes 0
 * and 3 give the default factory, modes 1 and 4 the ViewModelStore, and mode 2 or any mode above 4
 * the default CreationExtras. Each mode in the second set returns exactly what its counterpart in
 * the first set returns.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import kotlin.jvm.functions.Function0;

public final class MainViewModelSupplier implements Function0 {
    public final int mode;
    public final MainActivity activity;

    public MainViewModelSupplier(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    /**
     * For example, mode 7 falls to default and returns the CreationExtras.
     */
    public final Object invoke() {
        int i = mode;
        MainActivity mainActivity = activity;
        switch (i) {
            case 0:
                return mainActivity.getDefaultViewModelProviderFactory();
            case 1:
                return mainActivity.getViewModelStore();
            case 2:
                return mainActivity.getDefaultViewModelCreationExtras();
            case 3:
                return mainActivity.getDefaultViewModelProviderFactory();
            case 4:
                return mainActivity.getViewModelStore();
            default:
                return mainActivity.getDefaultViewModelCreationExtras();
        }
    }
}
