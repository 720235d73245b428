/*
 * Holds two text views. getRoot returns textA in every branch, so textA is the root whatever
 * variant is, and textB is only held for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  public final int variant;

  public final TextView textA;

  public final TextView textB;

  public TextPairBinding(TextView textA, TextView textB, int variant) {
    this.variant = variant;
    this.textA = textA;
    this.textB = textB;
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return textA;
      case 1:
        return textA;
      case 2:
        return textA;
      case 3:
        return textA;
      default:
        return textA;
    }
  }
}
