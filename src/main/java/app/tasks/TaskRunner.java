package app.tasks;

import ads2.AdListener;
import app.ads.BaseAdController;
import app.ads.AdCallbackHolder;
import app.ads.AdUnit;
import app.ads.InterstitialAdController2;
import decoder.CharDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

/* Imports that only the library-copy kinds below use, not compiled with them.
import androidx.fragment.app.h1_2;
import androidx.fragment.app.m1_2;
import androidx.fragment.app.o1_2;
import androidx.fragment.app.s1_2;
import androidx.fragment.app.y_2;
*/

/* Imports that only the library-copy kinds below use, not compiled with them.
import appsettings.FlushSettings;
*/
import app.anim.ApsInitCheckRunnable;
import app.dispatch.AdLoadCallback;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.mediation.adapters.ApplovinNativeInterstitialActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
/* Imports that only the library-copy kinds below use, not compiled with them.
import com.facebook.x_2;
*/
import com.google.android.gms.internal.ads.v7_2;

import app.animation.AppHelper;
/* Imports that only the library-copy kinds below use, not compiled with them.
import common.EventReceiver;
*/
import app.animation.TaskDispatcher;
import app.animation.TypedHolder;
/* Imports that only the library-copy kinds below use, not compiled with them.
import eventstore.EventCollection;
import executor.SerialExecutor;
import extraction.SeekMap;
import extraction.UnseekableSeekMap;
import inject.ProviderCallback;
import inject.ValueProvider;
import lazy.LazyValue;
*/
import app.worker.ActivityResultCallback;
/* Imports that only the library-copy kinds below use, not compiled with them.
import playback.BannerClickListener;
import relay.EventRelay;
*/
import app.network.RequestHandler;
/* Imports that only the library-copy kinds below use, not compiled with them.
import results.SettableResult;
*/
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import app.safety.CrashShield;
/* Imports that only the library-copy kinds below use, not compiled with them.
import state.StateEvent;
import state.StateListener;
import state.StateNotifier;
import statemodel.ModelState;
import threading.ResultTask;
import threading.ThreadConfig;
*/

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One Runnable serves many unrelated jobs, chosen by taskKind; firstArg and secondArg must have
 * the types that kind casts them to, or run() fails with ClassCastException.
 */
public final class TaskRunner implements Runnable {

    public final int taskKind;
    public final Object firstArg;
    public final Object secondArg;

