/*
 * Holds a media item's ConstraintLayout root, a center-cropped media content view and a text view.
 * All four branches of getRoot return rootView, so variant, whatever its value, leaves the result
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;

import androidx.viewbinding.ViewBinding;

public final class MediaItemBinding implements ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  public final CenterCropMediaContentView mediaContent;

  public final TextView textView;

  public MediaItemBinding(ConstraintLayout rootView,
      CenterCropMediaContentView mediaContent, TextView textView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.mediaContent = mediaContent;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      default:
        return rootView;
    }
  }
}
