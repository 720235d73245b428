/*
 * Handles taps on the three plan cards of the billing screen: case 0 is the weekly plan, case 1
 * the lifetime plan and any other index the yearly plan. A tap on a plan that is not selected
 * makes its product id the selected one, while a tap on the plan that is already selected calls
 * onPurchaseClick with the stored listener. In both situations selectPlan is then called with the
 * tapped plan's category view first and the other two after, and the auto-cancel note is shown or
 * hidden.
 */
package app.callbacks;

import android.view.View;

import app.databinding.BillingActivityBinding;
import app.internal.TaggedWrapper;
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Selects a subscription plan in {@link BillingActivity}; a second click on the selected plan buys it.
 */
public final class BillingToggleClick implements View.OnClickListener {
    public final int caseIndex;
    public final BillingActivity activity;
    /**
     * Handed unchanged to onPurchaseClick when the selected plan is tapped again.
     */
    public final TaggedWrapper listener;

    public BillingToggleClick(BillingActivity activity, TaggedWrapper taggedWrapper, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.listener = taggedWrapper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                BillingActivity activity = this.activity;
                String str = activity.selectedProductId;
                // Example: the selected id is the yearly id and the weekly card is tapped; the ids
                // differ, so the weekly id becomes selected and nothing is bought, and a second
                // tap on the same card then matches and buys.
                if (Intrinsics.areEqual(str, activity.getWeeklyProductId())) {
                    activity.onPurchaseClick(this.listener);
                } else {
                    activity.selectedProductId = activity.getWeeklyProductId();
                }
                activity.selectPlan(((BillingActivityBinding) activity.getBinding()).weekCategory,
                        ((BillingActivityBinding) activity.getBinding()).yearCategory,
                        ((BillingActivityBinding) activity.getBinding()).lifetimeCategory);
                ((BillingActivityBinding) activity.getBinding()).tvSubAutoCancel.setVisibility(View.VISIBLE);
                return;
            case 1:
                BillingActivity activity2 = this.activity;
                String str2 = activity2.selectedProductId;
                if (Intrinsics.areEqual(str2, activity2.getLifetimeProductId())) {
                    activity2.onPurchaseClick(this.listener);
                } else {
                    activity2.selectedProductId = activity2.getLifetimeProductId();
                }
                // For the lifetime plan the auto-cancel text is set to INVISIBLE, which hides it
                // but keeps its layout space; the weekly and yearly branches set it to VISIBLE.
                activity2.selectPlan(((BillingActivityBinding) activity2.getBinding()).lifetimeCategory,
                        ((BillingActivityBinding) activity2.getBinding()).yearCategory,
                        ((BillingActivityBinding) activity2.getBinding()).weekCategory);
                ((BillingActivityBinding) activity2.getBinding()).tvSubAutoCancel.setVisibility(View.INVISIBLE);
                return;
            default:
                BillingActivity activity3 = this.activity;
                String str3 = activity3.selectedProductId;
                String yearProductId = activity3.getYearProductId();
                if (Intrinsics.areEqual(str3, yearProductId)) {
                    activity3.onPurchaseClick(this.listener);
                } else {
                    activity3.selectedProductId = activity3.getYearProductId();
                }
                activity3.selectPlan(((BillingActivityBinding) activity3.getBinding()).yearCategory,
                        ((BillingActivityBinding) activity3.getBinding()).weekCategory,
                        ((BillingActivityBinding) activity3.getBinding()).lifetimeCategory);
                ((BillingActivityBinding) activity3.getBinding()).tvSubAutoCancel.setVisibility(View.VISIBLE);
                return;
        }
    }
}
