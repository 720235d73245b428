/*
 * Click handler for ErrorOkDialog controls. Both modes (0 for the close icon and 1 for the OK
 * text, as ErrorOkDialog wires them) check that the view argument is non-null and dismiss the
 * dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener2 implements ClickFunction {
    public final int mode;
    public final ErrorOkDialog dialog;

    public DismissClickListener2(final ErrorOkDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final View view = (View) o;
        // The two branches are identical, so the mode does not change behaviour.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
