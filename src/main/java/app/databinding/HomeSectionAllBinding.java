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

  public final MainToolbarBinding toolbar;

  public final RecyclerView recyclerView;

  public HomeSectionAllBinding(ConstraintLayout rootView, MainToolbarBinding toolbar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
