/*
 * Plain holder for a panel with a ConstraintLayout root, an image filter view, a Lottie animation
 * view and two nested objects, pickerPanel and statusPanel. The constructor stores its arguments
 * without checks, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.network.RequestHandler;
import androidx.viewbinding.ViewBinding;
import app.subscription.CoinSubscriptionBinding;

public final class FilterPanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CoinSubscriptionBinding pickerPanel;

  public final ImageFilterView imageFilter;

  public final LottieAnimationView lottieView;

  public final RequestHandler statusPanel;

  public FilterPanelBinding(ConstraintLayout rootView,
      CoinSubscriptionBinding pickerPanel, ImageFilterView imageFilter,
      LottieAnimationView lottieView, RequestHandler statusPanel) {
    this.rootView = rootView;
    this.pickerPanel = pickerPanel;
    this.imageFilter = imageFilter;
    this.lottieView = lottieView;
    this.statusPanel = statusPanel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
