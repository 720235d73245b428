package callbacks;

import app.mundo.TryMoreFragment;

/**
 * A step posted to run after a view's layout, picked by kind (the app's kinds of the deferred
 * runnables; the recreation steps are runnables.DelayedPostRunnable). Kind 14 (root, try-more
 * fragment): once the root is laid out, the selected tab is brought fully into view with a smooth
 * scroll; a fragment whose view is gone does nothing.
 */
public final class DelayedPostRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedPostRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default: {
                TryMoreFragment fragment = (TryMoreFragment) this.second;
                if (fragment.binding != null) {
                    fragment.scrollTabBarTo(fragment.getTabAdapter().selectedPosition);
                }
            }
        }
    }
}
