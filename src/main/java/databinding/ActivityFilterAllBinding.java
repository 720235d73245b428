package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.network.RequestHandler;

/**
 * View binding whose views its caller looks up (FilterAllActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivityFilterAllBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RequestHandler mainToolbar;

  public final RecyclerView recyclerView;

  /** The view mainToolbar under the name that other readers use. */
  public final RequestHandler toolbar;

  public ActivityFilterAllBinding(ConstraintLayout rootView, RequestHandler mainToolbar, RecyclerView recyclerView) {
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
