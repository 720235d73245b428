package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.toolbar.TopToolbarBinding;

/**
 * View binding whose views its caller looks up (HomeFragment.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class FragmentHomeBinding implements ViewBinding {
  public final View loading;

  public final ConstraintLayout rootView;

  public final View rvContent;

  public final View viewHint;

  public final TopToolbarBinding topToolbarBinding;

  /** The view topToolbarBinding under the name that other readers use. */
  public final TopToolbarBinding topToolbar;

  public FragmentHomeBinding(View loading, ConstraintLayout rootView, View rvContent, View viewHint, TopToolbarBinding topToolbarBinding) {
    this.loading = loading;
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.viewHint = viewHint;
    this.topToolbarBinding = topToolbarBinding;
    this.topToolbar = topToolbarBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
