/*
 * Binds the filter result confirm layout, which has one required child, compare_view. inflate
 * builds the tree and hands its root to bind, which either wraps root and child or throws naming
 * the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/filter_result_confirm.xml: its root and the views that its screens read. */
public final class FilterResultConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View compareView;

  public FilterResultConfirmBinding(ConstraintLayout rootView, View compareView) {
    this.rootView = rootView;
    this.compareView = compareView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FilterResultConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterResultConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root the layout's own. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.filter_result_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static FilterResultConfirmBinding bind(View rootView) {
    int id;
    // With only one lookup, the labelled block still serves its purpose: break skips the return
    // and reaches the throw with id holding compare_view.
    missingId: {
      id = R.id.compare_view;
      View compareView = ViewBindings.findChildViewById(rootView, id);
      if (compareView == null) {
        break missingId;
      }
      return new FilterResultConfirmBinding((ConstraintLayout) rootView, compareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
