package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (SplashActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivitySplashBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout splashView;

  public final WelcomeLayoutBinding welcomeLayout;

  public ActivitySplashBinding(ConstraintLayout rootView, ConstraintLayout splashView, WelcomeLayoutBinding welcomeLayout) {
    this.rootView = rootView;
    this.splashView = splashView;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
