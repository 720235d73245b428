/*
 * Binds the home row whose layout item_home_wants_more holds one required TextView, tv_feedback.
 * inflate creates the tree and passes its root to bind, which returns the binding or throws if
 * that view is missing.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/item_home_wants_more.xml: its root and the views that its screens read. */
public final class ItemHomeWantsMoreBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This is the only child this binding exposes; other views in the layout, if any, have no field
   * here.
   */
  public final TextView tvFeedback;

  public ItemHomeWantsMoreBinding(ConstraintLayout rootView, TextView tvFeedback) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeWantsMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeWantsMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root takes parent's layout params; addView attaches it only on
    // request and fails on a null parent.
    View root = inflater.inflate(R.layout.item_home_wants_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ItemHomeWantsMoreBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single lookup the labelled block has one exit: a null result leads straight to the
      // throw.
      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }
      return new ItemHomeWantsMoreBinding((ConstraintLayout) rootView, tvFeedback);
    }
    // The message is the prefix plus the resource name of tv_feedback, the only ID this bind
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
