/*
 * Maps a click index to one of four billing screen actions: 0 closes the page, 1 shows the loading
 * overlay and starts a background task, and 2 and any higher index open fixed legal pages through
 * CommonUtils.openUrl. Each branch first runs Intrinsics.checkNotNullParameter on the clicked
 * view, so a null view throws before any action runs, and each branch returns Unit.INSTANCE.
 */
package app.callbacks;

import android.os.Bundle;
import android.support.v4.media.session.o02z;
import android.view.View;

import app.databinding.BillingActivityBinding;
import decoder.CharDecoder;
import app.viewmodel.SuspendTask;
import com.ai.avatar.face.portrait.app.constants.AdjustDDLType;
import com.ai.avatar.face.portrait.app.constants.EventConstantsKt;
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * Click actions of {@link BillingActivity}, chosen by case index.
 */
public final class BillingClickHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 each have their own action, and every other value
     * falls to the default branch.
     */
    public final int caseIndex;
    public final BillingActivity activity;

    public BillingClickHandler(BillingActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        BillingActivity activity = this.activity;
        View view = (View) obj;
        switch (caseIndex) {
            case 0:
                int i = BillingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view, "it");
                String str = activity.subscribeRoute;
                // The bundle is built only when subscribeRoute is set; with a null route, o02z.t
                // receives null instead of an empty bundle.
                Bundle t = str != null ? BundleKt.bundleOf(new Pair("SUBSCRIBE_ROUTE", str)) : null;
                o02z.t(t, "subs_page_close_click");
                // Show an interstitial on close for routes that have one
                if (CollectionsKt.contains(EventConstantsKt.getHAS_INTER_AD_ROUTE(), activity.intentRoute) && (!Intrinsics.areEqual(activity.intentRoute, "FirstopenApp") || !AdjustDDLType.Companion.isActive())) {
                    // The interstitial is skipped when intentRoute is not in HAS_INTER_AD_ROUTE,
                    // or when it is FirstopenApp while AdjustDDLType reports active. For example,
                    // a listed route "OpenApp" passes the key APG_MDM_I_OpenApp, and any listed
                    // route other than the two named ones passes APG_MDM_I_SubCloseother.
                    String str2 = activity.intentRoute;
                    String str3;
                    if (Intrinsics.areEqual(str2, "FirstopenApp")) {
                        str3 = "APG_MDM_I_NewuserOpen";
                    } else if (Intrinsics.areEqual(str2, "OpenApp")) {
                        str3 = "APG_MDM_I_OpenApp";
                    } else {
                        str3 = "APG_MDM_I_SubCloseother";
                    }
                    CharDecoder.showInterstitial(activity, str3);
                }
                // finish runs on every close, whether or not an interstitial was requested, and
                // only after showInterstitial has returned.
                activity.finish();
                return unit;
            case 1:
                int i10 = BillingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view, "it");
                ((BillingActivityBinding) activity.getBinding()).loadingLayout.setVisibility(View.VISIBLE);
                // The loading overlay is made visible before the task is launched, so it is
                // already on screen while SuspendTask runs on the IO dispatcher; lifecycleScope
                // cancels the task if the activity is destroyed.
                LifecycleCoroutineScope w2 = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(w2, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask(activity, null, 10));
                return unit;
            case 2:
                int i11 = BillingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view, "it");
                // Case 2 opens the privacy policy page, and the default branch opens the terms of
                // use page.
                CommonUtils.openUrl(activity, "https://legal.example/privacy-policy");
                return unit;
            default:
                int i12 = BillingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(view, "it");
                CommonUtils.openUrl(activity, "https://legal.example/terms-of-use");
                return unit;
        }
    }
}
