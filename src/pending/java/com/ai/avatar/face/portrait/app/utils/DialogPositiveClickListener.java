package com.ai.avatar.face.portrait.app.utils;

import android.content.DialogInterface;

public final class DialogPositiveClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final un.o01z callback;

    public DialogPositiveClickListener(int kind, un.o01z callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both kinds act alike: the dialog is dismissed before the callback runs, and a null
        // callback only dismisses. The clicked button index is ignored.
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                un.o01z action = this.callback;
                if (action != null) {
                    action.p011();
                    break;
                }
                break;
            default:
                dialogInterface.dismiss();
                un.o01z action2 = this.callback;
                if (action2 != null) {
                    action2.p011();
                    break;
                }
                break;
        }
    }
}
