package app.animation;

import android.app.Activity;
import android.os.Bundle;


/* Library copy imports (Compose, Room, WorkManager, SavedState internals under invented names), not compiled: only the library-copy kinds below used them.
import app.action.CleanupContinuation;
import com.ai.avatar.face.portrait.app.utils.DayConfigItem;
import com.ai.avatar.face.portrait.app.utils.DynamicConfigManager;
import app.action.SharedConfigHolder;
*/
import app.callbacks.PickStyleCallback;
/* Library copy imports (Compose, Room, WorkManager, SavedState internals under invented names), not compiled: only the library-copy kinds below used them.
import app.collection.MutableVector;
import app.database.DatabaseConfiguration;
*/
import kotlin.jvm.functions.Function0;
/* Library copy imports (Compose, Room, WorkManager, SavedState internals under invented names), not compiled: only the library-copy kinds below used them.
import app.functions.UnaryFunction;
import app.geometry.Size;
*/
import androidx.sqlite.SQLiteDriver;
import okhttp3.internal.http2.Http2Connection;
/* Library copy import (Compose text input state under an invented name), not compiled: only the library-copy kind 24 used it.
import app.input.InputState;
*/
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.animation.core.SuspendAnimationKt;
import app.media.view.ErrorType;
/* Library copy imports (Compose, Room, WorkManager, SavedState internals under invented names), not compiled: only the library-copy kinds below used them.
import app.node.NodeLocals;
*/
import app.promo.PromotionLauncher;
import androidx.compose.runtime.State;
/* Library copy imports (Compose, Room, WorkManager, SavedState internals under invented names), not compiled: only the library-copy kinds below used them.
import app.saveable.SaveableEntry;
import app.saveable.SaveableHolder;
import app.saveable.Saver;
import app.savedstate.SavedStateObserver;
import app.savedstate.SavedStateOwner;
import app.savedstate.StateSaver;
import app.scatter.ScatterSet;
*/
import kotlinx.coroutines.CoroutineScope;
/* Library copy imports (Compose, Room, WorkManager, SavedState internals under invented names), not compiled: only the library-copy kinds below used them.
import app.snapshot.ScopeMap;
import app.snapshot.StateObserver;
*/
/* Library copy import (Room, for kind 22), not compiled: only the library-copy kind 22 below used it.
import app.sql.StatementHolder;
*/
/* Library copy import (Compose ShaderBrushSpan, out of the build), not compiled: only the commented-out kind 2 below used it.
import app.spans.ShaderSpan;
*/
import app.viewmodel.StyleCacheViewModel;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosPickStyleActivity;
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SplashActivity;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingSelectSexActivity;
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterGenerateActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreGenerateActivity;
import com.ai.avatar.face.portrait.app.utils.FloatingOverlayManager;
import com.ai.avatar.face.portrait.app.utils.VideoPlayerHolder;
import com.tencent.mmkv.MMKV;

/* Library copy imports (Compose, Room, WorkManager, SavedState internals under invented names), not compiled: only the library-copy kinds below used them.
import io.LazyValues;
import io.Loader;
*/

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Runs one action chosen by taskId on a payload whose type depends on that id; a mismatched pair
 * throws ClassCastException. Ids with no case fall to the default, which expects a
 * RestoreGenerateActivity.
 */
public final class TaskDispatcher implements Function0 {

    public final int taskId;

    public final Object payload;

