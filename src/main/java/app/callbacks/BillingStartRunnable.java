/*
 * Runs one of two startup steps on the billing screen, chosen by the mode. Mode 0 builds an
 * AnimatorSet from the trial card and light image views, stores it on the activity so it can be
 * reached later, and starts it. Any other mode calls selectPlan with the year, week and lifetime
 * category views.
 */
package app.callbacks;

import app.databinding.BillingActivityBinding;
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity;

public final class BillingStartRunnable implements Runnable {
    public final int $mode;
    public final BillingActivity activity;

    @Override
    public final void run() {
        BillingActivity billingActivity = this.activity;
        switch (this.$mode) {
            case 0:
                // The set is stored in the activity field before start, so other activity code can
                // reach it later.
                billingActivity.animatorSet = com.bumptech.glide.o06f.B(billingActivity, ((BillingActivityBinding) billingActivity.getBinding()).subTryCard, ((BillingActivityBinding) billingActivity.getBinding()).lightIv);
                billingActivity.animatorSet.start();
                return;
            default:
                billingActivity.selectPlan(((BillingActivityBinding) billingActivity.getBinding()).yearCategory, ((BillingActivityBinding) billingActivity.getBinding()).weekCategory, ((BillingActivityBinding) billingActivity.getBinding()).lifetimeCategory);
                return;
        }
    }

    public BillingStartRunnable(BillingActivity activity, int mode) {
        this.$mode = mode;
        this.activity = activity;
    }
}
