/*
 * Binds the swap-face layout's root and six child views into final fields, by inflating the layout
 * or by binding a root that is already inflated. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when all six are found;
 * otherwise it throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_swap_face.xml: its root and the views that its screens read. */
public final class ActivitySwapFaceBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind has already cast it to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final View actionBar;

  public final View doneButton;

  public final View editButton;

  public final ImageView scanImage;

  public final View shakeView;

  public final View tabLayout;

  public ActivitySwapFaceBinding(ConstraintLayout rootView, View actionBar, View doneButton, View editButton, ImageView scanImage, View shakeView, View tabLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.doneButton = doneButton;
    this.editButton = editButton;
    this.scanImage = scanImage;
    this.shakeView = shakeView;
    this.tabLayout = tabLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the layout root comes back unattached, and no parent's
   * layout params are applied to it.
   */
  public static ActivitySwapFaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySwapFaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and only then added by hand, so the result is the
    // layout's own root rather than the parent. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.activity_swap_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivitySwapFaceBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before it searches, so a break leaves id holding the first
    // view that is missing. For example, if the done button is absent, the message names
    // R.id.done_button, and the later views are never looked up.
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      id = R.id.done_button;
      View doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }
      id = R.id.edit_button;
      View editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }
      id = R.id.scan_image;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }
      id = R.id.shake_view;
      View shakeView = ViewBindings.findChildViewById(rootView, id);
      if (shakeView == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails here with a ClassCastException, even when all
      // six views are present.
      return new ActivitySwapFaceBinding((ConstraintLayout) rootView, actionBar, doneButton, editButton, scanImage, shakeView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
