/*
 * Keeps one screen's views, found by the caller, in final fields that the constructor sets once
 * and nothing reassigns, and returns rootView as the root. There is no inflate or bind here, so
 * this class does no lookup and no null or type checks: whatever the caller passes, null included,
 * is stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import databinding.ToolbarBinding;

/**
 * View binding whose views its caller looks up (SettingActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class ActivitySettingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout about;

  public final ConstraintLayout accountLayout;

  public final ConstraintLayout communityGuidelines;

  public final ConstraintLayout feedback;

  public final ImageView ivUidCopy;

  public final ConstraintLayout languageLayout;

  /**
   * A nested binding rather than a View, so the toolbar's own views are reached through this
   * object and not through rootView.
   */
  public final ToolbarBinding mainToolbar;

  public final ConstraintLayout manageSubscriptionLayout;

  public final ConstraintLayout notification;

  public final ConstraintLayout privacyPolicy;

  public final ConstraintLayout rate;

  public final ConstraintLayout share;

  public final ImageView subEntry;

  public final TextView tryProNow;

  public final TextView tvUidValue;

  public final TextView unlimitedStyleArtwork;

  public final ConstraintLayout userAgreement;

  /**
   * All 18 arguments are positional and twelve of them share the type ConstraintLayout, so
   * swapping two of them still compiles but wires the wrong view to a field; keep the caller's
   * argument order in step with this list.
   */
  public ActivitySettingBinding(ConstraintLayout rootView, ConstraintLayout about, ConstraintLayout accountLayout, ConstraintLayout communityGuidelines, ConstraintLayout feedback, ImageView ivUidCopy, ConstraintLayout languageLayout, ToolbarBinding mainToolbar, ConstraintLayout manageSubscriptionLayout, ConstraintLayout notification, ConstraintLayout privacyPolicy, ConstraintLayout rate, ConstraintLayout share, ImageView subEntry, TextView tryProNow, TextView tvUidValue, TextView unlimitedStyleArtwork, ConstraintLayout userAgreement) {
    this.rootView = rootView;
    this.about = about;
    this.accountLayout = accountLayout;
    this.communityGuidelines = communityGuidelines;
    this.feedback = feedback;
    this.ivUidCopy = ivUidCopy;
    this.languageLayout = languageLayout;
    this.mainToolbar = mainToolbar;
    this.manageSubscriptionLayout = manageSubscriptionLayout;
    this.notification = notification;
    this.privacyPolicy = privacyPolicy;
    this.rate = rate;
    this.share = share;
    this.subEntry = subEntry;
    this.tryProNow = tryProNow;
    this.tvUidValue = tvUidValue;
    this.unlimitedStyleArtwork = unlimitedStyleArtwork;
    this.userAgreement = userAgreement;
  }

  /**
   * Declared to return View, so callers that need the ConstraintLayout type read the rootView
   * field instead of casting.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
