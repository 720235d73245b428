/*
 * Callback that builds a value for one TryMoreFragment, chosen by type. Type 0 makes the section
 * adapter with handlers 2 and 3, type 1 makes the tab adapter with handler 4, type 2 runs after a
 * tab list is committed and positions the tab bar, and any other type returns the scaled touch
 * slop used by DragTouchListener.
 */
package app.mundo;

import android.view.ViewConfiguration;

import functions.Callback;

import kotlin.Unit;

public final class MundoLazyFactory implements Callback {
    public final int type;
    public final TryMoreFragment fragment;

    public MundoLazyFactory(TryMoreFragment tryMoreFragment, int i) {
        this.type = i;
        this.fragment = tryMoreFragment;
    }

    @Override
    public final Object invoke() {
        TryMoreFragment tryMoreFragment = this.fragment;
        switch (this.type) {
            case 0:
                return new TryMoreSectionAdapter(new MundoResultsHandler(tryMoreFragment, 2), new MundoResultsHandler(tryMoreFragment, 3));
            case 1:
                return new TitleTabAdapter(new MundoResultsHandler(tryMoreFragment, 4));
            case 2:
                // The new tab list may be committed after the view is gone (onDestroyView): there is no tab bar to scroll.
                if (tryMoreFragment.binding == null) return Unit.INSTANCE;
                // While the fragment is loading only scrollTabBarTo is used; otherwise it sets
                // isTabsRendered, scrolls at once to the selected tab, then calls setupTabBar.
                if (tryMoreFragment.isLoading) {
                    tryMoreFragment.scrollTabBarTo(tryMoreFragment.getTabAdapter().selectedPosition);
                    return Unit.INSTANCE;
                }
                tryMoreFragment.isTabsRendered = true;
                tryMoreFragment.scrollTabBarImmediately(tryMoreFragment.getTabAdapter().selectedPosition);
                tryMoreFragment.setupTabBar();
                return Unit.INSTANCE;
            default:
                // requireContext throws if the fragment is not attached, so this must be read only
                // while it is.
                return Integer.valueOf(ViewConfiguration.get(tryMoreFragment.requireContext()).getScaledTouchSlop());
        }
    }
}
