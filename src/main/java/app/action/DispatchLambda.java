package app.action;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.CalculateCostRequest;
import com.ai.avatar.face.portrait.app.model.EnhanceCreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.FutureBabyCreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.RefaceCreateFailedEvent;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosFullPackActivity;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.AccountActivity;
import com.ai.avatar.face.portrait.app.ui.activity.HomeSectionAllActivity;
import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AiAgingResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyMainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceActivityV0;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.utils.AppCoroutineTask;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
/* Library copy import (WorkManager, for opcode 4), not compiled: only the library-copy opcode 4 below used it.
import com.ai.avatar.face.portrait.app.utils.NetworkConstraintCallback;
*/
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import com.tencent.mmkv.MMKV;

import app.ads.DispatchRunnable;
import app.ads.DialogBuilder;

import app.animation.LazyFactory;
import app.animation.TaskDispatcher;
import app.util4.SharedTaskHub;
import app.premium.FeatureGate;
import app.premium.HomeIconPosition;
import app.callbacks.NotificationPermissionCallback;
import app.callbacks.PageState2;
import app.callbacks.PageState;
/* Import that only the commented-out opcode 6 below used, not compiled: app.callbacks.ResultItem exists nowhere in the tree.
import app.callbacks.ResultItem;
*/
import app.install.FeatureHelper;
import app.reface.RefaceLauncher;
/* Import that only the commented-out default kind below used, not compiled: app.result.RetryAction exists nowhere in the tree.
import app.result.RetryAction;
*/
import app.report2.ReportConstants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

/* Library copy imports (Compose runtime slot table), not compiled: only the library-copy opcode 22 used them.
import t0.j1_2;
import t0.n1_2;
import t0.o1_2;
import t0.q1_2;
*/
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.Schedulers;

/**
 * Merged lambda; the opcode selects which body runs on invocation.
 */
public final class DispatchLambda implements Function0 {
    /**
     * Opcode picks which body p011() runs. Opcodes 0 to 28 have their own cases, and any other
     * value runs the default body. target and argument are cast to the types that body expects, so
     * a wrong pairing throws ClassCastException.
     */
    public final int opcode;
    public final Object target;
    public final Object argument;

