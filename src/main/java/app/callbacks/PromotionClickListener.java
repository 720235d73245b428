/*
 * Wraps a PromotionActivity and an integer mode, so one ClickFunction class can serve more than
 * one clickable element. invoke passes a fixed web address to CommonUtils.openUrl, with the
 * activity as the context.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.Unit;
import functions.ClickFunction;

public final class PromotionClickListener implements ClickFunction {
    /**
     * Fixed for each instance, so each clickable element needs its own listener.
     */
    public final int mode;
    public final PromotionActivity activity;

    public PromotionClickListener(PromotionActivity promotionActivity, int i) {
        this.mode = i;
        this.activity = promotionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        PromotionActivity promotionActivity = this.activity;
        // Mode 0 opens the privacy-policy page and every other mode the terms-of-use page. obj is
        // ignored and Unit is always returned.
        switch (this.mode) {
            case 0:
                str = "https://developer.example/artgenerator-privacy-policy";
                CommonUtils.openUrl(promotionActivity, str);
                return Unit.INSTANCE;
            default:
                str = "https://developer.example/artgenerator-terms-of-use";
                CommonUtils.openUrl(promotionActivity, str);
                return Unit.INSTANCE;
        }
    }
}
