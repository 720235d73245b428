/*
 * Binds the retouch layout's root and its two text views, a refine input and its label; bind
 * requires both and names the first absent one in the NullPointerException it throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/retouch.xml: its root and the views that its screens read. */
public final class RetouchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView refineInput;

  public final TextView refineLabel;

  public RetouchBinding(ConstraintLayout rootView, TextView refineInput, TextView refineLabel) {
    this.rootView = rootView;
    this.refineInput = refineInput;
    this.refineLabel = refineLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RetouchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added by hand; attachToParent true requires a non-null
   * parent.
   */
  public static RetouchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.retouch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static RetouchBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so the error after the block names refine_input or
    // refine_label, whichever is missing first.
    missingId: {
      id = R.id.refine_input;
      TextView refineInput = ViewBindings.findChildViewById(rootView, id);
      if (refineInput == null) {
        break missingId;
      }
      id = R.id.refine_label;
      TextView refineLabel = ViewBindings.findChildViewById(rootView, id);
      if (refineLabel == null) {
        break missingId;
      }
      return new RetouchBinding((ConstraintLayout) rootView, refineInput, refineLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