    public TaskDispatcher(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (taskId) {
            case 0:
                return SuspendAnimationKt.getDurationScale(((CoroutineScope) payload).getCoroutineContext());
            /* Library copy (Compose ViewModel-store lambda, ShaderBrushSpan shader, Compose config local: kinds 1 to 3), not compiled: it calls members androidx keeps internal, and no app code builds this kind.
            case 1:
                return androidx.lifecycle.i0_2.p088((ViewModelStoreOwner) payload);
            case 2: {
                final ShaderSpan shaderSpan = (ShaderSpan) payload;
                State sizeState = shaderSpan.size;
                // 9205357640488583168L marks an unspecified size
                boolean isValid = (((Size) sizeState.getValue()).packedValue == 9205357640488583168L || Size.isEmpty(((Size) sizeState.getValue()).packedValue)) ? false : true;
                // A shader is built only for a specified, non-empty size; otherwise null is
                // returned.
                if (isValid) {
                    return shaderSpan.brush.createShader(((Size) sizeState.getValue()).packedValue);
                }
                return null;
            }
            case 3: {
                final CleanupContinuation continuation = (CleanupContinuation) payload;
                // The current value is stored even when null, and a null value also clears the
                // manager, so both fields always move together.
                final DayConfigItem src = (DayConfigItem) NodeLocals.currentValueOf(continuation, SharedConfigHolder.instance);
                continuation.dayConfig = src;
                DynamicConfigManager manager;
                if (src != null) {
                    manager = new DynamicConfigManager(src.left, src.top, src.right, src.bottom);
                } else {
                    manager = null;
                }

                continuation.configManager = manager;
                return Unit.INSTANCE;
            }
            */
            case 4:
                return payload;
            /* Library copy (WorkManager EnqueueRunnable, kind 5), not compiled: it calls members WorkManager keeps internal, and no app code builds this kind.
            case 5:
                // Rejects a continuation with cycles, adds its work to the database in one
                // transaction and schedules it when there is new work.
                EnqueueRunnable.enqueue((WorkContinuationImpl) payload);
                return Unit.INSTANCE;
            */
            case 6:
                return payload;
            case 7: {
                final Activity host = (Activity) payload;
                android.support.v4.media.session.o02z.t(null, "yearly_50per_limit_popup_click");
                PromotionLauncher.launch(host, "Yearlyicon");
                return Unit.INSTANCE;
            }
            case 8: {
                final FloatingOverlayManager floatingOverlayManager = (FloatingOverlayManager) payload;
                floatingOverlayManager.removeOverlay();
                MMKV mmkv = MMKV.defaultMMKV();
                mmkv.encode("overlay_session_dismissed", true);
                android.support.v4.media.session.o02z.t(null, "yearly_50per_limit_popup_close");
                return Unit.INSTANCE;
            }
            case 9: {
                final Activity activity = (Activity) payload;
                com.bumptech.glide.o05v.k(activity, activity.getClass().getSimpleName(), Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 10:
                ((VideoPlayerHolder) payload).featureMediaView.clearMedia();
                return Unit.INSTANCE;
            /* Library copy (lazy value loader and Room DatabaseConfiguration check: kinds 11 and 12), not compiled: it calls members Room keeps internal, and no app code builds this kind.
            case 11: {
                final Loader loader = (Loader) payload;
                return LazyValues.resolve(loader.load());
            }
            case 12: {
                final DatabaseConfiguration configuration = (DatabaseConfiguration) payload;
                // True when the connection is closed or already inside a transaction.
                return !configuration.connection.isOpen() || configuration.connection.inTransaction();
            }
            */
            case 13:
                try {
                    // Checked exceptions from the Callable are rethrown unchanged, not wrapped,
                    // though call declares none.
                    return ((Callable) payload).call();
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
            case 14:
                ((Runnable) payload).run();
                return Unit.INSTANCE;
            /* Library copy (Compose saveable holder and SavedState entry: kinds 15 and 16), not compiled: it calls members Compose and SavedState keeps internal, and no app code builds this kind.
            case 15: {
                final SaveableHolder holder = (SaveableHolder) payload;
                Saver saver = holder.saver;
                Object value = holder.value;
                // A null value is rejected before the saver is called.
                if (value == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return saver.save(holder, value);
            }
            case 16: {
                final StateSaver stateSaver = ((SaveableEntry) payload).stateSaver;
                if (stateSaver != null) {
                    final Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    stateSaver.saveTo(bundle);
                    // Null is returned both when there is no saver and when it wrote nothing, so
                    // an empty bundle is never returned.
                    if (!bundle.isEmpty()) {
                        return bundle;
                    }
                }
                return null;
            }
            */
            case 17: {
                final AIPhotosPickStyleActivity activity = (AIPhotosPickStyleActivity) payload;
                // When this check fails, the network error is shown and no loading starts.
                if (!com.bumptech.glide.o05v.c(activity)) {
                    activity.showError(ErrorType.NETWORK);
                } else {
                    activity.showLoading();
                    ((StyleCacheViewModel) activity.viewModel.getValue()).loadStyles(new PickStyleCallback(activity, 5));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final SplashActivity it = (SplashActivity) payload;
                // finishWelcome is skipped once the activity is already finishing.
                if (!it.isFinishing()) {
                    it.finishWelcome();
                }
                return Unit.INSTANCE;
            }
            /* Library copy (okhttp HTTP/2 ping and Compose snapshot state observer: kinds 19 and 20), not compiled: it calls members okhttp and Compose keeps internal, and no app code builds this kind.
            case 19: {
                // A write failure closes the connection with PROTOCOL_ERROR and is not rethrown.
                ((Http2Connection) payload).writePing(false, 2, 0);
                return Unit.INSTANCE;
            }
            case 20: {
                final StateObserver observer = (StateObserver) payload;
                // Repeats while drainChanges returns true, so changes that arrive during dispatch
                // are delivered too.
                do {
                    synchronized (observer.lock) {
                        // synchronized is reentrant, so an onChanged callback that re-enters on
                        // the same thread finds the flag set and skips dispatch instead of
                        // recursing.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                MutableVector scopeMaps = observer.observedScopeMaps;
                                Object[] content = scopeMaps.content;
                                int size = scopeMaps.size;
                                for (int i = 0; i < size; ++i) {
                                    ScopeMap scopeMap = (ScopeMap) content[i];
                                    ScatterSet invalidated = scopeMap.invalidated;
                                    UnaryFunction onChanged = scopeMap.onChanged;
                                    Object[] elements = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    // Each metadata long packs 8 one-byte slot markers; the scan
                                    // stops at metadata.length - 2.
                                    int lastIndex = metadata.length - 2;
                                    if (lastIndex >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long slots = metadata[group];
                                            // skip groups where no slot is full
                                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                // The comparison constant equals
                                                // 0x8080808080808080L. slotCount is 8 for groups
                                                // before lastIndex and 7 for the last: group -
                                                // lastIndex is 0 there, ~0 >>> 31 is 1.
                                                int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                                for (int j = 0; j < slotCount; ++j) {
                                                    // A marker below 128 (high bit clear) marks a full
                                                    // slot, whose element sits at group * 8 + j.
                                                    if ((slots & 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group << 3) + j]);
                                                    }
                                                    slots >>= 8;
                                                }
                                                // A group scanned with fewer than 8 slots is the
                                                // last one, so the scan ends.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break;
                                            }
                                            ++group;
                                        }
                                    }
                                    // Cleared after the callbacks so the next pass only sees newly
                                    // invalidated entries.
                                    invalidated.clear();
                                }
                            } finally {
                                observer.sendingNotifications = false;
                            }
                        }
                    }
                } while (observer.drainChanges());
                return Unit.INSTANCE;
            }
            */
            case 21:
                // ":memory:" is SQLite's name for a database kept only in memory.
                return ((SQLiteDriver) payload).open(":memory:");
            /* Library copy (Room: a statement prepared on its connection, kind 22), not compiled: it calls members Room keeps internal, and no app code builds this kind.
            case 22: {
                final StatementHolder holder = (StatementHolder) payload;
                return holder.connection.prepare(holder.sql);
            }
            */
            case 23: {
                final AgingSelectSexActivity activity = (AgingSelectSexActivity) payload;
                // A missing extra yields an empty list, never null.
                ArrayList<String> imagePaths = activity.getIntent().getStringArrayListExtra("image_path");
                if (imagePaths == null) {
                    imagePaths = new ArrayList<>();
                }
                return imagePaths;
            }
            /* Library copy (Compose text input state read, kind 24), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 24:
                return ((InputState) payload).currentValue().text;
            */
            case 25: {
                final FutureBabyGenerateActivity activity = (FutureBabyGenerateActivity) payload;
                activity.cancelAndExit();
                return Unit.INSTANCE;
            }
            /* Library copy (SavedState owner observer, kind 26), not compiled: it calls members SavedState keeps internal, and no app code builds this kind.
            case 26: {
                final SavedStateOwner owner = (SavedStateOwner) payload;
                owner.getLifecycle().p011(new SavedStateObserver(owner, 0));
                return Unit.INSTANCE;
            }
            */
            case 27: {
                final EnhanceGenerateActivity activity = (EnhanceGenerateActivity) payload;
                activity.cancelAndExit();
                return Unit.INSTANCE;
            }
            case 28: {
                final FilterGenerateActivity activity = (FilterGenerateActivity) payload;
                android.support.v4.media.session.o02z.t(null, "filter_loading_page_busy_cacel");
                activity.finishWithCleanup();
                return Unit.INSTANCE;
            }
            // Every id above 28 lands here.
            default: {
                final RestoreGenerateActivity activity = (RestoreGenerateActivity) payload;
                activity.exitPage();
                return Unit.INSTANCE;
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception escapes
        // without a throws clause; the return type lets callers write throw.
        throw (T) thrown;
    }
}
