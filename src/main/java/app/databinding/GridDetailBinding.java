/*
 * Wraps the inflated grid_detail layout so callers reach its RecyclerView and its nested toolbar
 * binding without doing their own lookups. inflate builds the view tree and hands it to bind. bind
 * finds each required child by id, wraps the toolbar view in its own ToolbarBinding, and then
 * either returns the finished binding or throws on the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/grid_detail.xml: its root and the views that its screens read. */
public final class GridDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final databinding.ToolbarBinding toolbar;

  public GridDetailBinding(ConstraintLayout rootView, RecyclerView recyclerView, databinding.ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GridDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GridDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; the view
    // is added afterwards when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static GridDetailBinding bind(View rootView) {
    int id;
    // id holds the id being checked, so after a break the error names it; e.g. a layout with
    // recycler_view but no toolbar leaves id at R.id.toolbar.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GridDetailBinding((ConstraintLayout) rootView, recyclerView, databinding.ToolbarBinding.bind(toolbar));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
