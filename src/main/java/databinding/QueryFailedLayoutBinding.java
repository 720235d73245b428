/*
 * Holds the query-failed panel's views (a top and a bottom View, a title, a refresh image, a text
 * and a tip) under a ConstraintLayout root. There is no inflate or bind here, so the caller finds
 * each view itself and passes them in constructor order.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (AvatarGenerateActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class QueryFailedLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View queryFailedTopView;

  public final TextView queryFailedTitle;

  public final ImageView queryFailedRefreshImg;

  public final TextView queryFailedText;

  public final View queryFailedBottomView;

  public final TextView queryFailedTip;

  /**
   * queryFailedTopView and queryFailedBottomView are both View, and title, text and tip are all
   * TextView, so a wrong argument order compiles and shows up only on screen.
   */
  public QueryFailedLayoutBinding(ConstraintLayout rootView, View queryFailedTopView, TextView queryFailedTitle, ImageView queryFailedRefreshImg, TextView queryFailedText, View queryFailedBottomView, TextView queryFailedTip) {
    this.rootView = rootView;
    this.queryFailedTopView = queryFailedTopView;
    this.queryFailedTitle = queryFailedTitle;
    this.queryFailedRefreshImg = queryFailedRefreshImg;
    this.queryFailedText = queryFailedText;
    this.queryFailedBottomView = queryFailedBottomView;
    this.queryFailedTip = queryFailedTip;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
