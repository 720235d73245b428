package app.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
/* Imports that only the library-copy kinds below use, not compiled with them.
import androidx.work.impl.WorkDatabase;

import app.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import app.cache.Cache;
import app.callbacklist.ItemsCallback;
*/
import app.callbacks.BaseActivity;
import app.callbacks.BaseImageCropActivity;
/* Imports that only the library-copy kinds below use, not compiled with them.
import app.callbacks.IdQueryCallable;
*/
import app.callbacks.LayoutPreDrawListener;
/* Imports that only the library-copy kinds below use, not compiled with them.
import app.common.IntentHandler;
import app.common.ListBinding;
import app.common.TokenProvider;
import kotlinx.coroutines.CancellableContinuation;
import app.crashlytics.ReportQueue;
*/
import app.databinding.ActivityMultiSwapFaceBinding;
/* Imports that only the library-copy kinds below use, not compiled with them.
import app.databinding.MultiLayoutBinding;
import app.events.DatabaseUtil;
import app.events.EventLogger;
import app.events.Indexer;
import app.events.IndexingTask;
import app.executor.SerialExecutor;
import app.futures.DeferredFuture;
import app.futures.FutureUtils;
import app.handlers.Callback;
*/
import kotlin.jvm.internal.Ref;
/* Imports that only the library-copy kinds below use, not compiled with them.
import app.layouts.GridLayoutBinding;
import app.lifecycle.LifecycleHost;
import app.lifecycle.LifecycleListener;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import app.mediautil.ItemSource;
import app.mediautil.MediaUtil;
import app.netevent.NetworkStatus;
import app.netlistener.NetworkListener;
*/
import kotlin.jvm.internal.Intrinsics;
/* Imports that only the library-copy kinds below use, not compiled with them.
import app.observers.LifecycleObserverAdapter;
import app.observers.SparseArrayDispatcher;
import app.pages.GridPage;
import app.pages.ListPage;
import app.pages.MultiLayoutPage;
import app.player.AnalyticsEventAction;
import app.player.PlayerHolder;
import app.telephony.ProfileParser;
import app.player.ReportBundle;
import app.player.VideoSizeChangedEvent;
import app.prefs.PreferenceStore;
import com.google.android.datatransport.Priority;
import app.render.SurfaceRenderer;
import app.results.ListResultListener;
import app.safety.CrashShield;
import app.shared.ApsBidManager;
import app.store.MessageStore;
import app.target.SparseArrayTarget;
import app.tasks.TaskRunner;
import app.text.CharsetHolder;
import app.textwatch.Listener;
import app.toolbar.TopToolbarBinding;
import com.google.android.datatransport.runtime.TransportContext;
import app.transport.TransportHandle;
import app.transport.TransportRuntime;
import app.video.PlayerEventRelay;
import app.install.WorkSpecDao;
import androidx.work.impl.WorkManagerImpl;
import app.workutil.WorkSpecUtils;
*/
import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;
/* Imports that only the library-copy kinds below use, not compiled with them.
import com.google.android.gms.internal.ads.v7_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessaging;
*/

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/**
 * Runs one of many small jobs chosen by taskId. target and payload are cast to whatever that
 * branch expects, so a mismatched pair fails with ClassCastException only when run() executes.
 */
