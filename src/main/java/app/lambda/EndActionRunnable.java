package app.lambda;

import app.dialog.AllToolsDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * The end step of a view animation, picked by kind. Kind 5: the all-tools dialog's exit slide has
 * finished, so the dialog is dismissed and then the follow-up action (may be null) runs.
 */
public final class EndActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object action;

    public EndActionRunnable(int kind, Object target, Object action) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                AllToolsDialogFragment.dismissAndRun((AllToolsDialogFragment) this.target, (Function0) this.action);
        }
    }
}
