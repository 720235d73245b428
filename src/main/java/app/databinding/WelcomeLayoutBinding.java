package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The welcome part of res/layout/activity_splash.xml. SplashActivity creates it with its variant
 * and then sets each view that it looked up; readers cast the views to their types.
 */
public final class WelcomeLayoutBinding implements ViewBinding {
  public final int variant;

  public View root;

  public View ddlGroup;

  public View getStart;

  public View ivClose;

  public View ivDDLGuide;

  public View ivDDLText;

  public View normalGroup;

  public View privacyAgreement;

  public View tvContent;

  public View tvSkip;

  public View videoView;

  public View welcome;

  public WelcomeLayoutBinding(int variant) {
    this.variant = variant;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
