/*
 * Plain holder for a scrolling detail page: a NestedScrollView, a linear layout, an image, four
 * title texts, a status panel, and three ConstraintLayouts besides the root. Nothing is looked up;
 * the constructor stores its arguments, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.network.RequestHandler;
import androidx.viewbinding.ViewBinding;

public final class ScrollDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout containerLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footer;

  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final RequestHandler statusPanel;

  public final NestedScrollView scrollView;

  public final TextView titleA;

  public final TextView titleB;

  public final TextView titleC;

  public final TextView titleD;

  /**
   * Parameter order differs from field order: linearLayout is second, containerLayout fifth and
   * footer last. With four ConstraintLayout and four TextView parameters, swapped arguments of one
   * type compile silently, so keep titleA to titleD in order.
   */
  public ScrollDetailBinding(ConstraintLayout rootView,
      LinearLayout linearLayout, ConstraintLayout contentLayout,
      ImageView imageView, ConstraintLayout containerLayout,
      RequestHandler statusPanel, NestedScrollView scrollView,
      TextView titleA, TextView titleB, TextView titleC,
      TextView titleD, ConstraintLayout footer) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.statusPanel = statusPanel;
    this.scrollView = scrollView;
    this.titleA = titleA;
    this.titleB = titleB;
    this.titleC = titleC;
    this.titleD = titleD;
    this.footer = footer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
