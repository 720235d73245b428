/*
 * Wraps the guide card's FrameLayout root and its one picture. It has only bind, which takes a
 * root that has already been inflated, so the card's view tree has to come from elsewhere before
 * this binding can be made.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of the remove-object screen's automatic-mode guide card: the card and its example picture. */
public final class RemoveObjectGuideAutoBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView ivRemoveGuideAutoPicture;

  public RemoveObjectGuideAutoBinding(FrameLayout rootView, ImageView ivRemoveGuideAutoPicture) {
    this.rootView = rootView;
    this.ivRemoveGuideAutoPicture = ivRemoveGuideAutoPicture;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the view that the layout lacks. */
  public static RemoveObjectGuideAutoBinding bind(View rootView) {
    // With a single required view, bind uses one direct check instead of a labelled block; a
    // missing picture throws before the root is cast.
    int id = R.id.iv_remove_guide_auto_picture;
    ImageView ivRemoveGuideAutoPicture = ViewBindings.findChildViewById(rootView, id);
    if (ivRemoveGuideAutoPicture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if rootView is not a FrameLayout.
    return new RemoveObjectGuideAutoBinding((FrameLayout) rootView, ivRemoveGuideAutoPicture);
  }
}
