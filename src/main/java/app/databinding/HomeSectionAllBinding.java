package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import databinding.MainToolbarBinding;

/**
 * View binding whose views its caller looks up (HomeSectionAllActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class HomeSectionAllBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MainToolbarBinding mainToolbar;

  public final RecyclerView recyclerView;

  /** The view mainToolbar under the name that other readers use. */
  public final MainToolbarBinding toolbar;

  public HomeSectionAllBinding(ConstraintLayout rootView, MainToolbarBinding mainToolbar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.recyclerView = recyclerView;
    this.toolbar = mainToolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
