package tasks;

import androidx.viewpager2.widget.ViewPager2;

import app.mundo.TryMoreFragment;

/**
 * A pager step that waits for the pager's layout, picked by kind. Kind 5: the try-more pager has
 * come to rest on the page the fragment was waiting for, so that page is settled (pendingPosition
 * goes back to -1), the data counts as ready, and the tab bar is synced. A view that is gone, or a
 * page that is no longer awaited, does nothing.
 */
public final class PageScrollTask implements Runnable {
    public final ViewPager2 viewPager;
    public final TryMoreFragment fragment;
    public final int position;
    public final int kind;

    public PageScrollTask(ViewPager2 viewPager, TryMoreFragment fragment, int position, int kind) {
        this.viewPager = viewPager;
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        TryMoreFragment fragment = this.fragment;
        if (fragment.binding == null || fragment.pendingPosition != this.position) {
            return;
        }
        // The pager may have been moved while the layout was pending; it goes back without animation.
        if (this.viewPager.getCurrentItem() != this.position) {
            this.viewPager.setCurrentItem(this.position, false);
        }
        fragment.pendingPosition = -1;
        fragment.isDataReady = true;
        fragment.setupTabBar();
    }
}
