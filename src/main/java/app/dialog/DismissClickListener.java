/*
 * Click listener that starts the fragment's animated dismissal with no follow-up action. kind 0
 * and every other kind behave the same.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final AllToolsDialogFragment fragment;

    public DismissClickListener(final AllToolsDialogFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Both branches call animateDismiss(null), so a repeated click during the exit animation
        // does nothing.
        switch(this.kind) {
            case 0: {
                this.fragment.animateDismiss(null);
                return;
            }

            default: {
                this.fragment.animateDismiss(null);
                return;
            }
        }
    }
}
