package callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.mundo.TryMoreFragment;

/**
 * A step posted to run after a view's layout, picked by kind (the app's kinds of the deferred
 * runnables; the recreation steps are runnables.DelayedPostRunnable). Kind 14 (root, try-more
 * fragment): once the root is laid out, the tab bar and the pages, kept invisible while they were
 * positioned, are shown (the fragment's isLoading flag marks them shown, so later loads keep them
 * visible and scroll the tabs with animation), and the selected tab is brought fully into view with a
 * smooth scroll; a fragment whose view is gone does nothing.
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
                    fragment.isLoading = true;
                    ((RecyclerView) fragment.binding.topView).setVisibility(View.VISIBLE);
                    ((ViewPager2) fragment.binding.titleView).setVisibility(View.VISIBLE);
                    fragment.scrollTabBarTo(fragment.getTabAdapter().selectedPosition);
                }
            }
        }
    }
}
