package listeners;

import android.view.View;

import app.ui.adapter.HomeToolViewHolder2;

/**
 * A layout change of a list, picked by kind. Kind 1: the tool list of a home tool row was laid out
 * anew, so the row's page indicator is brought up to date on the next frame; the task is removed
 * before it is posted, so at most one copy is pending.
 */
public final class LayoutChangeCallback implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;

    public LayoutChangeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            default: {
                HomeToolViewHolder2 holder = (HomeToolViewHolder2) this.owner;
                view.removeCallbacks(holder.pageRunnable);
                view.post(holder.pageRunnable);
            }
        }
    }
}
