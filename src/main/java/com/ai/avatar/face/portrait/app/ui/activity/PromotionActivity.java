/*
 * Runs a limited-time discount page showing a per-period discounted price, the discounted and
 * original yearly prices, subscribe and close buttons, two policy links and a
 * minutes/seconds/hundredths countdown. Prices come from BillingManager.formatPrice for two lazily
 * read product ids, and each falls back to a string resource when no price is returned. The
 * countdown is driven by the instance from MediaLoaderHelper.getInstance: this activity joins its
 * listeners in onResume, leaves in onPause, and the last listener to leave cancels the timer.
 * onTick redraws six digit views, and onFinish zeroes them and closes the page.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import com.ai.avatar.face.portrait.app.constants.BillingConstansKt;
import app.animation.DispatchHolder;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.media.session.o02z;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.viewmodel.DispatchingLambda;
import app.viewmodel.EventEntry;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.AdjustDDLTypeKt;
import com.ai.avatar.face.portrait.app.utils.ProgressListener;
import com.ai.avatar.face.portrait.app.utils.MediaLoaderHelper;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DispatchLambda;

import app.dispatch3.DispatchTask;

import kotlin.text.StringsKt;

import app.callbacks.PromotionClickListener;
import app.callbacks.BaseActivity;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Lazy;

import app.billing.BillingManager;

import app.billing3.BillingListeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import app.databinding.PromotionBinding;
import kotlin.LazyKt;
import androidx.core.content.ContextCompat;

/** 促销页面，负责限时优惠 UI 与倒计时。 */
public final class PromotionActivity extends BaseActivity implements ProgressListener {
    /**
     * Returned unchanged by isMainScreen, so this page always answers true.
     */
    public final boolean dismissible = true;
    /**
     * Each product id is read on first getValue and reused for both the price lookup and the
     * choice of fallback string.
     */
    public final Lazy yearProductId = LazyKt.lazy(BillingConstansKt::getBillingYearProductId);
    public final Lazy discountProductId = LazyKt.lazy(BillingConstansKt::getBillingDiscountYearProductId);
    /**
     * Raw SUBSCRIBE_ROUTE extra as received; may be null.
     */
    public String subscribeRoute;
    /**
     * Route after generateSubRoute; null or empty means no route bundle is attached to events or
     * clicks.
     */
    public String resolvedRoute;
    /**
     * May remain null; onPause, onResume and onDestroy each test for null before pausing, resuming
     * or cancelling it.
     */
    public AnimatorSet animatorSet;
    /**
     * Source of the remaining time read in initViews and of the listener list and current timer
     * changed in onPause and onResume.
     */
    public final MediaLoaderHelper countdownManager = MediaLoaderHelper.getInstance();

    @Override
    public final boolean isMainScreen() {
        return dismissible;
    }

