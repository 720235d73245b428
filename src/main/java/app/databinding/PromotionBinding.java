/*
 * Holds the root and fifteen views of a promotion screen, all supplied by whoever calls the
 * constructor. It has no inflate or bind, so nothing here checks for null or missing views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (PromotionActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class PromotionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView close;

  public final ImageView lightIv;

  public final TextView privacyPolicy;

  public final TextView subBtnTry;

  public final CardView subTryCard;

  public final TextView tvDiscountWeekPrice;

  public final TextView tvDiscountYearPrice;

  /**
   * The minute, second and millisecond readouts are each split into a tens TextView and a units
   * TextView, making six separate fields.
   */
  public final TextView tvMillisecondTens;

  public final TextView tvMillisecondUnits;

  public final TextView tvMinuteTens;

  public final TextView tvMinuteUnits;

  public final TextView tvOriginalYearPrice;

  public final TextView tvSecondTens;

  public final TextView tvSecondUnits;

  public final TextView userAgreement;

  /**
   * Arguments are stored in the order given; eleven of them share the TextView type, so swapping
   * two still compiles and silently binds the wrong view.
   */
  public PromotionBinding(ConstraintLayout rootView, ImageView close, ImageView lightIv, TextView privacyPolicy, TextView subBtnTry, CardView subTryCard, TextView tvDiscountWeekPrice, TextView tvDiscountYearPrice, TextView tvMillisecondTens, TextView tvMillisecondUnits, TextView tvMinuteTens, TextView tvMinuteUnits, TextView tvOriginalYearPrice, TextView tvSecondTens, TextView tvSecondUnits, TextView userAgreement) {
    this.rootView = rootView;
    this.close = close;
    this.lightIv = lightIv;
    this.privacyPolicy = privacyPolicy;
    this.subBtnTry = subBtnTry;
    this.subTryCard = subTryCard;
    this.tvDiscountWeekPrice = tvDiscountWeekPrice;
    this.tvDiscountYearPrice = tvDiscountYearPrice;
    this.tvMillisecondTens = tvMillisecondTens;
    this.tvMillisecondUnits = tvMillisecondUnits;
    this.tvMinuteTens = tvMinuteTens;
    this.tvMinuteUnits = tvMinuteUnits;
    this.tvOriginalYearPrice = tvOriginalYearPrice;
    this.tvSecondTens = tvSecondTens;
    this.tvSecondUnits = tvSecondUnits;
    this.userAgreement = userAgreement;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
