/*
 * Wraps the manual-mode guide card's FrameLayout root and its example picture. It offers only
 * bind, so the card's view tree must already be inflated by other code before this binding is
 * built from its root.
 */
package com.ai.avatar.face.portrait.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of the remove-object screen's manual-mode guide card: the card and its example picture. */
public final class RemoveObjectGuideManualBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView ivGuideManualPicture;

  public RemoveObjectGuideManualBinding(FrameLayout rootView, ImageView ivGuideManualPicture) {
    this.rootView = rootView;
    this.ivGuideManualPicture = ivGuideManualPicture;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the view that the layout lacks. */
  public static RemoveObjectGuideManualBinding bind(View rootView) {
    // One required view means one direct check: if the picture is absent, bind throws naming
    // iv_guide_manual_picture and never casts the root.
    int id = R.id.iv_guide_manual_picture;
    ImageView ivGuideManualPicture = ViewBindings.findChildViewById(rootView, id);
    if (ivGuideManualPicture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if rootView is not a FrameLayout.
    return new RemoveObjectGuideManualBinding((FrameLayout) rootView, ivGuideManualPicture);
  }
}
