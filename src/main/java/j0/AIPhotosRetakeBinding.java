/*
 * Holds the retake screen's views: the root, a text and a plain View for confirm and for retake,
 * the image, and the included toolbar binding; getRoot returns the root layout.
 */
package j0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import databinding.MainToolbarBinding;

/**
 * View binding whose views its caller looks up (AIPhotosRetakeActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class AIPhotosRetakeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView confirmTv;

  public final View confirmView;

  public final ImageView imgView;

  /**
   * This is a nested binding, not a View, so the toolbar's own views are reached through it.
   */
  public final MainToolbarBinding mainToolbar;

  public final TextView retakeTv;

  public final View retakeView;

  /**
   * The confirm and retake pairs have the same types, so swapped arguments still compile; keep the
   * caller's order.
   */
  public AIPhotosRetakeBinding(ConstraintLayout rootView, TextView confirmTv, View confirmView, ImageView imgView, MainToolbarBinding mainToolbar, TextView retakeTv, View retakeView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.confirmView = confirmView;
    this.imgView = imgView;
    this.mainToolbar = mainToolbar;
    this.retakeTv = retakeTv;
    this.retakeView = retakeView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
