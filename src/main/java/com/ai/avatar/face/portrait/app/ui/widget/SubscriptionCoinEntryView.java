/*
 * Inflates a toolbar pill, checks each of its five required children and builds the binding, then
 * draws an initial state from stored user info. bindViewModel registers a fresh ResultObserver on
 * the view model's userInfo LiveData and redraws at once from its current value. updateCoinDisplay
 * takes user info when given and falls back to ConfigManager and the subscription check when it is
 * null.
 */
package com.ai.avatar.face.portrait.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.UserInfoBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.ConfigManager;
import com.google.android.gms.ads.internal.o03x;

import app.dispatch2.ResultObserver;

import app.resources.StyleableAttrs;

import app.viewmodel.StyleViewModel2;

import views.ViewFinder;

/**
 * Toolbar entry that shows either a Pro badge or the coin count, based on remaining coins and
 * subscription history. It starts from the stored user info and can follow
 * StyleViewModel2.userInfo.
 */
public final class SubscriptionCoinEntryView extends ConstraintLayout {
    public static final int defaultCode = 0;

    /**
     * Kept so that a later bindViewModel call can detach it before registering a new one.
     */
    public ResultObserver coinObserver;

    public final o03x binding;

    public SubscriptionCoinEntryView(Context context, AttributeSet attRS){
        super(context, attRS, 0);
        // Inflated against this layout for its params, but attached by the addView call below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_subscription_coin_entry, this, false);
        addView(inflate);
        int missingId;
        Group group = (Group) ViewFinder.findView(R.id.coinGroup, inflate);
        if (group != null) {
            ImageView imageView = (ImageView) ViewFinder.findView(R.id.ivPro, inflate);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.iv_toolbar_icon, inflate);
                if (imageView2 != null) {
                    TextView textView = (TextView) ViewFinder.findView(R.id.tv_toolbar_coin_count, inflate);
                    if (textView != null) {
                        View findView = ViewFinder.findView(R.id.v_toolbar_pill_bg, inflate);
                        if (findView != null) {
                            this.binding = new o03x((ConstraintLayout) inflate, group, imageView, imageView2, textView, findView, 24);
                            int[] attrs = StyleableAttrs.styleableGroup9;
                            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attRS, attrs);
                            obtainStyledAttributes.getInt(0, 0);
                            obtainStyledAttributes.recycle();
                            // Passing null makes the first draw come from ConfigManager and
                            // CommonUtils rather than live data.
                            updateCoinDisplay(null);
                            return;
                        }
                        missingId = R.id.v_toolbar_pill_bg;
                    } else {
                        missingId = R.id.tv_toolbar_coin_count;
                    }
                } else {
                    missingId = R.id.iv_toolbar_icon;
                }
            } else {
                missingId = R.id.ivPro;
            }
        } else {
            missingId = R.id.coinGroup;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindViewModel( LifecycleOwner lifecycleOwner, StyleViewModel2 viewModel) {
        LiveData liveData = viewModel.userInfo;
        // The old observer is removed from the LiveData of the view model passed in now, so
        // rebinding to the same view model does not stack observers.
        ResultObserver resultObserver = this.coinObserver;
        if (resultObserver != null) {
            liveData.removeObserver(resultObserver);
        }
        ResultObserver resultObserver2 = new ResultObserver(3, this);
        this.coinObserver = resultObserver2;
        // Observation follows the owner's lifecycle. The immediate redraw covers the time before
        // the first delivery, and a null current value falls back to stored info.
        liveData.observe(lifecycleOwner, resultObserver2);
        updateCoinDisplay((UserInfoBean) liveData.getValue());
    }

    public final void updateCoinDisplay(UserInfoBean cfgJson){
        int proVisibility = 0;
        int remain = 0;
        // Remaining coins come from the given info, else from the stored info, else stay 0.
        if (cfgJson != null) {
            remain = cfgJson.getRemain();
        } else {
            UserInfoBean cfgJson2 = ConfigManager.getUserInfo();
            if (cfgJson2 != null) {
                remain = cfgJson2.getRemain();
            }
        }
        boolean hadSub = false;
        // Given info decides on its own. Without it, an active subscription counts as having
        // subscribed; otherwise the stored info's flag is used, and with no stored info it stays
        // false.
        if (cfgJson  != null) {
            hadSub = cfgJson.getHadSub();
        } else if (!CommonUtils.isSubscribed()) {
            UserInfoBean cfgJson3 = ConfigManager.getUserInfo();
            if (cfgJson3 != null) {
                hadSub = cfgJson3.getHadSub();
            }
        } else {
            hadSub = true;
        }
        // the coin count replaces the Pro badge once the user has coins or a subscription
        boolean visible = remain > 0 || hadSub;
        o03x binding = SubscriptionCoinEntryView.this.binding;
        ((Group) binding.c).setVisibility(visible ? 0 : 8);
        ImageView imageView = (ImageView) binding.d;
        if (visible) {
            proVisibility = 8;
        }
        // This image view's visibility is the inverse of the group's: VISIBLE (0) when the group
        // is GONE, and GONE (8) when the group shows.
        imageView.setVisibility(proVisibility);
        // When shown, the text is the remaining coin count, or "0" for a past subscriber with none
        // left. For example, remain 0 with hadSub true shows "0", and remain 12 shows "12".
        if (!visible) {
            return;
        }
        ((ImageView) binding.e).setImageResource(2131231333);
        ((TextView) binding.f).setText( (remain > 0 ? String.valueOf(remain) : "0"));
    }
}
