package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBinding;

public final class CardGridItemBinding implements ViewBinding {
  public final int variant;

  public final CardView rootView;

  public final TextView textView;

  public final ImageFilterView imageFilterA;

  public final ImageFilterView imageFilterB;

  public final ImageView imageView;

  /** The card under the name the reface result list reads. */
  public final CardView cardRoot;

  /** imageView, the flash that sweeps over the card, under the reface result list's name. */
  public final ImageView ivFlash;

  /** imageFilterA, the failure image, under the reface result list's name. */
  public final ImageFilterView failedImg;

  /**
   * imageFilterA precedes imageFilterB, and both are ImageFilterView, so swapping them still
   * compiles. getRoot() returns the CardView for any variant.
   */
  public CardGridItemBinding(CardView rootView, TextView textView,
      ImageFilterView imageFilterA, ImageFilterView imageFilterB,
      ImageView imageView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.textView = textView;
    this.imageFilterA = imageFilterA;
    this.imageFilterB = imageFilterB;
    this.imageView = imageView;
    this.cardRoot = rootView;
    this.ivFlash = imageView;
    this.failedImg = imageFilterA;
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
