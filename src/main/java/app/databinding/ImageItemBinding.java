/*
 * Holds an item layout's ConstraintLayout root, an image view and an image filter view. getRoot
 * returns the same root in every branch, so variant never changes it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  public final ImageFilterView imageFilter;

  public final ImageView imageView;

  /**
   * imageView comes before imageFilter here, the reverse of field order.
   */
  public ImageItemBinding(ConstraintLayout rootView,
      ImageView imageView, ImageFilterView imageFilter, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageFilter = imageFilter;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