public final class DispatchRunnable implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object payload;

    /**
     * The branch that run() takes depends on i, so obj and obj2 must match the types that case
     * casts them to.
     */
    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.taskId = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        // Any id without its own case, including the 29 set by the second constructor, falls
        // through to the default future branch.
        // (That default branch and the second constructor are library copies, commented out below, so such an id now does nothing.)
        switch (taskId) {
            /* Library copy (Facebook App Events gateway: batches of cached attribute values), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
            case 18:
                Integer num = (Integer) this.target;
                List arrayAttributeCacheValuesList = (List) this.payload;
                // Nothing changes unless num differs from Cache.primary and equals
                // Cache.secondary.
                if (!Intrinsics.areEqual(Cache.primary, num)) {
                    Object obj = Cache.secondary;
                    if (Intrinsics.areEqual(obj, num)) {
                        // Five batches are prepended and the sixth call clears instead. Counting
                        // from 0, calls at count 0 to 4 add and the call at 5 empties the list,
                        // resets to 0 and drops its own batch.
                        if (Cache.count >= 5) {
                            Cache.secondaryValues().clear();
                            Cache.count = 0;
                            return;
                        }
                        // Inserting at index 0 keeps the newest batch ahead of older ones.
                        Cache.secondaryValues().addAll(0, arrayAttributeCacheValuesList);
                        int use = Cache.count;
                        Cache.count = use + 1;
                        return;
                    }
                    return;
                }
                return;
            */
            /* Library copy (Facebook codeless text listener behind its crash shield), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
            case 17:
                View rootView = (View) this.target;
                Listener textListener = (Listener) this.payload;
                // While Guard marks Listener disabled this does nothing. A throwable from
                // processing goes to Guard instead of escaping run().
                if (!CrashShield.isDisabled(Listener.class)) {
                    try {
                        // Only EditText roots are handed on; any other view is ignored.
                        if (rootView instanceof EditText) {
                            textListener.processEditText(rootView);
                        }
                    } catch (Throwable th0) {
                        CrashShield.handleThrowable(Listener.class, th0);
                    }
                }
                return;
            */
            /* Library copy (WorkManager: cancel the work specs a query returns), not compiled: it calls members WorkManager keeps internal, and no app code builds this kind.
            case 15:
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                WorkManagerImpl workerExecutor = (WorkManagerImpl) this.payload;
                WorkSpecDao internalWorkInfoDao = workDatabase.n();
                // Each id returned by the query is cancelled in turn. An empty result cancels
                // nothing.
                for (String workSpecById : (List<String>) DatabaseUtil.performQuery(internalWorkInfoDao.database, true, false, new IdQueryCallable(14))) {
                    WorkSpecUtils.cancelWorkById(workerExecutor, workSpecById);
                }
                return;
            */
            /* Not compiled: a kind that nothing in the tree builds (network listeners told of an SDK's network status); NetworkStatus and NetworkListener exist nowhere in the tree.
            case 8:
                List listeners = (List) this.target;
                NetworkStatus networkStatus = (NetworkStatus) this.payload;
                // Every listener gets the same data. An exception from one listener stops the rest
                // from being notified.
                for (NetworkListener listener : (List<NetworkListener>) listeners) {
                    listener.onNetworkEvent(networkStatus.data);
                }
                return;
            */
            /* Library copy (media3 video surface swap of a player's renderer), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
            case 13:
                SurfaceRenderer renderer = (SurfaceRenderer) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                // The old texture and surface are read before the fields are overwritten so they
                // can still be released below.
                SurfaceTexture surfaceTexture2 = renderer.surfaceTexture;
                Surface surface = renderer.surface;
                // The new Surface wraps the incoming texture, and the renderer keeps both until
                // the next swap.
                Surface surface2 = new Surface(surfaceTexture);
                renderer.surfaceTexture = surfaceTexture;
                renderer.surface = surface2;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a player added during the
                // loop is not given this surface here.
                for (PlayerHolder next : (CopyOnWriteArrayList<PlayerHolder>) renderer.listeners) {
                    next.player.setVideoSurface(surface2);
                }
                // the previous texture and surface are released once every player uses the new one
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            */
            /* Library copy (Facebook codeless view indexer request), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
            case 22:
                String eventName = (String) this.target;
                Indexer indexer = (Indexer) this.payload;
                if (!CrashShield.isDisabled(Indexer.class)) {
                    try {
                        // The name is hashed with the default charset bytes, so the same name
                        // always gives the same digest.
                        byte[] bytes = eventName.getBytes(CharsetHolder.DEFAULT);
                        MessageDigest messageDigest = null;
                        try {
                            messageDigest = MessageDigest.getInstance("MD5");
                        } catch (NoSuchAlgorithmException e) {
                            // without MD5 the digest stays null and the request is always sent
                        }
                        String str = null;
                        if (messageDigest != null) {
                            messageDigest.update(bytes);
                            byte[] digest = messageDigest.digest();
                            StringBuilder sb = new StringBuilder();
                            int length = digest.length;
                            for (int i = 0; i < length; i++) {
                                byte b2 = digest[i];
                                // High nibble first, then low, each masked with 15 so negative
                                // bytes don't sign-extend. A byte of -1 becomes "ff", and a
                                // 16-byte MD5 becomes 32 hex characters.
                                sb.append(Integer.toHexString((b2 >> 4) & 15));
                                sb.append(Integer.toHexString(b2 & 15));
                            }
                            str = sb.toString();
                        }
                        Date lastUpdate = com.facebook.o01z.l;
                        com.facebook.AccessToken sessionToken = com.facebook.appevents.c.b();
                        // only send the tree when its digest differs from the last one sent
                        if (str == null || !str.equals(indexer.previousDigest)) {
                            String tag = Indexer.TAG;
                            indexer.processRequest(com.bumptech.glide.o05v.p022(eventName, sessionToken, com.facebook.FacebookSdk.getApplicationId()), str);
                        }
                        return;
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(Indexer.class, th);
                        return;
                    }
                } else {
                    return;
                }
            */
            case 3:
                BaseActivity activity = (MultiSwapFaceActivity) this.target;
                Ref.IntRef faceBundle = (Ref.IntRef) this.payload;
                // The scroll is requested before the pre-draw listener is added, so the listener
                // sees the layout pass that includes the new position.
                int zeroIndex = MultiSwapFaceActivity.ZERO_INDEX;
                ((ActivityMultiSwapFaceBinding) activity.getBinding()).faceList.scrollToPosition(faceBundle.element);
                ((ActivityMultiSwapFaceBinding) activity.getBinding()).faceList.getViewTreeObserver().addOnPreDrawListener(new LayoutPreDrawListener(0, activity, faceBundle));
                return;
            /* Library copy (media3 video size change event), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
            case 10:
                PlayerEventRelay relay = (PlayerEventRelay) this.target;
                VideoSize videoSize = (VideoSize) this.payload;
                PlayerHolder playerHolder = relay.playerHolder;
                int sdkLevel = MediaUtil.sdkLevel;
                ProfileParser profileParser = playerHolder.player;
                // The size is stored on the player before the event goes out, so listeners that
                // read it back see the new value.
                profileParser.videoSize = videoSize;
                profileParser.listeners.sendEvent(25, new VideoSizeChangedEvent(videoSize));
                return;
            */
            /* Not compiled: a kind that nothing in the tree builds (a long-keyed sparse array dispatch); SparseArrayTarget and SparseArrayDispatcher exist nowhere in the tree.
            case 14:
                SparseArrayDispatcher.dispatch((SparseArrayTarget) this.target, (LongSparseArray) this.payload);
                return;
            */
            /* Not compiled: a kind that nothing in the tree builds (restore of a list page's scroll state); ListPage exists nowhere in the tree.
            case 25:
                ListPage listPage = (ListPage) this.target;
                Parcelable managerViewState = (Parcelable) this.payload;
                // A saved state is applied only when a layout manager is attached, and a null
                // state scrolls to the top. Removing pageRunnable before posting keeps at most one
                // copy pending.
                ListBinding binding = listPage.binding;
                if (managerViewState != null) {
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding.recyclerView).getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(managerViewState);
                    }
                } else {
                    ((RecyclerView) binding.recyclerView).scrollToPosition(0);
                }
                ((RecyclerView) listPage.binding.recyclerView).removeCallbacks(listPage.pageRunnable);
                ((RecyclerView) listPage.binding.recyclerView).post(listPage.pageRunnable);
                return;
            */
            /* Library copy (Firebase Messaging token fetch), not compiled: it calls members Firebase Messaging keeps internal, and no app code builds this kind.
            case 7:
                TokenProvider tokenProvider = (TokenProvider) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                // An Exception from fetchToken fails the task instead of escaping run();
                // non-Exception throwables are not caught.
                try {
                    taskCompletionSource.setResult(tokenProvider.fetchToken());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource.setException(e2);
                    return;
                }
            */
            /* Not compiled: a kind that nothing in the tree builds (a toolbar result listener call); ListResultListener exists nowhere in the tree.
            case 12:
                TopToolbarBinding toolbarBinding = (TopToolbarBinding) this.target;
                List arrayList = (List) this.payload;
                ((ListResultListener) toolbarBinding.listener).onResult((String) toolbarBinding.key, arrayList);
                return;
            */
            /* Not compiled: a kind that nothing in the tree builds (restore of a multi-layout page's scroll state); MultiLayoutPage exists nowhere in the tree.
            case 24:
                MultiLayoutPage multiLayoutPage = (MultiLayoutPage) this.target;
                Parcelable savedLayoutState = (Parcelable) this.payload;
                MultiLayoutBinding multiLayoutBinding = multiLayoutPage.binding;
                // Same restore rule as the list page, but no page runnable is posted.
                if (savedLayoutState != null) {
                    RecyclerView.LayoutManager layoutManager2 = ((RecyclerView) multiLayoutBinding.recyclerView).getLayoutManager();
                    if (layoutManager2 != null) {
                        layoutManager2.onRestoreInstanceState(savedLayoutState);
                    }
                } else {
                    ((RecyclerView) multiLayoutBinding.recyclerView).scrollToPosition(0);
                }
                return;
            */
            /* Library copy (Facebook codeless view indexer schedule), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
            case 21:
                Indexer indexer2 = (Indexer) this.target;
                IndexingTask indexingTask = (IndexingTask) this.payload;
                if (!CrashShield.isDisabled(Indexer.class)) {
                    try {
                        try {
                            // Cancelling any earlier timer leaves at most one schedule running.
                            // Clearing previousDigest makes the first tick always send, because a
                            // digest never equals null.
                            Timer indexingTimer = indexer2.indexingTimer;
                            if (indexingTimer != null) {
                                indexingTimer.cancel();
                            }
                            indexer2.previousDigest = null;
                            Timer timer = new Timer();
                            // The first run is immediate, then it repeats every 1000 ms until the
                            // timer is cancelled.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                            indexer2.indexingTimer = timer;
                            return;
                        } catch (Exception e3) {
                            Log.e(Indexer.TAG, "Error scheduling indexing job", e3);
                            return;
                        }
                    } catch (Throwable th3) {
                        CrashShield.handleThrowable(Indexer.class, th3);
                        return;
                    }
                } else {
                    return;
                }
            */
            /* Library copy (Firebase data-transport upload at highest priority), not compiled: it calls members Firebase data-transport keeps internal, and no app code builds this kind.
            case 23:
                ReportQueue reportQueue = (ReportQueue) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                try {
                    TransportHandle transport = reportQueue.transport;
                    Priority priority = Priority.HIGHEST;
                    TransportContext transportContext = transport.context.withPriority(priority);
                    // The upload uses the transport context raised to HIGHEST priority.
                    TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                } catch (Exception e4) {
                    // upload failures are ignored; the latch is released either way
                }
                countDownLatch.countDown();
                return;
            */
            /* Not compiled: a kind that nothing in the tree builds (restore of a grid page's scroll state); GridPage exists nowhere in the tree.
            case 26:
                GridPage gridPage = (GridPage) this.target;
                Parcelable savedState = (Parcelable) this.payload;
                GridLayoutBinding binding2 = gridPage.binding;
                if (savedState != null) {
                    RecyclerView.LayoutManager layoutManager3 = ((RecyclerView) binding2.recyclerView).getLayoutManager();
                    if (layoutManager3 != null) {
                        layoutManager3.onRestoreInstanceState(savedState);
                    }
                } else {
                    ((RecyclerView) binding2.recyclerView).scrollToPosition(0);
                }
                return;
            */
            /* Library copy (Google Mobile Ads executor hand-off), not compiled: it calls members Google Mobile Ads keeps internal, and no app code builds this kind.
            case 0:
                v7_2 v7_2Var = (v7_2) this.target;
                TaskRunner task = (TaskRunner) this.payload;
                ((ExecutorService) v7_2Var.e).execute(task);
                return;
            */
            /* Library copy (WorkManager serial executor step), not compiled: it calls members WorkManager keeps internal, and no app code builds this kind.
            case 1:
                Runnable runnable = (Runnable) this.target;
                SerialExecutor serialExecutor = (SerialExecutor) this.payload;
                // The finally block makes the serial executor move on even when runnable throws.
                // Without it the queue would stall.
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            */
            case 2:
                int[] iArr = (int[]) this.payload;
                BaseImageCropActivity.applyCropRatio((BaseImageCropActivity) this.target, iArr);
                return;
            /* Library copy (Firebase Messaging preference, intent and token steps), not compiled: it calls members Firebase Messaging keeps internal, and no app code builds this kind.
            case 4:
                ((PreferenceStore) this.target).putValue((String) this.payload, Boolean.FALSE);
                return;
            case 5:
                ((IntentHandler) this.target).handleIntent((Intent) this.payload);
                return;
            case 6:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.payload;
                MessageStore messageStore = FirebaseMessaging.a;
                // An Exception from p011 fails the task; only Exception is caught.
                try {
                    taskCompletionSource2.setResult(firebaseMessaging.p011());
                    return;
                } catch (Exception e5) {
                    taskCompletionSource2.setException(e5);
                    return;
                }
            */
            /* Library copy (kotlinx.coroutines undispatched resume), not compiled: it calls members kotlinx.coroutines keeps internal, and no app code builds this kind.
            case 9:
                ((CancellableContinuation) this.target).resumeUndispatched((Callback) this.payload);
                return;
            */
            /* Library copy (media3 playback statistics analytics event), not compiled: it calls members media3 keeps internal, and no app code builds this kind.
            case 11:
                PlayerEventRelay relay2 = (PlayerEventRelay) this.target;
                ReportBundle playbackStats = (ReportBundle) this.payload;
                // acquires the monitor so pending updates to the counters are visible
                synchronized (playbackStats) {
                }
                PlayerHolder playerHolder2 = relay2.playerHolder;
                int sdkLevel2 = MediaUtil.sdkLevel;
                AnalyticsCollector playbackStatsListener = playerHolder2.player.analyticsCollector;
                // The event time is built for the period currently being read.
                EventTime eventTime = playbackStatsListener.createEventTime((MediaPeriodId) playbackStatsListener.periodQueueTracker.readingPeriodId);
                playbackStatsListener.sendEvent(eventTime, 1020, new AnalyticsEventAction(eventTime, playbackStats, 9));
                return;
            */
            /* Library copy (WorkManager cancel by id), not compiled: it calls members WorkManager keeps internal, and no app code builds this kind.
            case 16:
                WorkManagerImpl workManager2 = (WorkManagerImpl) this.target;
                // The UUID is cancelled by its string form.
                String workId = ((UUID) this.payload).toString();
                WorkSpecUtils.cancelWorkById(workManager2, workId);
                return;
            */
            /* Not compiled: a kind that nothing in the tree builds (an items callback); ItemSource and ItemsCallback exist nowhere in the tree.
            case 19:
                ItemSource itemSource = (ItemSource) this.target;
                ((ItemsCallback) this.payload).onItems(itemSource.getItems());
                return;
            */
            /* Library copy (Facebook App Events logger behind its crash shield), not compiled: it calls members the Facebook SDK keeps internal, and no app code builds this kind.
            case 20:
                String str2 = (String) this.target;
                Bundle bundle = (Bundle) this.payload;
                if (!CrashShield.isDisabled(EventLogger.class)) {
                    try {
                        Context appContext = com.facebook.FacebookSdk.getApplicationContext();
                        new com.facebook.appevents.a_2(appContext, null).p044(bundle, str2);
                    } catch (Throwable th5) {
                        CrashShield.handleThrowable(EventLogger.class, th5);
                    }
                }
                return;
            */
            /* Library copy (Amazon APS bid result dispatch), not compiled: it calls members Amazon APS keeps internal, and no app code builds this kind.
            case 27:
                ApsBidManager bidManager = (ApsBidManager) this.target;
                com.amazon.device.ads.d_2 apsAdRequest = (com.amazon.device.ads.d_2) this.payload;
                if (!CrashShield.isDisabled(ApsBidManager.class)) {
                    try {
                        // A copy of the listeners is dispatched, so changes made to the list
                        // during callbacks don't affect this pass.
                        bidManager.dispatchResult(new ArrayList<>(bidManager.listeners), apsAdRequest);
                        return;
                    } catch (Throwable th7) {
                        CrashShield.handleThrowable(ApsBidManager.class, th7);
                        return;
                    }
                } else {
                    return;
                }
            */
            /* Not compiled: a kind that nothing in the tree builds (a lifecycle observer registration); LifecycleHost and LifecycleListener exist nowhere in the tree.
            case 28:
                LifecycleHost lifecycleHost = (LifecycleHost) this.target;
                LifecycleListener observer = (LifecycleListener) this.payload;
                lifecycleHost.getLifecycle().addObserver(new LifecycleObserverAdapter(1, observer, lifecycleHost));
                return;
            */
            /* Library copy (futures: a deferred future following its next future), not compiled: it calls members the futures library keeps internal, and no app code builds this kind.
            default:
                // When the next future was cancelled, the delegate is dropped and this future is
                // cancelled without interrupting. Otherwise only a failure is forwarded, with the
                // cause unwrapped from ExecutionException, and a successful value is not used
                // here. release(null) runs on every path.
                DeferredFuture deferredFuture = (DeferredFuture) this.target;
                ListenableFuture nextFuture = (ListenableFuture) this.payload;
                try {
                    if (nextFuture.isCancelled()) {
                        deferredFuture.delegate = null;
                        deferredFuture.cancel(false);
                    } else {
                        try {
                            FutureUtils.getDone(nextFuture);
                        } catch (ExecutionException e6) {
                            deferredFuture.fail(e6.getCause());
                        } catch (Throwable th9) {
                            deferredFuture.fail(th9);
                        }
                    }
                    return;
                } finally {
                    deferredFuture.release(null);
                }
            */
        }
    }

    /* Library copy (futures: a deferred future following its next future), not compiled: it calls members the futures library keeps internal, and no app code builds this kind.
    */
    /**
     * Always uses taskId 29, which has no case of its own and so runs the default future branch.
     */
    /* (library copy, continued)
    public DispatchRunnable(DeferredFuture deferredFuture, ListenableFuture nextFuture, int marker) {
        this.taskId = 29;
        this.target = deferredFuture;
        this.payload = nextFuture;
    }
    */
}
