/*
 * A dialog button listener that dismisses the dialog and then runs an optional callback. Both kind
 * values take exactly the same path, so kind does not change the behavior.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class DialogPositiveClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public DialogPositiveClickListener(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is dismissed before the callback runs. A null callback leaves only the
        // dismissal, and the return value of invoke is ignored.
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            default:
                dialogInterface.dismiss();
                Function0 action2 = this.callback;
                if (action2 != null) {
                    action2.invoke();
                    break;
                }
                break;
        }
    }
}
