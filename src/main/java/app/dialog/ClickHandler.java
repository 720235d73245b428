/*
 * Turns a click on a view into one of three dialog actions, chosen by the type fixed at
 * construction. Types 0 and 1 only dismiss the dialog. Any other type first runs the Function0
 * stored in the dialog's coinBinding field, if it is set, and then dismisses. A null view throws
 * before any action runs, and the call returns Unit.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import functions.ClickFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements ClickFunction {
    public final int type;
    public final OptionDialog dialog;

    public ClickHandler(OptionDialog optionDialog, int i) {
        this.type = i;
        this.dialog = optionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        View view = (View) obj;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                break;
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                OptionDialog dialog = this.dialog;
                // The callback runs before dismiss, so it still sees the dialog open; with no
                // callback set, this case just closes the dialog like types 0 and 1.
                Function0 callback = (Function0) dialog.coinBinding;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
