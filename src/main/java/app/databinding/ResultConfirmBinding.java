/*
 * Wraps the inflated result_confirm layout so screens reach its root and confirm button without
 * repeated lookups; inflate builds the view tree and hands it to bind, which checks the one
 * required view and throws as soon as it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/result_confirm.xml: its root and the views that its screens read. */
public final class ResultConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View confirmButton;

  public ResultConfirmBinding(ConstraintLayout rootView, View confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ResultConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout params while leaving the add to
   * the step below; parent must be non-null when attachToParent is true.
   */
  public static ResultConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ResultConfirmBinding bind(View rootView) {
    int id;
    // The label lets a failed lookup jump straight to the error code, with id still holding the
    // missing view's ID.
    missingId: {
      id = R.id.confirm_button;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      return new ResultConfirmBinding((ConstraintLayout) rootView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
