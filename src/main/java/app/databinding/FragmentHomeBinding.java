package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.ai.avatar.face.portrait.app.ui.customview.PageErrTipsView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.toolbar.TopToolbarBinding;

/**
 * View binding whose views its caller looks up (HomeFragment.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class FragmentHomeBinding implements ViewBinding {
  public final ProgressBar loading;

  public final ConstraintLayout rootView;

  public final RecyclerView rvContent;

  public final PageErrTipsView viewHint;

  public final TopToolbarBinding topToolbarBinding;

  /** The view topToolbarBinding under the name that other readers use. */
  public final TopToolbarBinding topToolbar;

  /** The same toolbar under the name MainActivity reads. */
  public final TopToolbarBinding subscriptionBar;

  public FragmentHomeBinding(ProgressBar loading, ConstraintLayout rootView, RecyclerView rvContent, PageErrTipsView viewHint, TopToolbarBinding topToolbarBinding) {
    this.loading = loading;
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.viewHint = viewHint;
    this.topToolbarBinding = topToolbarBinding;
    this.topToolbar = topToolbarBinding;
    this.subscriptionBar = topToolbarBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
