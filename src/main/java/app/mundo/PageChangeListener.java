/*
 * Keeps the tab bar in step with the pager. Each selected page is marked in the tab adapter and
 * scrolled into view, animated while the fragment is loading and immediate otherwise. Scroll
 * states drive fragment state: a user drag sets isErrorShown, and settling calls onPageChanged
 * only if the pager landed on pendingPosition.
 */
package app.mundo;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MultiLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TryMoreFragment owner;

    public PageChangeListener(TryMoreFragment tryMoreFragment) {
        this.owner = tryMoreFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        TryMoreFragment tryMoreFragment = this.owner;
        // State 1 is SCROLL_STATE_DRAGGING; like a tab tap, it blocks the initial-position launch
        // in MundoResultsHandler.
        if (i == 1) {
            tryMoreFragment.isErrorShown = true;
        }
        if (i == 0) {
            MultiLayoutBinding multiLayoutBinding = tryMoreFragment.binding;
            Intrinsics.checkNotNull(multiLayoutBinding);
            int currentItem = ((ViewPager2) multiLayoutBinding.titleView).getCurrentItem();
            int i2 = tryMoreFragment.pendingPosition;
            // State 0 is SCROLL_STATE_IDLE; settling on any other page, for example 2 when
            // pendingPosition is 3, does not call onPageChanged.
            if (currentItem == i2) {
                TryMoreFragment.onPageChanged(tryMoreFragment, i2);
            }
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        TryMoreFragment tryMoreFragment = this.owner;
        tryMoreFragment.getTabAdapter().selectTab(i);
        if (tryMoreFragment.isLoading) {
            tryMoreFragment.scrollTabBarTo(i);
        } else {
            tryMoreFragment.scrollTabBarImmediately(i);
        }
    }
}
