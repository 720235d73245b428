/*
 * Closes the given face activity whenever the dialog it listens to is dismissed. Every kind,
 * including values other than 0 and 1, calls finish the same way.
 */
package app.callbacks;

public final class FinishOnDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final int kind;
    public final BaseFaceActivity activity;
    public FinishOnDismissListener(BaseFaceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onDismiss(android.content.DialogInterface dialog) {
        switch(this.kind) {
            case 0: this.activity.finish(); return;
           case 1: this.activity.finish(); return;
           default: this.activity.finish(); return;
        }
    }
}
