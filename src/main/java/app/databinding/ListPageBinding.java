/*
 * Plain holder for a list page: a ConstraintLayout root and content layout, a relative layout, a
 * swipeable RecyclerView, a title text, and three nested objects for header, picker and footer
 * areas. Nothing is looked up; the constructor stores its arguments, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.toolbar.TopToolbarBinding;
import app.dialog.LocationTaskWrapper;
import app.subscription.CoinSubscriptionBinding;
import androidx.viewbinding.ViewBinding;

public final class ListPageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LocationTaskWrapper headerPanel;

  public final ConstraintLayout contentLayout;

  public final CoinSubscriptionBinding pickerPanel;

  public final RelativeLayout relativeLayout;

  public final SwipeRecyclerView swipeList;

  public final TopToolbarBinding footerPanel;

  public final TextView titleView;

  /**
   * Parameter order differs from field order: pickerPanel comes before contentLayout, titleView
   * before footerPanel, and footerPanel is last.
   */
  public ListPageBinding(ConstraintLayout rootView,
      LocationTaskWrapper headerPanel, CoinSubscriptionBinding pickerPanel,
      ConstraintLayout contentLayout, RelativeLayout relativeLayout,
      SwipeRecyclerView swipeList, TextView titleView,
      TopToolbarBinding footerPanel) {
    this.rootView = rootView;
    this.headerPanel = headerPanel;
    this.pickerPanel = pickerPanel;
    this.contentLayout = contentLayout;
    this.relativeLayout = relativeLayout;
    this.swipeList = swipeList;
    this.titleView = titleView;
    this.footerPanel = footerPanel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