    public TaskRunner(int taskKind, Object firstArg, Object secondArg) {
        this.taskKind = taskKind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /* Library copy (AndroidX Fragment transition step, built from its internal classes), not compiled: it calls members androidx.fragment keeps internal, and no app code builds this kind.
    */
    /**
     * The impl argument is not stored; this form always builds kind 3, which passes the view and
     * rect on to o1_2.p100.
     */
    /* (library copy, continued)
    public TaskRunner(o1_2 impl, View view, Rect rect) {
        this.taskKind = 3;
        this.firstArg = view;
        this.secondArg = rect;
    }
    */

    /* Library copy (AndroidX Fragment transition step, built from its internal classes), not compiled: it calls members androidx.fragment keeps internal, and no app code builds this kind.
    */
    /**
     * The controller argument is not stored; this form always builds kind 2 from the two
     * operations.
     */
    /* (library copy, continued)
    public TaskRunner(s1_2 inOperation, s1_2 outOperation, androidx.fragment.app.h_2 controller) {
        this.taskKind = 2;
        this.firstArg = inOperation;
        this.secondArg = outOperation;
    }
    */

    /* Library copy (Firebase components: deferred set of providers), not compiled: it calls members Firebase keeps internal, and no app code builds this kind.
    */
    /**
     * Holding the set's monitor makes the choice between queuing the provider and adding its value
     * atomic with any code that fills values under the same lock.
     */
    /* (library copy, continued)
    private void deliverResult() {
        DeferredSet deferredSet = (DeferredSet) firstArg;
        ValueProvider provider = (ValueProvider) secondArg;
        synchronized (deferredSet) {
            // Until the values exist, the provider is kept for later.
            if (deferredSet.values == null) {
                deferredSet.pendingProviders.add(provider);
            } else {
                deferredSet.values.add(provider.get());
            }
        }
    }
    */

    /* Not compiled: a kind that nothing in the tree builds (state listeners told of a model state under a lock); StateNotifier and ModelState exist nowhere in the tree.
    */
    /**
     * Listeners are called while notifier.lock is held, so two notifications never interleave; the
     * list size is read once before the loop.
     */
    /* (library copy, continued)
    private void notifyListeners() {
        StateNotifier notifier = (StateNotifier) firstArg;
        ModelState modelState = (ModelState) secondArg;
        synchronized (notifier.lock) {
            ArrayList listeners = notifier.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((StateListener) listeners.get(i)).onStateChanged(modelState, false);
            }
        }
    }
    */

    /* Library copy (Facebook App Events: queue an event and schedule a flush), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
    */
    /**
     * Adds the event to its app's queue, then either flushes right away or makes sure one delayed
     * flush is pending.
     */
    /* (library copy, continued)
    private void scheduleFlush() {
        com.facebook.appevents.o02z accessTokenAppIdPair = (com.facebook.appevents.o02z) firstArg;
        com.facebook.appevents.o05v appEvent = (com.facebook.appevents.o05v) secondArg;
        // When CrashGuard has disabled this class, the event is dropped without touching the
        // queue.
        if (CrashShield.isDisabled(com.facebook.appevents.o08g.class)) return;
        try {
            Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "$accessTokenAppId");
            EventCollection eventCollection = com.facebook.appevents.o08g.p011;
            synchronized (eventCollection) {
                com.facebook.appevents.h_2 events = eventCollection.getEvents(accessTokenAppIdPair);
                if (events != null) {
                    events.p011(appEvent);
                }
            }
            String loggerValue = com.facebook.appevents.a_2.p033;
            // Too many queued events flush at once, otherwise a delayed flush is scheduled.
            if (FlushSettings.getFlushBehavior() != com.facebook.appevents.AppEventsLogger.FlushBehavior.EXPLICIT_ONLY
                    && com.facebook.appevents.o08g.p011.size() > 100) {
                com.facebook.appevents.o08g.p044(com.facebook.appevents.FlushReason.EVENT_THRESHOLD);
                return;
            }
            // Only one delayed flush is scheduled at a time; while p033 is set, later events ride
            // on the pending one.
            if (com.facebook.appevents.o08g.p033 == null) {
                com.facebook.appevents.o08g.p033 = com.facebook.appevents.o08g.p022.schedule(
                        com.facebook.appevents.o08g.p044, 15L, TimeUnit.SECONDS);
            }
        } catch (Throwable throwable) {
            // Any failure is handed to CrashGuard instead of propagating to the executor.
            CrashShield.handleThrowable(com.facebook.appevents.o08g.class, throwable);
        }
    }
    */

    @Override
    public void run() {
        switch (taskKind) {
            /* Library copy (Firebase components: provider and deferred set steps), not compiled: it calls members Firebase keeps internal, and no app code builds this kind.
            case 0:
                ResultViewModel model = (ResultViewModel) firstArg;
                ValueProvider result = (ValueProvider) secondArg;

                // The check happens before the lock, and the swap under the lock hands the pending
                // callback out once; the callback then runs outside the lock.
                if (model.provided != ResultViewModel.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                ProviderCallback listener;
                synchronized (model) {
                    listener = model.pendingProvider;
                    model.pendingProvider = null;
                    model.provided = result;
                }
                listener.onProvided(result);
                return;
            case 1:
                this.deliverResult();
                return;
            */
            /* Library copy (AndroidX Fragment transitions and special effects), not compiled: it calls members androidx.fragment keeps internal, and no app code builds this kind.
            case 2:
                s1_2 inFragment = (s1_2) this.firstArg;
                s1_2 outFragment = (s1_2) this.secondArg;
                y_2 inFragment2 = inFragment.p033;
                y_2 outFragment2 = outFragment.p033;
                m1_2 fragmentTransitionImpl = h1_2.p011;
                Intrinsics.checkNotNullParameter(inFragment2, "inFragment");
                Intrinsics.checkNotNullParameter(outFragment2, "outFragment");
                return;
            case 3:
                View view = (View) this.firstArg;
                Rect rect = (Rect) this.secondArg;
                o1_2.p100(view, rect);
                return;
            case 4:
                androidx.fragment.app.h_2 effects = (androidx.fragment.app.h_2) this.firstArg;
                ViewGroup viewGroup = (ViewGroup) this.secondArg;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Iterator it = effects.p033.iterator();
                while (it.hasNext()) {
                    s1_2 fragment = (s1_2) ((androidx.fragment.app.i_2) it.next()).b;
                    View view2 = fragment.p033.getView();
                    if (view2 != null) {
                        AppHelper.applyState(fragment.p011, view2, viewGroup);
                    }
                }
                return;
            */
            /* Library copy (executor steps: serial executor release and thread priority), not compiled: it calls members that executor library keeps internal, and no app code builds this kind.
            case 5:
                SerialExecutor serialExecutor = (SerialExecutor) this.firstArg;
                Runnable runnable = (Runnable) this.secondArg;
                // release() is in finally so the next queued task still runs when this one throws.
                try {
                    runnable.run();
                } finally {
                    serialExecutor.release();
                }
                return;
            case 6:
                ThreadConfig threadConfig = (ThreadConfig) this.firstArg;
                Runnable runnable2 = (Runnable) this.secondArg;
                // Priority and StrictMode policy are applied to the current thread before the task
                // runs and remain set on that thread afterwards.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            */
            /* Library copy (task library: callable into a settable result), not compiled: it calls members that task library keeps internal, and no app code builds this kind.
            case 7:
                Callable callable = (Callable) this.firstArg;
                SettableResult pendingResult = (ResultTask) ((AdLoadCallback) this.secondArg).payload;
                // Checked and runtime exceptions become the result's failure; Errors are not
                // caught and propagate.
                try {
                    pendingResult.setResult(callable.call());
                } catch (Exception e2) {
                    pendingResult.setException(e2);
                }
                return;
            */
            /* Library copy (media3 timeline update with a seek map), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
            case 8:
                BannerClickListener this$0 = (BannerClickListener) firstArg;
                SeekMap timeline = (SeekMap) secondArg;
                // With a placeholder present the stored timeline is an unseekable one carrying the
                // same sentinel duration, but durationUs and seekability below still come from the
                // incoming timeline.
                this$0.timeline = this$0.placeholder == null ? timeline : new UnseekableSeekMap(-9223372036854775807L);
                this$0.durationUs = timeline.getDurationUs();
                // Dynamic only when not live and the duration equals the sentinel; that gives
                // state 7, any other case gives state 1.
                this$0.dynamic = !this$0.isLive
                        && timeline.getDurationUs() == -9223372036854775807L;
                this$0.state = this$0.dynamic ? 7 : 1;
                // A prepared instance only reports the new timeline to its renderer; otherwise it
                // is reset.
                if (this$0.prepared) {
                    this$0.renderer.onTimelineUpdated(this$0.durationUs, timeline.isSeekable(), this$0.dynamic);
                } else {
                    this$0.reset();
                }
                return;
            */
            /* Not compiled: a kind that nothing in the tree builds (state listeners told of a model state under a lock); StateNotifier and ModelState exist nowhere in the tree.
            case 9:
                this.notifyListeners();
                return;
            */
            /* Library copy (Adjust SDK activity handler steps), not compiled: it calls members the Adjust SDK keeps internal, and no app code builds this kind.
            case 10:
                ActivityHandler.K((AdjustThirdPartySharing) this.secondArg, (ActivityHandler) this.firstArg);
                return;
            case 11:
                ActivityHandler.p077((ActivityHandler) this.firstArg, (AdjustConfig) this.secondArg);
                return;
            */
            case 12:
                BooleanRef booleanHolder = (BooleanRef) this.firstArg;
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.secondArg;
                // Only the first run for a given holder dispatches; later runs see true and do
                // nothing.
                if (!booleanHolder.element) {
                    booleanHolder.element = true;
                    taskDispatcher.invoke();
                }
                return;
            /* Library copy (Amazon APS ad view step), not compiled: it calls members Amazon APS keeps internal, and no app code builds this kind.
            case 13:
                com.amazon.aps.ads.util.adview.o05v apsAdView = (com.amazon.aps.ads.util.adview.o05v) this.firstArg;
                String adValue = (String) this.secondArg;
                com.amazon.aps.ads.util.adview.o05v.p022(apsAdView, adValue);
                return;
            */
            /* Library copy (AppLovin SDK ad view, native ad and fullscreen steps), not compiled: it calls members the AppLovin SDK keeps internal, and no app code builds this kind.
            case 14:
                AppLovinFullscreenActivity.p022((AppLovinFullscreenActivity) this.firstArg, (Long) this.secondArg);
                return;

            case 15:
                com.applovin.impl.adview.a_2 adView = (com.applovin.impl.adview.a_2) this.firstArg;
                com.applovin.impl.adview.a_2.p011(adView, (MotionEvent) this.secondArg);
                return;
            case 16:
                com.applovin.impl.adview.a_2.l((com.applovin.impl.adview.a_2) this.firstArg, (WebView) this.secondArg);
                return;
            case 17:
                com.applovin.impl.adview.a_2.p066((com.applovin.impl.adview.a_2) this.firstArg, (AppLovinAd) this.secondArg);
                return;
            case 18:
                com.applovin.impl.sdk.nativeAd.b_2 nativeAdView = (com.applovin.impl.sdk.nativeAd.b_2) this.firstArg;
                AppLovinNativeAdImpl appLovinNativeAdImpl = (AppLovinNativeAdImpl) this.secondArg;
                com.applovin.impl.sdk.nativeAd.b_2.p022(nativeAdView, appLovinNativeAdImpl);
                return;
            case 19:
                ImageView imageView = (ImageView) this.firstArg;
                Bitmap bitmap = (Bitmap) this.secondArg;
                ImageViewUtils.p011(imageView, bitmap);
                return;

            case 20:
                AppLovinAdapterAdViewListener.p011((AppLovinAdapterAdViewListener) this.firstArg, (AppLovinAd) this.secondArg);
                return;
            case 21:
                ApplovinNativeInterstitialActivity.h((ApplovinNativeInterstitialActivity) this.firstArg,
                        (ImageView) this.secondArg);
                return;
            */
            /* Library copy (Facebook access token refresh), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
            case 22:
                ArrayList processedRequests = (ArrayList) this.firstArg;
                com.facebook.w_2 requests = (com.facebook.w_2) this.secondArg;
                Intrinsics.checkNotNullParameter(requests, "$requests");
                // Every processed request gets its callback before any token is refreshed.
                Iterator it2 = processedRequests.iterator();
                while (it2.hasNext()) {
                    Pair pair = (Pair) it2.next();
                    com.facebook.o_2 callback = (com.facebook.o_2) pair.first;
                    Object second = pair.second;
                    Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                    callback.p011((x_2) second);
                }
                Iterator it3 = requests.d.iterator();
                while (it3.hasNext()) {
                    com.facebook.o03x workItem = (com.facebook.o03x) it3.next();
                    com.facebook.o04c requestKey = workItem.p011;
                    com.facebook.o01z cachedToken = workItem.p022;
                    AtomicBoolean refreshInProgress = workItem.p033;
                    Set set = workItem.p044;
                    Set declinedPermissions = workItem.p055;
                    Set expiredPermissions = workItem.p066;
                    AtomicBoolean completionFence = workItem.p077.p044;
                    String applicationId = (String) requestKey.p033;
                    int errorCodeFromResponse = requestKey.p011;
                    Long expirationDateFromCache = (Long) requestKey.p055;
                    String token = (String) requestKey.p044;

                    try {
                        LazyValue instance = com.facebook.o06f.p066;
                        if (instance.getValue().p033 != null) {
                            com.facebook.o01z currentToken = instance.getValue().p033;
                            // A refresh applies only while the current token's i still matches the
                            // cached one's.
                            if ((currentToken == null ? null : currentToken.i) ==
                                    cachedToken.i) {

                                // Nothing is rebuilt unless a refresh was in progress, an
                                // application id came back, or p011 is non-zero.
                                if (refreshInProgress.get() || applicationId != null || errorCodeFromResponse != 0) {
                                    Date expirationDateFromResponse = cachedToken.a;
                                    // p011 is an absolute expiry in seconds; otherwise p022 is
                                    // seconds from now, so p022 = 3600 gives the current time plus
                                    // 3,600,000 ms.
                                    if (requestKey.p011 != 0) {
                                        expirationDateFromResponse = new Date(
                                                requestKey.p011 * 1000L);
                                    } else if (requestKey.p022 != 0) {
                                        expirationDateFromResponse = new Date((new Date()).getTime() + requestKey.p022 * 1000L);
                                    }

                                    // Every field missing from the response falls back to the
                                    // cached token's value.
                                    if (applicationId == null) {
                                        applicationId = cachedToken.e;
                                    }
                                    // The permission sets replace the cached ones only while a
                                    // refresh is in progress.
                                    if (!refreshInProgress.get()) {
                                        set = cachedToken.b;
                                    }
                                    if (!refreshInProgress.get()) {
                                        declinedPermissions = cachedToken.c;
                                    }
                                    if (!refreshInProgress.get()) {
                                        expiredPermissions = cachedToken.d;
                                    }
                                    if (token == null) {
                                        token = cachedToken.k;
                                    }

                                    // expirationDateFromCache is in seconds and is scaled by 1000
                                    // to milliseconds.
                                    com.facebook.o01z newToken = new com.facebook.o01z(applicationId, cachedToken.h, cachedToken.i, set, declinedPermissions,
                                            expiredPermissions, cachedToken.f, expirationDateFromResponse, new Date(), expirationDateFromCache != null ? new Date(expirationDateFromCache * 1000L) : cachedToken.j, token);
                                    instance.getValue().p033(newToken, true);
                                }
                            }
                        }
                    } finally {
                        // The fence is cleared in finally, so it resets even when the refresh
                        // throws.
                        completionFence.set(false);
                    }
                }
                return;
            */
            /* Library copy (Facebook App Events: queue an event and schedule a flush), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
            case 23:
                this.scheduleFlush();
                return;
            */
            /* Library copy (Facebook App Events: persist an event queue), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
            case 24:
                com.facebook.appevents.o02z accessTokenAppIdPair = (com.facebook.appevents.o02z) this.firstArg;
                com.facebook.appevents.h_2 appEvents = (com.facebook.appevents.h_2) this.secondArg;
                // When CrashGuard has disabled this class, nothing is persisted.
                if (CrashShield.isDisabled(com.facebook.appevents.o08g.class)) return;
                try {
                    com.facebook.appevents.o09h.g(accessTokenAppIdPair, appEvents);
                    return;
                } catch (Throwable throwable) {
                    CrashShield.handleThrowable(com.facebook.appevents.o08g.class, throwable);
                    return;
                }
            */
            /* Library copy (Facebook App Events: report which SDK modules are present), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
            case 25:
                Context applicationContext = (Context) this.firstArg;
                com.facebook.appevents.a_2 eventsLogger = (com.facebook.appevents.a_2) this.secondArg;
                Bundle activityParametersBundle = new Bundle();
                int eventDeactivationParameterDefaultValue = 0;
                int bitmask = 0;
                // Both arrays share indexes: entry i of the class names decides key i and bit i.
                String[] coreModuleClassNames =
                        new String[]{"com.facebook.core.Core",
                                "com.facebook.login.Login",
                                "com.facebook.share.Share",
                                "com.facebook.places.Places",
                                "com.facebook.messenger.Messenger",
                                "com.facebook.applinks.AppLinks",
                                "com.facebook.marketing.Marketing",
                                "com.facebook.gamingservices.GamingServices",
                                "com.facebook.all.All",
                                "com.android.billingclient.api.BillingClient",
                                "com.android.vending.billing.IInAppBillingService"};
                String[] moduleNames =
                        new String[]{"core_lib_included", "login_lib_included",
                                "share_lib_included", "places_lib_included",
                                "messenger_lib_included", "applinks_lib_included",
                                "marketing_lib_included", "gamingservices_lib_included",
                                "all_lib_included", "billing_client_lib_included",
                                "billing_service_lib_included"};
                // One bit per module class found on the classpath.
                do {
                    int index = eventDeactivationParameterDefaultValue++;
                    try {
                        Class.forName(coreModuleClassNames[index]);
                        String key = moduleNames[index];
                        activityParametersBundle.putInt(key, 1);
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException e) {
                    }
                } while (eventDeactivationParameterDefaultValue <= 10);
                SharedPreferences preferences = applicationContext.getSharedPreferences("com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE);
                int lastCombinedBitmask = preferences.getInt("kitsBitmask", 0);
                // The init event is logged only when the set of modules found differs from the
                // stored mask. With no modules found the mask is 0, which equals the default, so
                // nothing is logged.
                if (lastCombinedBitmask != bitmask) {
                    preferences.edit().putInt("kitsBitmask", bitmask).apply();
                    eventsLogger.p077(activityParametersBundle,
                            "fb_sdk_initialize");
                }
                return;
            */
            /* Not compiled: a kind that nothing in the tree builds (a state event relayed to a receiver); EventRelay and StateEvent exist nowhere in the tree.
            case 26:
                EventRelay eventRelay = (EventRelay) this.firstArg;
                StateEvent stateEvent = (StateEvent) this.secondArg;
                ((EventReceiver) eventRelay.receiver).receive(stateEvent, 3);
                return;
            */
            case 27:
                InterstitialAdController2 this$02 = (InterstitialAdController2) firstArg;
                String placementId = (String) secondArg;
                // The id is stored even when there is no interstitial to show.
                this$02.adUnitId2 = placementId;
                MaxInterstitialAd maxInterstitialAd = this$02.interstitialAd;
                if (maxInterstitialAd != null) {
                    // The revenue listener is attached before showAd so it is in place when the
                    // show starts.
                    maxInterstitialAd.setRevenueListener(new ActivityResultCallback(11, this$02));
                    maxInterstitialAd.showAd(placementId, this$02.activity);
                }
                return;

            case 28:

                BaseAdController ad = (BaseAdController) firstArg;
                Activity activity = (Activity) secondArg;

               // A finishing activity is left alone, and no close callback fires.
               if (!activity.isFinishing()) {
                        // CLEAR_TOP together with SINGLE_TOP brings the running instance of this
                        // activity back to the front and finishes the activities above it, without
                        // creating a new instance.
                        Intent intent = new Intent(activity, activity.getClass());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(intent);

                        // Reach the AppLovin core SDK through reflection.
                        try {
                            AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
                            Field coreSdkField = sdk.getClass().getDeclaredField("coreSdk");
                            coreSdkField.setAccessible(true);
                            Object coreSdkObj = (Object) coreSdkField.get(sdk);
                            // A coreSdk value of any other type is skipped; a missing field or
                            // denied access is rethrown as RuntimeException.
                            if (coreSdkObj instanceof com.applovin.impl.sdk.j_2) {
                                ((com.applovin.impl.sdk.j_2) coreSdkObj).B().a(false);
                            }
                        } catch (NoSuchFieldException e) {
                            throw new RuntimeException(e);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        }
                        // onAdClosed fires only when the ad has a listener and
                        // CharDecoder.adListener is set.
                        if (ad.listener != null) {
                            AdListener mListener = CharDecoder.adListener;
                            if (mListener != null) {
                                mListener.onAdClosed();
                            }
                        }
                    }
                return;
            default:
                v7_2 taskQueue = (v7_2) this.firstArg;
                AdUnit adLoaderBase = ((AdCallbackHolder) secondArg).callback;

                try {
                        RequestHandler bidListener =
                                new RequestHandler(taskQueue, (TypedHolder) taskQueue.k,
                                        new ApsInitCheckRunnable(27, taskQueue));
                        // A null adLoaderBase throws here and goes to the error path below.
                        adLoaderBase.toString();
                        // A failure while setting the listener is swallowed here and does not
                        // reach the error path.
                        try {
                            adLoaderBase.setAdListener(new AdLoadCallback(11, bidListener));
                        }catch (Throwable t){
                            t.getMessage();
                        }

                } catch (Throwable e) {
                    // On failure the semaphore permit is released first, then the error is
                    // reported and p022 runs on the queue.
                    e.getMessage();
                    ((Semaphore) taskQueue.c).release();
                    taskQueue.p055(adLoaderBase, "Task execution error");
                    taskQueue.p022();
                }
                return;
        }
    }
}
