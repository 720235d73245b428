package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.network.RequestHandler;

/**
 * View binding whose views its caller looks up (AboutActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class AboutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView logo;

  public final RequestHandler mainToolbar;

  public final TextView privacyPolicy;

  public final TextView privacySettings;

  public final TextView tokenTv;

  public final TextView userAgreement;

  public final TextView version;

  /** The view mainToolbar under the name that other readers use. */
  public final RequestHandler toolbar;

  public AboutBinding(ConstraintLayout rootView, ImageView logo, RequestHandler mainToolbar, TextView privacyPolicy, TextView privacySettings, TextView tokenTv, TextView userAgreement, TextView version) {
    this.rootView = rootView;
    this.logo = logo;
    this.mainToolbar = mainToolbar;
    this.privacyPolicy = privacyPolicy;
    this.privacySettings = privacySettings;
    this.tokenTv = tokenTv;
    this.userAgreement = userAgreement;
    this.version = version;
    this.toolbar = mainToolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
