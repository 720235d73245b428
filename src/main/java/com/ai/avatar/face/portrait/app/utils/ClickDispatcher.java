/*
 * One OnClickListener whose type picks the click action, while target and argument hold that
 * action's two inputs and are cast separately in each case. Type 0 throttles a Function1. Type 2
 * handles a consent dialog's button. Type 3 copies a uid in settings. Types 4 and 5 forward an
 * item to an adapter's callback. Type 6 runs a callback or shows a network-error toast. Type 7
 * shares a result file. Any other value starts the animate-photos feature for an
 * AnimateButtonView. The casts only succeed when the constructor receives the pair that matches
 * the type.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.FilterBean;
import com.ai.avatar.face.portrait.app.ui.activity.SettingActivity;
import com.ai.avatar.face.portrait.app.ui.customview.AnimateInlineStatusView;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import com.ai.avatar.face.portrait.app.ui.view.AnimateButtonView;
import com.youth.banner.adapter.BannerAdapter;

import java.io.File;
import java.util.List;

import app.viewmodel.DispatchingLambda;
import app.ui.adapter.FilterContainerAdapter;
import app.ui.adapter.TagAdapter;
import ads.analytics.AdAnalytics;
import app.ads.ConsentDismissCallback;
import app.ads.ConsentPrivacyDialog;
import app.ads.GdprConsentObserver;
import app.premium.FeatureGate;
import funcs.MundoFuncSwitchMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref.LongRef;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                // Ignores clicks that follow the previous one within 500 ms
                LongRef lastClick = (LongRef) this.target;
                Function1 action = (Function1) this.argument;
                long now = SystemClock.elapsedRealtime();
                // For example, if the last accepted click was at 10,000 ms, a click at 10,300 ms
                // is dropped and leaves the stamp unchanged, while a click at 10,600 ms runs and
                // becomes the new stamp. Listeners built on the same LongRef share one throttle
                // window.
                if (now - lastClick.element >= 500) {
                    lastClick.element = now;
                    Intrinsics.checkNotNull(it);
                    action.invoke(it);
                }
                break;
            /* Library copy (youth banner's item click: BannerAdapter hands the holder's position to its banner listener), not compiled: it calls members the banner library keeps internal, and no app code builds this kind.
            case 1:
                BannerAdapter.p022((BannerAdapter) this.target, (RecyclerView.ViewHolder) this.argument, it);
                break;
*/
            case 2:
                // target is the dialog, and argument is the context used when a
                // ConsentPrivacyDialog has to follow.
                com.facebook.login.o10j dlg = (com.facebook.login.o10j) this.target;
                Context activity = (Context) this.argument;
                AdAnalytics.logEvent("click_sdk_consent_back_key", null);
                CheckBox checkBox = (CheckBox) dlg.b;
                // The checkbox state is passed to o10j.p011 as 1 when checked and 0 otherwise.
                com.facebook.login.o10j.p011(checkBox.isChecked() ? 1 : 0);
                // When the observer's flagOne is set, flagTwo is cleared and its dismiss callback
                // runs if present; otherwise a privacy dialog opens. The consent dialog is
                // dismissed on both paths.
                if (GdprConsentObserver.getInstance().flagOne) {
                    GdprConsentObserver gdprConsentObserverInstance = GdprConsentObserver.getInstance();
                    gdprConsentObserverInstance.flagTwo = false;
                    ConsentDismissCallback consentDismissCallback = gdprConsentObserverInstance.callback;
                    if (consentDismissCallback != null) {
                        consentDismissCallback.onDismiss();
                    }
                } else {
                    new ConsentPrivacyDialog(activity).show();
                }
                dlg.dismiss();
                break;
            case 3:
                int defaultMode = SettingActivity.DEFAULT_MODE;
                ((SettingActivity) this.target).copyUid((String) this.argument);
                break;
            case 4:
                FilterContainerAdapter filterContainerAdapter = (FilterContainerAdapter) this.target;
                FilterBean filterBean = (FilterBean) this.argument;
                // If the adapter has no compare callback, the click does nothing.
                Function1 callbackDispatcher = filterContainerAdapter.getCallbackCompare();
                if (callbackDispatcher != null) {
                    callbackDispatcher.invoke(filterBean);
                }
                break;
            case 5:
                ((TagAdapter) this.target).listener.invoke((String) this.argument);
                break;
            case 6:
                AnimateInlineStatusView animateInlineStatusView = (AnimateInlineStatusView) this.target;
                Function0 callback = (Function0) this.argument;
                int initialVisibility = AnimateInlineStatusView.initialVisibility;
                // When com.bumptech.glide.o05v.c(context) returns true, the optional callback
                // runs. Otherwise the toast_network_err text is shown and the callback is skipped.
                if (com.bumptech.glide.o05v.c(animateInlineStatusView.getContext())) {
                    if (callback != null) {
                        callback.invoke();
                    }
                } else {
                    Context viewContext = animateInlineStatusView.getContext();
                    Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                    String string = animateInlineStatusView.getContext().getString(R.string.toast_network_err);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtils.showToast(viewContext, string);
                }
                break;
            case 7:
                RemoveObjectResultActivity resultActivity = (RemoveObjectResultActivity) this.target;
                // argument is the image File that the result activity shares.
                File file = (File) this.argument;
                int mode = RemoveObjectResultActivity.DEFAULT_INT;
                AvatarUtils.shareImageFile(resultActivity, null, file);
                break;
            default:
                // target is the AnimateButtonView and argument is the context that launches the
                // feature.
                AnimateButtonView animateButtonView = (AnimateButtonView) this.target;
                Context context = (Context) this.argument;
                String path = animateButtonView.imagePath;
                // Nothing happens when StringsKt.isBlank(path) is true.
                if (!StringsKt.isBlank(path)) {
                    MundoFunc mundoFunc = animateButtonView.sourceMundoFunc;
                    // The source MundoFunc selects one of seven event names through the switch
                    // map. A null func becomes -1 and, like an unmapped func, sends nothing. For
                    // example, a func mapped to 3 passes enhance_result_page_animate to o02z.t.
                    switch (mundoFunc == null ? -1 : MundoFuncSwitchMap.$SwitchMap$com$ai$avatar$face$portrait$app$constants$MundoFunc[mundoFunc.ordinal()]) {
                        case 1:
                            android.support.v4.media.session.o02z.t(null, "swap_result_page_animate");
                            break;
                        case 2:
                            android.support.v4.media.session.o02z.t(null, "retake_result_page_animate");
                            break;
                        case 3:
                            android.support.v4.media.session.o02z.t(null, "enhance_result_page_animate");
                            break;
                        case 4:
                            android.support.v4.media.session.o02z.t(null, "filter_result_page_animate");
                            break;
                        case 5:
                            android.support.v4.media.session.o02z.t(null, "baby_result_page_animate");
                            break;
                        case 6:
                            android.support.v4.media.session.o02z.t(null, "aiphoto_succeed_animate");
                            break;
                        case 7:
                            android.support.v4.media.session.o02z.t(null, "descratch_succeed_animate");
                            break;
                        default:
                            break;
                    }
                    List features = FeatureGate.entries;
                    // Whichever event was sent, the launch always uses MundoFunc.ANIMATE_PHOTOS,
                    // with a DispatchingLambda of kind 21 that carries the view, the path and the
                    // context.
                    FeatureGate.launch(context, MundoFunc.ANIMATE_PHOTOS, "ObvoVan", null, new DispatchingLambda(animateButtonView, path, context, 21), 20);
                }
                break;
        }
    }
}
