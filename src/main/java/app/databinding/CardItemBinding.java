/*
 * Holds a CardView item's root, image and text views as passed in. getRoot returns the card in
 * every branch, so variant never changes the result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  public final int variant;

  public final CardView rootView;

  public final ImageView imageView;

  public final TextView textView;

  public CardItemBinding(CardView rootView, ImageView imageView,
      TextView textView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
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
