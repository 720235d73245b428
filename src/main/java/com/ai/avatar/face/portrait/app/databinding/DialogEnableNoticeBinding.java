/*
 * Gives the enable-notification dialog typed access to its close, enable and not-now views,
 * inflating dialog_enable_notice on request and checking in bind that all three ids are present
 * before building the binding.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/dialog_enable_notice.xml: its root and the views that its screens read. */
public final class DialogEnableNoticeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View close;

  public final View enable;

  public final View notNow;

  public DialogEnableNoticeBinding(ConstraintLayout rootView, View close, View enable, View notNow) {
    this.rootView = rootView;
    this.close = close;
    this.enable = enable;
    this.notNow = notNow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogEnableNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEnableNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; any parent only supplies layout params, and the view is added
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_enable_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static DialogEnableNoticeBinding bind(View rootView) {
    int id;
    // Ids are checked as close, enable, not_now, with id set before each lookup; if only not_now
    // is missing, the first two are found and the exception names not_now.
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.enable;
      View enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }
      id = R.id.not_now;
      View notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }
      // All three are plain Views, so any view class passes; only the root must be a
      // ConstraintLayout, or the cast throws.
      return new DialogEnableNoticeBinding((ConstraintLayout) rootView, close, enable, notNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
