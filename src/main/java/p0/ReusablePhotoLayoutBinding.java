package p0;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/layout_reusable_photo.xml: the photos that a style page reuses, and the reselect button. */
public final class ReusablePhotoLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /** The whole strip (the layout's root), shown only when photos are reused. */
  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  public final TextView reselect;

  public ReusablePhotoLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView reselect) {
    this.rootView = rootView;
    this.container = rootView;
    this.recyclerView = recyclerView;
    this.reselect = reselect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ReusablePhotoLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.reselect;
      TextView reselect = ViewBindings.findChildViewById(rootView, id);
      if (reselect == null) {
        break missingId;
      }
      return new ReusablePhotoLayoutBinding((ConstraintLayout) rootView, recyclerView, reselect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