    public DispatchLambda(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    // Merges the received settings into the peer settings, writes the ack and
    // grows the write window of every open stream by the change in window size.
    private final Object applyPeerSettings() {
        // target is the connection's reader, argument the settings just received from the peer;
        // they are merged after the previous ones (clearPrevious false).
        ((Http2Connection.ReaderRunnable) this.target).applyAndAckSettings(false, (Settings) this.argument);
        return Unit.INSTANCE;
    }

    /**
     * target owns field p011, the tracker. argument is the listener to drop.
     */
    /* Library copy (WorkManager constraint tracker listener removal, used by opcode 19), not compiled: it calls members WorkManager keeps internal, and no app code builds this kind.
    private final Object removeTrackerListener() {
        g9.o02z controller = (g9.o02z) this.target;
        g9.o01z listener = (g9.o01z) this.argument;
        h9.o06f tracker = controller.p011;
        synchronized (tracker.p033) {
            // tracker.p044() runs only when this call actually removed the last listener. Removing
            // an absent listener does nothing, even if the set is empty.
            if (tracker.p044.remove(listener) && tracker.p044.isEmpty()) {
                tracker.p044();
            }
        }
        return Unit.INSTANCE;
    }
    */

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            /* Library copy (Compose draw-cache node and layout, opcodes 0 and 1), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 0: {
                c0.h_2 node = (c0.h_2) this.target;
                i2.w_2 drawScope = (i2.w_2) this.argument;
                node.w = node.r.p011(drawScope.a.b.m(), drawScope.getLayoutDirection(), drawScope);
                break;
            }
            case 1:
                ((ObjectRef) this.target).element = i2.o10j.p088((c0.a0_2) this.argument, g2.i0_2.p011);
                break;
            */
            case 2: {
                Context context = (Context) this.target;
                String source = (String) this.argument;
                // Subscribed users get the coin shortage dialog. Everyone else is sent to the
                // subscription page.
                if (CommonUtils.isSubscribed()) {
                    FeatureGate.showDialog(context, HomeIconPosition.COIN_NOT_ENOUGH_DIALOG, source);
                } else {
                    FeatureGate.navigateToPaywall(context, source);
                }
                return Unit.INSTANCE;
            }
            /* Library copy (Kotlin Regex find and WorkManager network constraint controller, opcodes 3 and 4), not compiled: it calls members the Kotlin standard library and WorkManager keeps internal, and no app code builds this kind.
            case 3: {
                Regex regex = (Regex) this.target;
                String input = (String) this.argument;
                Matcher matcher = regex.toPattern().matcher(input);
                // The search starts at index 0 and may match anywhere in the input. No match
                // returns null.
                return matcher.find(0) ? new eo.o08g(matcher, input) : null;
            }
            case 4: {
                NetworkConstraintCallback callback = (NetworkConstraintCallback) this.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.argument;
                synchronized (f9.o07t.p022) {
                    // The shared network callback is unregistered only after the last
                    // per-constraint callback is removed. Then p044 and p055 are reset.
                    Map callbacks = f9.o07t.p033;
                    callbacks.remove(callback);
                    if (callbacks.isEmpty()) {
                        b9.p.p055()
                                .p011(f9.a_2.p011, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(f9.o07t.p011);
                        f9.o07t.p044 = null;
                        f9.o07t.p055 = false;
                    }
                    break;
                }
            }
            */
            /* Compiled copies of AIPhotoResultConfirmActivity's own dialog dismissal and report launch (opcodes 5 and 6), not compiled: the screen's Kotlin source builds its own callbacks, and no code builds these kinds.
            case 5: {
                BooleanRef flag = (BooleanRef) this.target;
                AIPhotoResultConfirmActivity activity = (AIPhotoResultConfirmActivity) this.argument;
                // The edit session is released only when the flag is set.
                if (flag.element) {
                    SecondaryEditSessionHelper.release(activity.sessionKey);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                AIPhotoResultConfirmActivity activity = (AIPhotoResultConfirmActivity) this.target;
                ResultItem item = (ResultItem) this.argument;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityTask(activity, item, null, 11));
                break;
            }
            */
            case 7: {
                AIPhotoResultConfirmActivity activity = (AIPhotoResultConfirmActivity) this.target;
                PageState pageState = (PageState) this.argument;
                // Reports the current result of the page.
                ReportConstants.startResultReport(activity, "AI Photo",
                        pageState.getCurrent());
                break;
            }
            case 8: {
                AIPhotosFullPackActivity activity = (AIPhotosFullPackActivity) this.target;
                String source = (String) this.argument;
                MundoFunc func = MundoFunc.AI_PHOTO;
                int size;
                // Uses 1 when a single item is selected or no photos are picked. Otherwise it uses
                // the number of selected photos.
                if (activity.pendingStyleId != null || (size = ((List) activity.demoFemaleList).size()) < 1) {
                    size = 1;
                }
                Integer styleCost = activity.styleCost;
                CalculateCostRequest request = new CalculateCostRequest(func, size, styleCost);
                int imageCount = request.getImageCount();
                if (request.getStyleCost() == null) {
                    request.getMundoFunc().calculateCost(imageCount);
                }
                activity.launchGenerate(source, 1, false, activity.pendingStyleId, null);
                break;
            }
            /* Compiled copy of AIPhotosResultActivity's own dialog dismissal (opcode 9), not compiled: the screen's Kotlin source builds its own callback, and no code builds this kind.
            case 9: {
                BooleanRef flag = (BooleanRef) this.target;
                AIPhotosResultActivity activity = (AIPhotosResultActivity) this.argument;
                if (flag.element) {
                    SecondaryEditSessionHelper.release(activity.sessionKey);
                }
                return Unit.INSTANCE;
            }
            */
            case 10:
                ReportConstants.startResultReport((AIPhotosResultActivity) this.target, "AI Photo",
                        ((PageState) this.argument).getCurrent());
                break;
            case 11: {
                AccountActivity activity = (AccountActivity) this.target;
                String value = (String) this.argument;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AppCoroutineTask(activity, value, null, 13));
                break;
            }
            case 12: {
                HomeSectionAllActivity activity = (HomeSectionAllActivity) this.target;
                View view = (RecyclerView) this.argument;
                Context context = view.getContext();
                // The pref flag decides between the settings page and a fresh runtime request.
                if (MMKV.defaultMMKV().decodeBool("pref_should_open_notice_setting", false)) {
                    // Permission was refused before: open the app's system settings page
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    activity.resultLauncher.launch(intent);
                } else {
                    DialogBuilder permissionRequest = new DialogBuilder(3);
                    permissionRequest.activity = activity;
                    permissionRequest.onGranted = new NotificationPermissionCallback(0, context, activity);
                    permissionRequest.onDenied = new LazyFactory(23);
                    permissionRequest.show();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MultiSwapFaceActivity activity = (MultiSwapFaceActivity) this.target;
                RefaceCreateFailedEvent event = (RefaceCreateFailedEvent) this.argument;
                // Opcodes 13 and 15 pass on the event's hot spot fields. Opcode 14 passes false
                // and null.
                RefaceLauncher.start(activity, 3, event.getCateId(), event.getCateName(), event.getStyleId(),
                        event.isMore(), event.isFromHotSpot(), event.getHotSpotSource(), 256);
                break;
            }
            case 14: {
                ResultActivity activity = (ResultActivity) this.target;
                RefaceCreateFailedEvent event = (RefaceCreateFailedEvent) this.argument;
                RefaceLauncher.start(activity, 2, event.getCateId(), event.getCateName(), event.getStyleId(),
                        event.isMore(), false, null, 448);
                break;
            }
            case 15: {
                SwapFaceActivity activity = (SwapFaceActivity) this.target;
                RefaceCreateFailedEvent event = (RefaceCreateFailedEvent) this.argument;
                RefaceLauncher.start(activity, 3, event.getCateId(), event.getCateName(), event.getStyleId(),
                        event.isMore(), event.isFromHotSpot(), event.getHotSpotSource(), 256);
                break;
            }
            case 16: {
                Http2Connection connection = (Http2Connection) this.target;
                Http2Stream stream = (Http2Stream) this.argument;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // A listener failure is logged, and the stream is then closed with
                    // PROTOCOL_ERROR. A second IOException while closing is dropped.
                    connection.getListener$okhttp().onStream(stream);
                } catch (IOException e) {
                    Platform.Companion.get().log("Http2Connection.Listener failure for " + connection.getConnectionName$okhttp(), 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 17:
                return applyPeerSettings();
            case 18: {
                Http2Connection connection = (Http2Connection) this.target;
                ObjectRef settingsRef = (ObjectRef) this.argument;
                // Receives whatever settings the holder has when this task runs.
                connection.getListener$okhttp().onSettings(connection, (Settings) settingsRef.element);
                break;
            }
            /* Library copy (WorkManager constraint tracker, opcode 19), not compiled: it calls members WorkManager keeps internal, and no app code builds this kind.
            case 19:
                return removeTrackerListener();
            */
            case 20: {
                AiAgingResultActivity activity = (AiAgingResultActivity) this.target;
                Function1 action = (Function1) this.argument;
                activity.requestStoragePermission((functions.ClickFunction) action);
                break;
            }
            case 21: {
                AiAgingResultActivity activity = (AiAgingResultActivity) this.target;
                File file = (File) this.argument;
                // The buttons are enabled and the path stored even when the activity is already destroyed.
                activity.setButtonsEnabled(true);
                String path = file.getPath();
                activity.videoPath = path;
                if (!activity.destroyed) {
                    // Show the result now if resumed, otherwise keep it for later
                    if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                        activity.playVideo(file);
                    } else {
                        activity.pendingFile = file;
                    }
                }
                return Unit.INSTANCE;
            }
            /* Library copy (Compose slot table search for the inspector, opcode 22), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 22: {
                // Searches the composer's table for the key, then returns the path to it joined
                // with composer.y(). It returns an empty list when the key is absent.
                h1.o04c inspector = (h1.o04c) this.target;
                Object key = this.argument;
                t0.f_2 composer = inspector.a;
                o1_2 table = composer.p033;
                n1_2 reader = table.p033();
                h1.o09h location = null;
                // Find the group, or the slot within a group, that holds the key
                try {
                    search:
                    for (int group = 0; group < table.b; group++) {
                        if (reader.b(group)) {
                            Object node = reader.d(group);
                            // A j1_2 matches either by identity or through its p011 field.
                            if (node == key || (node instanceof j1_2 ? ((j1_2) node).p011 : null) == key) {
                                location = new h1.o09h(null, group);
                                break;
                            }
                        }
                        int[] groups = reader.p022;
                        int slotStart = q1_2.p033(group, groups);
                        int next = group + 1;
                        // Group records are five ints wide. A group's slots end where the next
                        // group's slots start, at index next*5+4, or at reader.p055 for the last
                        // group. For example, group 2 looks at index 19.
                        int slotCount = (next < reader.p033 ? groups[next * 5 + 4] : reader.p055) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.p088(group, slot);
                            if (value == key || (value instanceof j1_2 ? ((j1_2) value).p011 : null) == key) {
                                location = new h1.o09h(slot, group);
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if the search throws.
                    reader.p033();
                }
                List list;
                if (location != null) {
                    int group = location.p011;
                    Integer slot = location.p022;
                    n1_2 pathReader = table.p033();
                    ArrayList path;
                    try {
                        path = ai.o01z.n(pathReader, group, slot);
                    } finally {
                        // The path reader is closed in finally, like the search reader.
                        pathReader.p033();
                    }
                    list = CollectionsKt.Z((Iterable) composer.y(), path);
                } else {
                    list = CollectionsKt.emptyList();
                }
                return new h1.o01z(list);
            }
            */
            /* Compiled copy of ObvoVanResultActivity's own permission request (opcode 23), not compiled: the screen's Kotlin source builds its own lambda, and no code builds this kind.
            case 23: {
                ObvoVanResultActivity activity = (ObvoVanResultActivity) this.target;
                Function1 action = (Function1) this.argument;
                activity.requestAction(action);
                break;
            }
            */
            case 24: {
                FutureBabyMainActivity activity = (FutureBabyMainActivity) this.target;
                FutureBabyCreateFailedEvent event = (FutureBabyCreateFailedEvent) this.argument;
                int selectedGender = event.getSelectedGender();
                ArrayList<String> pathList = event.getPathList();
                int sourceType = activity.photoSlot;
                SharedTaskHub.launchBabyGenerate(activity, selectedGender, pathList, sourceType, event.isFromHotSpot(),
                        event.getHotSpotSource(), null);
                break;
            }
            /* Library copy (Compose lazy layout item content, opcode 25), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 25: {
                f1.o05v owner = (f1.o05v) this.target;
                f1.o04c content = (f1.o04c) this.argument;
                return new j0.b0_2(owner, MapsKt.emptyMap(), content);
            }
            */
            case 26: {
                WorkManagerImpl workManager = (WorkManagerImpl) this.target;
                UUID id = (UUID) this.argument;
                androidx.room.RoomDatabase workDatabase = workManager.getWorkDatabase();
                // The body runs in one transaction of the work database; then the schedulers are
                // told, with the manager's fields.
                DispatchRunnable dispatchRunnable = new DispatchRunnable(16, workManager, id);
                workDatabase.runInTransaction(dispatchRunnable);
                Schedulers.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
                break;
            }
            /* Compiled copy of EnhanceActivity's own retry of a failed enhance (opcode 27), not compiled: the screen's Kotlin source builds its own lambda, and no code builds this kind.
            case 27: {
                EnhanceActivity activity = (EnhanceActivity) this.target;
                EnhanceCreateFailedEvent event = (EnhanceCreateFailedEvent) this.argument;
                // Offline users only get a toast, and no relaunch starts. Opcodes 27 and 28 differ
                // only in the activity type.
                if (!com.bumptech.glide.o05v.c(activity)) {
                    String string = activity.getString(R.string.no_internet_tips);
                    CommonUtils.showToast(activity, string);
                } else {
                    FeatureHelper.startEnhanceGenerate(activity, 19, event.getFuncName(), event.getFilePath(),
                            activity.sourceType, null);
                }
                return Unit.INSTANCE;
            }
            */
            case 28: {
                EnhanceActivityV0 activity = (EnhanceActivityV0) this.target;
                EnhanceCreateFailedEvent event = (EnhanceCreateFailedEvent) this.argument;
                if (!com.bumptech.glide.o05v.c(activity)) {
                    String string = activity.getString(R.string.no_internet_tips);
                    CommonUtils.showToast(activity, string);
                } else {
                    FeatureHelper.startEnhanceGenerate(activity, 19, event.getFuncName(), event.getFilePath(),
                            activity.sourceType, null);
                }
                return Unit.INSTANCE;
            }
            /* EnhanceResultActivity's retry of a failed enhance (the default kind), not compiled: no code builds this kind (the screen's Kotlin source subscribes to no EnhanceCreateFailedEvent), and app.result.RetryAction exists nowhere in the tree.
            default: {
                EnhanceResultActivity activity = (EnhanceResultActivity) this.target;
                EnhanceCreateFailedEvent event = (EnhanceCreateFailedEvent) this.argument;
                // Offline shows error -102 with a retry action instead of a toast.
                if (!com.bumptech.glide.o05v.c(activity)) {
                    RetryAction retryAction = new RetryAction(activity, 9);
                    activity.showError(-102, retryAction);
                } else {
                    // The relaunch here always passes 0 for the source type, where 27 and 28 pass
                    // activity.sourceType.
                    FeatureHelper.startEnhanceGenerate(activity, 20, event.getFuncName(), event.getFilePath(), 0, null);
                }
                return Unit.INSTANCE;
            }
            */
        }
        return Unit.INSTANCE;
    }
}
