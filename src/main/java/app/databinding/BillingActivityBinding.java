/*
 * Holds one screen's views in final fields; the caller finds them and passes them to the
 * constructor, and rootView is returned as the root. The constructor does no lookups or checks, so
 * nulls are kept as given. subCardWeeklyContainer is not a separate argument: it is filled from
 * subTryCard, so both fields refer to the same CardView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (BillingActivity.kt)
 * and hands to the constructor; the views keep their order there.
 */
public final class BillingActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clPurchase;

  public final ImageView close;

  public final ConstraintLayout lifetimeCategory;

  public final TextView lifetimePriceTv;

  public final ImageView lightIv;

  public final ConstraintLayout loadingLayout;

  public final PlayerView playerView;

  public final TextView privacyPolicy;

  public final TextView restore;

  public final TextView subBtnTry;

  public final ImageView subLifetimeImg;

  public final TextView subOnlyTv;

  public final CardView subTryCard;

  public final TextView subWeekTv;

  public final TextView subYearTv;

  public final TextView tvSubAutoCancel;

  public final TextView userAgreement;

  /**
   * view1 and view2 are typed as plain View, so any widget fits them.
   */
  public final View view1;

  public final View view2;

  public final ConstraintLayout weekCategory;

  public final ConstraintLayout yearCategory;

  /** The view subTryCard under the name that other readers use. */
  public final CardView subCardWeeklyContainer;

  /**
   * Arguments are positional. Nine TextViews, six ConstraintLayouts and three ImageViews share
   * types, so a swapped pair still compiles but binds the wrong view; the order must match the
   * caller's.
   */
  public BillingActivityBinding(ConstraintLayout rootView, ConstraintLayout clPurchase, ImageView close, ConstraintLayout lifetimeCategory, TextView lifetimePriceTv, ImageView lightIv, ConstraintLayout loadingLayout, PlayerView playerView, TextView privacyPolicy, TextView restore, TextView subBtnTry, ImageView subLifetimeImg, TextView subOnlyTv, CardView subTryCard, TextView subWeekTv, TextView subYearTv, TextView tvSubAutoCancel, TextView userAgreement, View view1, View view2, ConstraintLayout weekCategory, ConstraintLayout yearCategory) {
    this.rootView = rootView;
    this.clPurchase = clPurchase;
    this.close = close;
    this.lifetimeCategory = lifetimeCategory;
    this.lifetimePriceTv = lifetimePriceTv;
    this.lightIv = lightIv;
    this.loadingLayout = loadingLayout;
    this.playerView = playerView;
    this.privacyPolicy = privacyPolicy;
    this.restore = restore;
    this.subBtnTry = subBtnTry;
    this.subLifetimeImg = subLifetimeImg;
    this.subOnlyTv = subOnlyTv;
    this.subTryCard = subTryCard;
    this.subWeekTv = subWeekTv;
    this.subYearTv = subYearTv;
    this.tvSubAutoCancel = tvSubAutoCancel;
    this.userAgreement = userAgreement;
    this.view1 = view1;
    this.view2 = view2;
    this.weekCategory = weekCategory;
    this.yearCategory = yearCategory;
    // Set from the same parameter as subTryCard. Changing only one of these two assignments would
    // let the alias and the field point at different cards.
    this.subCardWeeklyContainer = subTryCard;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
