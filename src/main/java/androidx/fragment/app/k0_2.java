package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.callbacks.BaseActivity;
import app.dialog.AllToolsDialogFragment;

/**
 * The app's back-press callback, one class for several owners: kind 1 hands the press to a
 * screen's {@link BaseActivity#dispatchBackPress()}, kind 4 closes the all-tools dialog with its
 * animation. It starts enabled, so the screens' overrides are reached.
 */
public final class k0_2 extends OnBackPressedCallback {

    public final int kind;

    public final Object owner;

    public final boolean flag;

    public k0_2(int kind, Object owner, boolean flag) {
        super(true);
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1:
                ((BaseActivity<?>) owner).dispatchBackPress();
                return;
            default:
                ((AllToolsDialogFragment) owner).animateDismiss(null);
        }
    }
}
