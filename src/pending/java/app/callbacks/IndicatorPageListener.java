/*
 * Switches the indicator background of a tab's custom view between bg_indicator2 when the tab is
 * selected and bg_indicator1 when it is unselected. Mode 0 and the default branch run the same
 * code in both callbacks.
 */
package app.callbacks;

import android.view.View;

import app.tabs.Tab;
import app.tabs.TabSelectionListener;
import com.ai.avatar.face.portrait.app.R;

public final class IndicatorPageListener implements TabSelectionListener {
    /**
     * Chooses a branch in each callback, but every value currently produces the same behaviour.
     */
    public final int indicatorMode;

    @Override
    public final void onTabSelected(Tab tab) {
        switch (this.indicatorMode) {
            case 0: {
                View customView;
                View view;
                // A null tab, a tab without a custom view, or a custom view with no indicator_view
                // child makes the call do nothing.
                if (tab != null && (customView = tab.customView) != null) {
                    view = customView.findViewById(R.id.indicator_view);
                } else {
                    view = null;
                }
                if (view != null)
                    view.setBackgroundResource(R.drawable.bg_indicator2);
                return;
            }
            default: {
                View customView;
                View view;
                if (tab != null && (customView = tab.customView) != null) {
                    view = customView.findViewById(R.id.indicator_view);
                } else {
                    view = null;
                }
                if (view != null)
                    view.setBackgroundResource(R.drawable.bg_indicator2);
                return;
            }
        }
    }

    @Override
    public final void onTabUnselected(Tab tab) {
        // The unselect path matches the select path except for the drawable it sets.
        switch (this.indicatorMode) {
            case 0: {
                View customView;
                View view;
                if (tab != null && (customView = tab.customView) != null) {
                    view = customView.findViewById(R.id.indicator_view);
                } else {
                    view = null;
                }
                if (view != null)
                    view.setBackgroundResource(R.drawable.bg_indicator1);
                return;
            }
            default: {
                View customView;
                View view;
                if (tab != null && (customView = tab.customView) != null) {
                    view = customView.findViewById(R.id.indicator_view);
                } else {
                    view = null;
                }
                if (view != null)
                    view.setBackgroundResource(R.drawable.bg_indicator1);
                return;
            }
        }
    }

    public IndicatorPageListener(int indicatorMode) {
        this.indicatorMode = indicatorMode;
    }
}
