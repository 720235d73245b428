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

  public final RequestHandler helper;

  public final RecyclerView recyclerView;

  public ActivityFilterAllBinding(ConstraintLayout rootView, RequestHandler helper, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.helper = helper;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
