/*
 * Binds the main toolbar layout to typed fields. inflate creates the tree and passes its root to
 * bind, which looks up nine required children in field order. bind stops at the first missing one
 * and throws naming it, or else wraps them all with the root. Because every lookup is required, a
 * layout must contain all nine ids, including the several back and title variants, for bind to
 * succeed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/main_toolbar.xml: its root and the views that its screens read. */
public final class MainToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView backIv;

  public final ImageView closeIv;

  public final TextView helper;

  public final ImageView ivBack;

  public final ImageView leftIcon1;

  public final View state;

  public final TextView title;

  public final TextView titleTv;

  public final TextView tvTitle;

  public MainToolbarBinding(ConstraintLayout rootView, ImageView backIv, ImageView closeIv, TextView helper, ImageView ivBack, ImageView leftIcon1, View state, TextView title, TextView titleTv, TextView tvTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.closeIv = closeIv;
    this.helper = helper;
    this.ivBack = ivBack;
    this.leftIcon1 = leftIcon1;
    this.state = state;
    this.title = title;
    this.titleTv = titleTv;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is always the layout's own. When attachToParent is
    // true the root is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static MainToolbarBinding bind(View rootView) {
    // Set before each lookup so that a break leaves id naming the child that was missing.
    int id;
    // Checks run in field order, so if iv_back and tv_title are both absent, the message names
    // iv_back. The throw is reached only by a break from this block.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }
      id = R.id.helper;
      TextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.left_icon1;
      ImageView leftIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon1 == null) {
        break missingId;
      }
      id = R.id.state;
      // state is typed as plain View, so any view class with this id passes. The other lookups
      // cast to ImageView or TextView and throw ClassCastException on a mismatch.
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // of another type.
      return new MainToolbarBinding((ConstraintLayout) rootView, backIv, closeIv, helper, ivBack, leftIcon1, state, title, titleTv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