    /**
     * Overrides the base back-press hook with no action, so this hook does nothing on this page.
     */
    @Override
    public final void dispatchBackPress() {
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_promotion, null, false);
        // missingId always holds the id currently being looked up, so the single exception at the
        // end names the first absent view.
        int missingId = R.id.close;
        ImageView close = (ImageView) ViewFinder.findView(R.id.close, view);
        if (close != null) {
            missingId = R.id.guideline;
            // The guideline, background and four dot images are checked only for presence and are
            // not kept in the binding.
            if ((Guideline) ViewFinder.findView(R.id.guideline, view) != null) {
                missingId = R.id.imageViewBackground;
                if ((ImageView) ViewFinder.findView(R.id.imageViewBackground, view) != null) {
                    missingId = R.id.ivDot1;
                    if ((ImageView) ViewFinder.findView(R.id.ivDot1, view) != null) {
                        missingId = R.id.ivDot2;
                        if ((ImageView) ViewFinder.findView(R.id.ivDot2, view) != null) {
                            missingId = R.id.ivDot3;
                            if ((ImageView) ViewFinder.findView(R.id.ivDot3, view) != null) {
                                missingId = R.id.ivDot4;
                                if ((ImageView) ViewFinder.findView(R.id.ivDot4, view) != null) {
                                    missingId = R.id.light_iv;
                                    ImageView lightIv = (ImageView) ViewFinder.findView(R.id.light_iv, view);
                                    if (lightIv != null) {
                                        missingId = R.id.privacy_policy;
                                        TextView privacyPolicy = (TextView) ViewFinder.findView(R.id.privacy_policy, view);
                                        if (privacyPolicy != null) {
                                            missingId = R.id.sub_btn_try;
                                            TextView subBtnTry = (TextView) ViewFinder.findView(R.id.sub_btn_try, view);
                                            if (subBtnTry != null) {
                                                missingId = R.id.sub_try_card;
                                                CardView subTryCard = (CardView) ViewFinder.findView(R.id.sub_try_card, view);
                                                if (subTryCard != null) {
                                                    missingId = R.id.tvDiscountWeekPrice;
                                                    TextView tvDiscountWeekPrice = (TextView) ViewFinder.findView(R.id.tvDiscountWeekPrice, view);
                                                    if (tvDiscountWeekPrice != null) {
                                                        missingId = R.id.tvDiscountYearPrice;
                                                        TextView tvDiscountYearPrice = (TextView) ViewFinder.findView(R.id.tvDiscountYearPrice,
                                                                view);
                                                        if (tvDiscountYearPrice != null) {
                                                            missingId = R.id.tvMillisecondTens;
                                                            TextView tvMillisecondTens = (TextView) ViewFinder.findView(R.id.tvMillisecondTens,
                                                                    view);
                                                            if (tvMillisecondTens != null) {
                                                                missingId = R.id.tvMillisecondUnits;
                                                                TextView tvMillisecondUnits = (TextView) ViewFinder.findView(R.id.tvMillisecondUnits,
                                                                        view);
                                                                if (tvMillisecondUnits != null) {
                                                                    missingId = R.id.tvMinute;
                                                                    // tvMinute, like tvSecond and tv_sub_auto_cancel
                                                                    // further down, must exist but is not passed to the
                                                                    // binding.
                                                                    if ((TextView) ViewFinder.findView(R.id.tvMinute, view) != null) {
                                                                        missingId = R.id.tvMinuteTens;
                                                                        TextView tvMinuteTens = (TextView) ViewFinder.findView(R.id.tvMinuteTens,
                                                                                view);
                                                                        if (tvMinuteTens != null) {
                                                                            missingId = R.id.tvMinuteUnits;
                                                                            TextView tvMinuteUnits = (TextView) ViewFinder.findView(R.id.tvMinuteUnits,
                                                                                    view);
                                                                            if (tvMinuteUnits != null) {
                                                                                missingId = R.id.tvOriginalYearPrice;
                                                                                TextView tvOriginalYearPrice = (TextView) ViewFinder.findView(R.id.tvOriginalYearPrice,
                                                                                        view);
                                                                                if (tvOriginalYearPrice != null) {
                                                                                    missingId = R.id.tvSecond;
                                                                                    if ((TextView) ViewFinder.findView(R.id.tvSecond, view)
                                                                                            != null) {
                                                                                        missingId = R.id.tvSecondTens;
                                                                                        TextView tvSecondTens = (TextView) ViewFinder.findView(R.id.tvSecondTens,
                                                                                                view);
                                                                                        if (tvSecondTens != null) {
                                                                                            missingId = R.id.tvSecondUnits;
                                                                                            TextView tvSecondUnits = (TextView) ViewFinder.findView(R.id.tvSecondUnits,
                                                                                                    view);
                                                                                            if (tvSecondUnits != null) {
                                                                                                missingId = R.id.tv_sub_auto_cancel;
                                                                                                if ((TextView) ViewFinder.findView(R.id.tv_sub_auto_cancel,
                                                                                                        view) != null) {
                                                                                                missingId = R.id.user_agreement;
                                                                                                TextView userAgreement = (TextView) ViewFinder.findView(R.id.user_agreement,
                                                                                                        view);
                                                                                                if (userAgreement != null) {
                                                                                                // The binding receives the root plus fifteen
                                                                                                // children; the nine presence-only views are not
                                                                                                // reachable through it.
                                                                                                return new PromotionBinding((ConstraintLayout) view, close,
                                                                                                        lightIv, privacyPolicy, subBtnTry, subTryCard, tvDiscountWeekPrice,
                                                                                                        tvDiscountYearPrice, tvMillisecondTens, tvMillisecondUnits, tvMinuteTens, tvMinuteUnits,
                                                                                                        tvOriginalYearPrice, tvSecondTens, tvSecondUnits, userAgreement);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached when any of the twenty-four required children is missing, with that child's full
        // resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        applyRootInsets();
        subscribeRoute = getIntent().getStringExtra("SUBSCRIBE_ROUTE");
        // The stored DDL type may prefix the route. With no type the raw extra is used, which
        // may itself be null.
        String route = AdjustDDLTypeKt.generateSubRoute(subscribeRoute);
        resolvedRoute = route;
        Bundle routeBundle = null;
        // Only a non-empty route produces a bundle; both null and "" leave routeBundle null.
        if (resolvedRoute != null && resolvedRoute.length() != 0) {
            routeBundle = new Bundle();
            routeBundle.putString("SUBSCRIBE_ROUTE", resolvedRoute);
        } else {
            routeBundle = null;
        }
        // Receives the same routeBundle, or null, that the close action gets below.
        o02z.t(routeBundle, "yearly_50per_limit_page_show");
        // Discount price with a factor of 52.0, against 1.0 for the two yearly figures below; null
        // means no price was available and a default string is used.
        String discountYear = BillingManager.formatPrice((String) discountProductId.getValue(), 52.0F);
        String discountWeekText;
        if (discountYear == null) {
            // The fallback resource depends on whether the discount product id equals one specific
            // id; otherwise the generic default string is used.
            discountYear = getString(Intrinsics.areEqual((String) discountProductId.getValue(), "apg.one.year.notrial.sale2.subscription")
                    ? R.string.shared_ddl_discount_only_per_week_default_price
                    : R.string.discount_only_per_week_default_price);
            Intrinsics.checkNotNullExpressionValue(discountYear, "getString(...)");
        }
        discountWeekText = getString(R.string.discount_week_price);
        Intrinsics.checkNotNullExpressionValue(discountWeekText, "getString(...)");
        // The single price argument is inserted into the discount_week_price format.
        String discountWeekText2 = String.format(discountWeekText, Arrays.copyOf(new Object[]{discountYear}, 1));
        SpannableString discountText = new SpannableString(discountWeekText2);
        // Locates the price inside the formatted sentence so only that part is coloured; if it is
        // not found the span starts at 0, so a price "$1.99" would colour the first five
        // characters.
        int startIndex = StringsKt.indexOf(discountWeekText2, discountYear, 0, false);
        if (startIndex == -1) {
            startIndex = 0;
        }
        int endIndex = discountYear.length() + startIndex;
        int color = ContextCompat.getColor(this, R.color.yellow2);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of the
        // price is not coloured.
        discountText.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, 33);
        ((PromotionBinding) getBinding()).tvDiscountWeekPrice.setText(discountText);
        // The same discount product with factor 1.0 gives the discounted yearly price, with its
        // own pair of fallback strings.
        String discountWeekText3 = BillingManager.formatPrice((String) discountProductId.getValue(), 1.0F);
        TextView discountWeekText4 = ((PromotionBinding) getBinding()).tvDiscountYearPrice;
        if (discountWeekText3 == null) {
            discountWeekText3 = getString(Intrinsics.areEqual((String) discountProductId.getValue(), "apg.one.year.notrial.sale2.subscription")
                    ? R.string.shared_ddl_discount_sub_year_default_price : R.string.discount_sub_year_default_price);
            Intrinsics.checkNotNullExpressionValue(discountWeekText3, "getString(...)");
        }
        discountWeekText4.setText(getString(R.string.discount_year_price, discountWeekText3));
        // The original yearly price uses the other lazy product id and is checked against a
        // different specific id to pick its fallback.
        String yearProductId = BillingManager.formatPrice((String) this.yearProductId.getValue(), 1.0F);
        TextView yearProductId2 = ((PromotionBinding) getBinding()).tvOriginalYearPrice;
        if (yearProductId == null) {
            yearProductId = getString(Intrinsics.areEqual((String) this.yearProductId.getValue(), "apg.one.year2.notrial.subscription")
                    ? R.string.shared_ddl_sub_year_default_price : R.string.sub_year_default_price);
            Intrinsics.checkNotNullExpressionValue(yearProductId, "getString(...)");
        }
        // The formatted original price is wrapped in parentheses.
        yearProductId2.setText("(" + getString(R.string.sub_year_price, yearProductId) + ")");
        ((PromotionBinding) getBinding()).tvOriginalYearPrice.setPaintFlags(((PromotionBinding) getBinding()).tvDiscountYearPrice.getPaintFlags() | 16);
        BillingListeners.addListener(new EventEntry(2, this), this);
        DispatchHolder subY1WDiscount1_do = new DispatchHolder(11, this);
        Bundle discountBundle = null;
        // Built by the same rule as routeBundle but as a separate instance, so the subscribe and
        // close actions never share one bundle.
        if (resolvedRoute != null && resolvedRoute.length() != 0) {
            discountBundle = new Bundle();
            discountBundle.putString("SUBSCRIBE_ROUTE", resolvedRoute);
        }
        // The subscribe button's action captures the discount bundle, this activity and
        // DispatchHolder variant 11.
        CommonUtils.setOnClickAction(((PromotionBinding) getBinding()).subBtnTry, new DispatchingLambda(discountBundle, this, subY1WDiscount1_do, 11));
        getIntent().getIntExtra("from", -1);
        // Close action variant 12 carries routeBundle, which is null when there is no route.
        CommonUtils.setOnClickAction(((PromotionBinding) getBinding()).close, new DispatchLambda(12, routeBundle, this));
        ((PromotionBinding) getBinding()).subTryCard.post(new DispatchTask(3, this));
        ((PromotionBinding) getBinding()).privacyPolicy.setPaintFlags(((PromotionBinding) getBinding()).privacyPolicy.getPaintFlags() | 8);
        CommonUtils.setOnClickAction(((PromotionBinding) getBinding()).privacyPolicy, new PromotionClickListener(this, 0));
        ((PromotionBinding) getBinding()).userAgreement.setPaintFlags(((PromotionBinding) getBinding()).userAgreement.getPaintFlags() | 8);
        CommonUtils.setOnClickAction(((PromotionBinding) getBinding()).userAgreement, new PromotionClickListener(this, 1));
        // 剩余毫秒拆成分钟、秒和百分之一秒
        long remaining = countdownManager.getRemainingMillis();
        long remainingTime = remaining / 1000;
        long minutes = remainingTime / 60;
        long seconds_total = remainingTime % 60;
        long milliseconds = (remaining % 1000) / 10;
        onTick((int) minutes, (int) seconds_total, (int) milliseconds);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AnimatorSet animatorSet = this.animatorSet;
        // Only a running animation is paused, so onResume can later resume exactly that state.
        if (animatorSet != null && animatorSet.isRunning()) {
            if (animatorSet != null) {
                animatorSet.pause();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                throw null;
            }
        }
        MediaLoaderHelper manager = this.countdownManager;
        ArrayList listeners = manager.getListeners();
        // Removing this first means a page still listening keeps the shared countdown alive.
        listeners.remove(this);
        // Only when no listener is left is the timer cancelled and cleared, so the next
        // addTimerListener call starts from a null timer.
        if (listeners.isEmpty()) {
            CountDownTimer timer = manager.getCurrentCountDownTimer();
            if (timer != null) {
                timer.cancel();
            }
            manager.setCurrentCountDownTimer(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            if (animatorSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                throw null;
            }
            // Resumes only an animation that onPause paused; one that finished or never started is
            // left alone.
            if (animatorSet.isPaused()) {
                if (animatorSet != null) {
                    animatorSet.resume();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                    throw null;
                }
            }
        }
        // Rejoins the countdown each time the page becomes visible, matching the removal in
        // onPause; ticks then overwrite the value drawn in initViews.
        countdownManager.addTimerListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            if (animatorSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                throw null;
            }
            // Listeners are removed before cancel, because AnimatorSet.cancel notifies its
            // listeners of cancel and end and they would otherwise run during destruction.
            animatorSet.removeAllListeners();
            AnimatorSet animatorSet2 = this.animatorSet;
            if (animatorSet2 != null) {
                animatorSet2.cancel();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                throw null;
            }
        }
    }

    /**
     * Each field is split into tens and units with / 10 and % 10; for example 7 min, 42 s and 5
     * hundredths show 0,7 / 4,2 / 0,5, and a field of 100 or more puts a multi-digit number in its
     * tens view.
     */
    @Override
    public final void onTick(int minutes, int seconds, int milliseconds) {
        ((PromotionBinding) getBinding()).tvMinuteTens.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes / 10)}, 1)));
        ((PromotionBinding) getBinding()).tvMinuteUnits.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes % 10)}, 1)));
        ((PromotionBinding) getBinding()).tvSecondTens.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 10)}, 1)));
        ((PromotionBinding) getBinding()).tvSecondUnits.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds % 10)}, 1)));
        ((PromotionBinding) getBinding()).tvMillisecondTens.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(milliseconds / 10)}, 1)));
        ((PromotionBinding) getBinding()).tvMillisecondUnits.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(milliseconds % 10)}, 1)));
    }

    @Override
    public final void onFinish() {
        onTick(0, 0, 0);
        finish();
    }
}
