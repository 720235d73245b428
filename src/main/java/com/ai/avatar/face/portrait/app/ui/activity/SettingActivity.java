/*
 * Builds and wires a settings screen. createBinding inflates the layout and checks that each
 * required child view exists, failing fast with the missing view's resource name. initViews then
 * attaches click handlers to the entries, shows a user id with two copy actions, and observes
 * owned products from BillingStore. The activity registers with the default EventBus in initViews
 * and unregisters in onDestroy; while registered, each AdminStateUpdateEvent reruns
 * refreshVisibility on the main thread, which shows or hides the subscription-related views.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.support.v4.media.session.o02z;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AdminStateUpdateEvent;
import com.ai.avatar.face.portrait.app.utils.ClickDispatcher;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.DispatchLambda;

import app.callbacks.BaseInsetsListener;
import app.callbacks.KeyedDelegate;
import app.callbacks.SettingClickListener;

import databinding.ToolbarBinding;

import views.ViewFinder;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import androidx.viewbinding.ViewBinding;

import app.databinding.ActivitySettingBinding;

import app.billing2.BillingStore;

/**
 * Settings activity whose view binding comes from createBinding and is read through getBinding,
 * cast to ActivitySettingBinding at every access.
 */
public final class SettingActivity extends BaseInsetsListener {
    /**
     * Read by refreshVisibility, where null or an empty string hides the manage-subscription entry
     * and any other value shows it.
     */
    public String uid;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false; the returned root is later cast to
        // ConstraintLayout to become the binding's root.
        View root = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // Holds the ID being checked at each step, so after a break it names exactly the view that
        // was not found.
        int missingId;
        // Every required view is looked up in order; the first one missing is reported below
        bindViews:
        {
            missingId = R.id.about;
            ConstraintLayout about = (ConstraintLayout) ViewFinder.findChildViewById(missingId, root);
            if (about == null) break bindViews;
            missingId = R.id.account_layout;
            ConstraintLayout accountLayout = (ConstraintLayout) ViewFinder.findChildViewById(missingId, root);
            if (accountLayout == null) break bindViews;
            missingId = R.id.cl_uid;
            // Views like this one are only checked for presence and are not kept in the binding,
            // yet removing them from the layout still makes creation fail.
            if ((ConstraintLayout) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.community_guidelines;
            ConstraintLayout communityGuidelines = (ConstraintLayout) ViewFinder.findChildViewById(missingId, root);
            if (communityGuidelines == null) break bindViews;
            missingId = R.id.feedback;
            ConstraintLayout feedback = (ConstraintLayout) ViewFinder.findChildViewById(missingId, root);
            if (feedback == null) break bindViews;
            missingId = R.id.iv_about;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_about_arrow;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_account;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_account_arrow;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_community_guidelines;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_community_guidelines_arrow;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_feedback;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_feedback_arrow;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_language;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_language_arrow;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_manage_subscription;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_manage_subscription_arrow;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_notice;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_notice_arrow;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_privacy_policy;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_privacy_policy_arrow;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_rate;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_rate_arrow;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_share;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_share_arrow;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_uid;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_uid_copy;
            ImageView ivUidCopy = (ImageView) ViewFinder.findChildViewById(missingId, root);
            if (ivUidCopy == null) break bindViews;
            missingId = R.id.iv_user_agreement;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.iv_user_agreement_arrow;
            if ((ImageView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.language_layout;
            ConstraintLayout languageLayout = (ConstraintLayout) ViewFinder.findChildViewById(missingId, root);
            if (languageLayout == null) break bindViews;
            missingId = R.id.main_toolbar;
            View toolbarView = ViewFinder.findChildViewById(missingId, root);
            if (toolbarView == null) break bindViews;
            // The toolbar is a nested layout, so it is wrapped in its own ToolbarBinding rather
            // than kept as a plain View.
            ToolbarBinding mainToolbar = ToolbarBinding.bind(toolbarView);
            missingId = R.id.manage_subscription_layout;
            ConstraintLayout manageSubscriptionLayout = (ConstraintLayout) ViewFinder.findChildViewById(missingId, root);
            if (manageSubscriptionLayout == null) break bindViews;
            missingId = R.id.notification;
            ConstraintLayout notification = (ConstraintLayout) ViewFinder.findChildViewById(missingId, root);
            if (notification == null) break bindViews;
            missingId = R.id.privacy_policy;
            ConstraintLayout privacyPolicy = (ConstraintLayout) ViewFinder.findChildViewById(missingId, root);
            if (privacyPolicy == null) break bindViews;
            missingId = R.id.rate;
            ConstraintLayout rate = (ConstraintLayout) ViewFinder.findChildViewById(missingId, root);
            if (rate == null) break bindViews;
            missingId = R.id.share;
            ConstraintLayout share = (ConstraintLayout) ViewFinder.findChildViewById(missingId, root);
            if (share == null) break bindViews;
            missingId = R.id.sub_entry;
            ImageView subEntry = (ImageView) ViewFinder.findChildViewById(missingId, root);
            if (subEntry == null) break bindViews;
            missingId = R.id.try_pro_now;
            TextView tryProNow = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (tryProNow == null) break bindViews;
            missingId = R.id.tv_uid;
            if ((TextView) ViewFinder.findChildViewById(missingId, root) == null) break bindViews;
            missingId = R.id.tv_uid_value;
            TextView tvUidValue = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (tvUidValue == null) break bindViews;
            missingId = R.id.unlimited_style_artwork;
            TextView unlimitedStyleArtwork = (TextView) ViewFinder.findChildViewById(missingId, root);
            if (unlimitedStyleArtwork == null) break bindViews;
            missingId = R.id.user_agreement;
            ConstraintLayout userAgreement = (ConstraintLayout) ViewFinder.findChildViewById(missingId, root);
            if (userAgreement == null) break bindViews;
            // Reached only when every lookup succeeded; the arguments are the subset of views the
            // binding keeps, in constructor order.
            return new ActivitySettingBinding((ConstraintLayout) root, about, accountLayout, communityGuidelines,
                    feedback, ivUidCopy, languageLayout, mainToolbar, manageSubscriptionLayout, notification,
                    privacyPolicy, rate, share, subEntry, tryProNow, tvUidValue, unlimitedStyleArtwork,
                    userAgreement);
        }
        // Only reached through a break. For example, if R.id.rate is absent, missingId still holds
        // R.id.rate, and its full resource name goes into the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        o02z.t(null, "setting_page_show");
        // Paired with the unregister in onDestroy. Without it, the default bus would keep a
        // reference to the destroyed activity and keep delivering events to it. Registering the
        // same subscriber twice makes EventBus throw, so this must run once per instance.
        EventBus.getDefault().register(this);
        ((TextView) ((ActivitySettingBinding) getBinding()).mainToolbar.helper).setText(getString(R.string.settings));
        // Each entry gets a SettingClickListener built from this activity and an integer; across
        // this method the integers 0 to 13 are each used exactly once.
        CommonUtils.setOnClickAction((ImageView) ((ActivitySettingBinding) getBinding()).mainToolbar.state, new SettingClickListener(this, 0));
        // The owned-products flow is observed with this activity passed as owner, through a
        // KeyedDelegate that wraps the listener with key 11.
        BillingStore.ownedProductsFlow.observe(this, new KeyedDelegate(6, new SettingClickListener(this, 11)));
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).subEntry, new SettingClickListener(this, 12));
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).rate, new SettingClickListener(this, 13));
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).share, new SettingClickListener(this, 1));
        // The notification entry is only shown from Android 13 (API 33) on
        if (Build.VERSION.SDK_INT < 33) {
            ((ActivitySettingBinding) getBinding()).notification.setVisibility(View.GONE);
        }

        // The listener is attached on every API level; below 33 the entry is GONE, so it simply
        // cannot be tapped.
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).notification, new SettingClickListener(this, 2));
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).feedback, new SettingClickListener(this, 3));
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).about, new SettingClickListener(this, 4));
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).userAgreement, new SettingClickListener(this, 5));
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).privacyPolicy, new SettingClickListener(this, 6));
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).communityGuidelines, new SettingClickListener(this, 7));
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).manageSubscriptionLayout, new SettingClickListener(this, 8));
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).languageLayout, new SettingClickListener(this, 9));

        // The uid is read once here, shown in the value text, and captured by both copy handlers
        // below. A later change is not reflected until initViews runs again.
        String uid = com.bumptech.glide.o04c.p088();
        ((ActivitySettingBinding) getBinding()).tvUidValue.setText(uid);
        // The copy icon and the value text each get a dispatcher holding this activity and the
        // same uid. The text view uses a plain setOnClickListener instead of
        // CommonUtils.setOnClickAction.
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).ivUidCopy, new DispatchLambda(13, this, uid));

        ((ActivitySettingBinding) getBinding()).tvUidValue.setOnClickListener(new ClickDispatcher(3, this, uid));
        CommonUtils.setOnClickAction(((ActivitySettingBinding) getBinding()).accountLayout, new SettingClickListener(this, 10));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAdminStateUpdated(AdminStateUpdateEvent event) {
        // Delivered on the main thread because of the subscription's thread mode, so
        // refreshVisibility may touch views directly.
        refreshVisibility();
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, then the unregister. Once this returns, onAdminStateUpdated
        // is no longer called for this instance.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void copyUid(String uid) {
        // The service is looked up by the name "clipboard" and checked with instanceof. A null or
        // unexpected result leaves clipboardManager null, so the copy is skipped instead of
        // throwing.
        Object systemService = getSystemService("clipboard");
        ClipboardManager clipboardManager = null;
        if (systemService instanceof ClipboardManager) {
            clipboardManager = (ClipboardManager) systemService;
        }

        if (clipboardManager != null) {
            // The clip label is "uid", and the copied text is the argument as given, which may be
            // empty.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("uid", uid));
        }

        // The toast is shown whether or not a clipboard manager was found.
        String string = getString(R.string.uid_copied_toast);
        CommonUtils.showToast(this, string);
    }

    public final void refreshVisibility() {
        // One subscription check drives three views. Subscribed hides the upgrade entry, the
        // unlimited-artwork text and the try-pro text; not subscribed shows all three.
        boolean isSubscribed = CommonUtils.isSubscribed();
        ((ActivitySettingBinding) getBinding()).subEntry.setVisibility(isSubscribed ? View.GONE : View.VISIBLE);
        ((ActivitySettingBinding) getBinding()).unlimitedStyleArtwork.setVisibility(isSubscribed ? View.GONE : View.VISIBLE);
        ((ActivitySettingBinding) getBinding()).tryProNow.setVisibility(isSubscribed ? View.GONE : View.VISIBLE);
        View manageSubscriptionLayout = ((ActivitySettingBinding) getBinding()).manageSubscriptionLayout;
        String str = this.uid;
        // Independent of isSubscribed: for example, a uid of null or "" gives GONE, while any
        // non-empty value such as "a1" gives VISIBLE.
        manageSubscriptionLayout.setVisibility((str == null || str.length() == 0) ? View.GONE : View.VISIBLE);
    }
}
