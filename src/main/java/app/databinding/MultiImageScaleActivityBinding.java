package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import databinding.ToolbarBinding;

/**
 * View binding whose views its caller looks up (MultiImageScaleActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class MultiImageScaleActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ToolbarBinding toolbar;

  public final ViewPager2 vpPreview;

  /** The view vpPreview under the name that other readers use. */
  public final ViewPager2 pager;

  public MultiImageScaleActivityBinding(ConstraintLayout rootView, ToolbarBinding toolbar, ViewPager2 vpPreview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vpPreview = vpPreview;
    this.pager = vpPreview;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
