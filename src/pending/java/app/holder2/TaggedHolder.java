/*
 * Each instance carries an integer kind and two untyped slots, first and second, and each
 * constructor fills those slots for one particular use. Every method casts the slots to the types
 * its own use expects, so a method only works on an instance built by the matching constructor.
 * The uses range from file markers and file locks to a Room driver wrapper, a review-flow request,
 * data fetch callbacks, crash report handling, a block counter, per-content-type pruning and a
 * layout positioned-callback walk. Methods such as open and lockFile rewrite second to track a
 * FileChannel, so state can change after construction.
 */
package app.holder2;

import app.animation.DispatchHolder;
import app.animation.TypedHolder;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsAnimation;

import app.action.ResultActionTask;

import app.worker.DataCollectionGate;

import com.applovin.impl.x8_2;
import com.bumptech.glide.load.data.o03x;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import home.CompletionListener;

import insets.FeedbackRepository;

import room.ConnectionCallbacks;
import room.ConnectionManager;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase.JournalMode;
import androidx.room.RoomDatabase;

import app.saveable.SaveScope;
import app.saveable.StyleSectionViewHolder;

import app.callbacks.CounterCallback;

import layout.FeatureMediaRefresher;
import layout.BillingViewModel;
import layout.CleanupContinuation;

import modifier.DayConfigItem;

import node.LayoutPhase;
import node.PositionResult;

import review.SectionViewHolder;

import java.util.Objects;

import lazy.MediaItemViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import engine.CacheKey;
import engine.CacheStrategy;
import engine.ScrollRequest;
import engine.ErrorHint;

import keys.FileRequest;

import remote.ServiceLogger;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

import app.cache.NamedLock;

import loader.AvatarTaskCallback;

import state.ConsentState;
import state.AvatarErrorState;

import collections.ObjectVector;

import kotlin.jvm.internal.Intrinsics;
import runtime.FaceBundle;

import scatter.IntMaps;
import scatter.IntValueMap;
import scatter.LinkedSlotSet;

import binding.RootBinding;

/**
 * Which interfaces a given instance actually serves is decided by the constructor that built it,
 * not by the declared interface list.
 */
public final class TaggedHolder implements SQLiteDriver, StyleSectionViewHolder, SuccessContinuation, CompletionListener, RootBinding, CleanupContinuation, o03x {
    /**
     * Set once by every constructor; within this class only toString branches on it, with 1
     * selecting the bounds format and 21 selecting the matrix format.
     */
    public final int kind;
    /**
     * Public and mutable; its type depends entirely on which constructor ran.
     */
    public Object first;
    /**
     * Also public and mutable; lockFile and open store and later clear a FileChannel here, so null
     * means "not currently locked" for a lock-file instance.
     */
    public Object second;

    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves both slots null.
     */
    public TaggedHolder(int kind, boolean __unused) {
        this.kind = kind;
    }

    /**
     * The second and third arguments are stored crosswise: the value passed as second lands in
     * second and the value passed as first lands in first, so argument order differs from the
     * three-argument constructor.
     */
    public TaggedHolder(int kind, Object second, Object first, boolean __unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Only second is filled; first stays null.
     */
    public TaggedHolder(int kind, Object second) {
        this.kind = kind;
        this.second = second;
    }

    /**
     * Expects first to hold a file name and second to hold a binding whose filesDir is the target
     * directory. For example, the name "abc" creates filesDir/abc. createNewFile returns false
     * without error if the file already exists. An IOException is logged under the Crashlytics tag
     * rather than thrown.
     */
    public void createMarkerFile() {
        String sessionId = (String) this.first;
        try {
            storage.TopToolbarBinding binding = (storage.TopToolbarBinding) this.second;
            File file = new File((File) binding.filesDir, sessionId);
            file.createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(sessionId), e);
        }
    }

    /**
     * Reads second as an AvatarErrorState and casts whatever its getValue returns.
     */
    public FeatureMediaRefresher getLazyValue() {
        return (FeatureMediaRefresher) ((AvatarErrorState) this.second).getValue();
    }

    /**
     * First holds an absolute path, and second holds the open channel once locked. A non-null
     * second makes repeated calls return at once, so the lock is taken at most once until second
     * is cleared. Parent directories are created first so the output stream can open.
     * FileChannel.lock blocks until an exclusive lock is granted. On any failure the channel is
     * closed, which also releases any lock, and second is reset so a later call retries from
     * scratch; the cause is wrapped in an IllegalStateException naming the path.
     */
    public void lockFile() throws IOException {
        String absolutePath = (String) this.first;
        if (((FileChannel) this.second) != null) {
            return;
        }
        try {
            File file = new File(absolutePath);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FileChannel channel = new FileOutputStream(file).getChannel();
            this.second = channel;
            if (channel != null) {
                channel.lock();
            }
        } catch (Throwable th) {
            FileChannel openChannel = (FileChannel) this.second;
            if (openChannel != null) {
                openChannel.close();
            }
            this.second = null;
            throw new IllegalStateException(x8_2.f("Unable to lock file: '", absolutePath, "'."), th);
        }
    }

    /**
     * Expects first to be a SectionViewHolder. With no service connector, no work is posted: it
     * returns an already-failed Task with status code -1. The message is "Review Error(-1): "
     * followed by the name and reference text from ReviewErrors when that map has an entry for -1,
     * or nothing otherwise.
     */
    public Task requestReviewFlow() {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) this.first;
        String reviewId = sectionViewHolder.reviewId;
        ServiceLogger logger = SectionViewHolder.logger;
        logger.log("requestInAppReview (%s)", reviewId);
        remote.ServiceConnector connector = sectionViewHolder.service;
        if (connector == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        ServiceLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
            }
            HashMap errorNames = errors.ReviewErrors.names;
            String message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1,
                    !errorNames.containsKey(-1) ? ""
                    : text.StringJoin.concat((String) errorNames.get(-1),
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    (String) errors.ReviewErrors.anchors.get(-1), ")"));
            Status status = new Status(-1, message);
            return Tasks.forException(new review.ReviewException(status));
        }
        // The same completion source is handed to both the request task and the service task. The
        // caller receives its Task at once, and it is completed later by the work posted to the
        // connector's handler.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        review.ReviewRequestTask requestTask = new review.ReviewRequestTask(sectionViewHolder, taskCompletionSource, taskCompletionSource);
        remote.ServiceTask serviceTask = new remote.ServiceTask(connector, taskCompletionSource, taskCompletionSource, requestTask);
        connector.getHandler().post(serviceTask);
        return taskCompletionSource.getTask();
    }

    @Override
    public void onFinish() {
        // Increments the bundle's counter in place before invoking the callback. Starting from 0,
        // successive calls pass 1, 2, 3, so the count is shared by anything holding the same
        // FaceBundle.
        int count = ++((FaceBundle) this.first).value;
        ((CounterCallback) this.second).invoke(count);
    }

    /**
     * Failure callback for a data fetch. second is the ErrorHint, and first is the load this
     * callback was created for.
     */
    @Override
    public void p033(Exception exc) {
        ErrorHint errorHint = (ErrorHint) this.second;
        AvatarTaskCallback avatarTaskCallback = (AvatarTaskCallback) this.first;
        AvatarTaskCallback avatarTaskCallback2 = errorHint.loadData;
        // Compares by identity: if the hint has moved on to a different load, or has none, the
        // result belongs to a stale request and is dropped.
        if (avatarTaskCallback2 == null || avatarTaskCallback2 != avatarTaskCallback) {
            return;
        }
        ErrorHint errorHint2 = (ErrorHint) this.second;
        AvatarTaskCallback avatarTaskCallback3 = (AvatarTaskCallback) this.first;
        ScrollRequest scrollRequest = errorHint2.callback;
        CacheKey cacheKey = errorHint2.originalKey;
        com.bumptech.glide.load.data.o04c fetcher = avatarTaskCallback3.fetcher;
        // Reports the failure against the original key together with the fetcher and the value
        // from its p044.
        scrollRequest.onFetchFailed(cacheKey, exc, fetcher, fetcher.p044());
    }

    /**
     * Success counterpart of p033, with the same identity check against the hint's current load.
     */
    @Override
    public void p088(Object obj) {
        ErrorHint errorHint = (ErrorHint) this.second;
        AvatarTaskCallback avatarTaskCallback = (AvatarTaskCallback) this.first;
        AvatarTaskCallback avatarTaskCallback2 = errorHint.loadData;
        if (avatarTaskCallback2 == null || avatarTaskCallback2 != avatarTaskCallback) {
            return;
        }
        ErrorHint errorHint2 = (ErrorHint) this.second;
        AvatarTaskCallback avatarTaskCallback3 = (AvatarTaskCallback) this.first;
        CacheStrategy cacheStrategy = errorHint2.helper.cacheStrategy;
        // A null result never gets cached and always goes to onFetchReady. A non-null result is
        // cached only when the cache strategy accepts the fetcher's p044 value; in that case it is
        // parked in dataToCache and the callback is rescheduled with 2 instead of being delivered
        // directly.
        if (obj != null && cacheStrategy.isDataCacheable(avatarTaskCallback3.fetcher.p044())) {
            errorHint2.dataToCache = obj;
            errorHint2.callback.reschedule(2);
        } else {
            ScrollRequest scrollRequest = errorHint2.callback;
            FileRequest fileRequest = avatarTaskCallback3.sourceKey;
            com.bumptech.glide.load.data.o04c fetcher = avatarTaskCallback3.fetcher;
            scrollRequest.onFetchReady(fileRequest, obj, fetcher, fetcher.p044(), errorHint2.originalKey);
        }
    }

    /**
     * obj must be a non-null Boolean, because it is unboxed.
     */
    @Override
    public Task then(Object obj) {
        Boolean bool = (Boolean) obj;
        crash.CrashReportHandler reportHandler = (crash.CrashReportHandler) this.second;
        // False means reports are not to be sent. Matching files in filesDir and every file in the
        // reports, priority and native report directories are deleted. Then the unsent-reports
        // task is completed with null and an already-successful Task is returned.
        if (!bool.booleanValue()) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            storage.TopToolbarBinding fileStore = reportHandler.fileStore;
            filters.ReportFileFilter reportFilter = crash.CrashReportHandler.reportFilter;
            for (File file : (List<File>) storage.TopToolbarBinding.safeList(((File) fileStore.filesDir).listFiles(reportFilter))) {
                file.delete();
            }
            storage.TopToolbarBinding reportFiles = ((storage.ReportStore) reportHandler.sessionController.reportStore).fileStore;
            storage.ReportStore.deleteFiles(storage.TopToolbarBinding.safeList(((File) reportFiles.reportsDir).listFiles()));
            storage.ReportStore.deleteFiles(storage.TopToolbarBinding.safeList(((File) reportFiles.priorityReportsDir).listFiles()));
            storage.ReportStore.deleteFiles(storage.TopToolbarBinding.safeList(((File) reportFiles.nativeReportsDir).listFiles()));
            reportHandler.unsentReportsTask.trySetResult(null);
            return Tasks.forResult(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        DataCollectionGate dataCollectionGate = reportHandler.dataCollection;
        if (!bool.booleanValue()) {
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        ((TaskCompletionSource) dataCollectionGate.tokenSource).trySetResult(null);
        // Chains the follow-up work onto the Task in first, running on the background worker's
        // executor, with a DispatchHolder that keeps a reference to this instance.
        return ((Task) this.first).onSuccessTask(reportHandler.backgroundWorker.executor, new DispatchHolder(13, this));
    }

    /**
     * Counterpart to tryBlock on an instance whose first is an AtomicInteger. Each call must match
     * an earlier successful tryBlock; a decrement below zero throws.
     */
    public void unblock2() {
        synchronized (this) {
            ((AtomicInteger) this.first).decrementAndGet();
            if (((AtomicInteger) this.first).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    @Override
    public View getRoot() {
        return (CropImageView) this.first;
    }

    /**
     * Keeps at most seven keys per content type, in the set's linked order. For example, with nine
     * keys of type A, the first seven raise A's count to 7, and the eighth and ninth find 7 and
     * are removed from the view model.
     */
    @Override
    public void pruneCounters(BillingViewModel viewModel) {
        IntValueMap counts = (IntValueMap) this.second;
        // The count map in second is reused across calls, so it is cleared first to make counts
        // reflect only this pass.
        counts.clear();
        LinkedSlotSet slotSet = (LinkedSlotSet) viewModel.slots;
        Object[] keys = slotSet.keys;
        long[] metadata = slotSet.metadata;

        // The next index is read before the current slot may be removed.
        int next;
        // Integer.MAX_VALUE marks the end of the linked list of slots.
        for (int index = slotSet.head; index != Integer.MAX_VALUE; index = next) {
            // The successor index is the 31-bit field starting at bit 31 of the slot's metadata
            // word.
            next = (int) ((metadata[index] >> 31) & 2147483647L);
            Object key = keys[index];
            Object canonical = ((MediaItemViewHolder) this.first).contentTypeOf(key);
            int hash = counts.findIndex(canonical);
            // A negative index means the content type has not been seen yet in this pass, so it
            // starts at 0.
            int count = hash >= 0 ? counts.values[hash] : 0;
            // At exactly 7 the count is left unchanged, so every later key of that type is also
            // removed.
            if (count == 7) {
                viewModel.remove(key);
            } else {
                counts.put(count + 1, canonical);
            }
        }
    }

    /**
     * Delegates to the two-argument function held in first.
     */
    @Override
    public Object apply(SaveScope scope, Object value) {
        return ((functions.BinaryFunction) this.first).invoke(scope, value);
    }

    @Override
    public Object transform(Object value) {
        // Delegates to the function held in second; transform and apply read different slots.
        return ((functions.ClickFunction) this.second).invoke(value);
    }

    @Override
    public boolean areEquivalent(Object left, Object right) {
        MediaItemViewHolder mediaItemViewHolder = (MediaItemViewHolder) this.first;
        // Two items are equivalent when their content types match. Intrinsics.areEqual treats two
        // nulls as equal and does not throw on null.
        return Intrinsics.areEqual(mediaItemViewHolder.contentTypeOf(left), mediaItemViewHolder.contentTypeOf(right));
    }

    /**
     * Wraps the real driver in first and uses the ConnectionManager in second to run first-time
     * database configuration or per-connection setup. Every opened connection passes through here.
     */
    @Override
    public SQLiteConnection open(String fileName) {
        try {
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            ConnectionManager manager = (ConnectionManager) this.second;
            // The special in-memory name is passed through unchanged; any other name is resolved
            // to the app's database path.
            if (!fileName.equals(":memory:")) {
                fileName = ((DatabaseConfiguration) manager.configuration).context.getDatabasePath(fileName).getAbsolutePath();
                Intrinsics.checkNotNull(fileName);
            }
            // The flag is true only for a file-backed database that is neither configured nor
            // mid-initialization, that is, the first real open. fileLock may come back null and is
            // then skipped throughout.
            NamedLock namedLock = new NamedLock(fileName, !manager.configured && !manager.initializing && !fileName.equals(":memory:"));
            ReentrantLock threadLock = namedLock.threadLock;
            // The thread lock is held for the whole setup and released in the finally block, even
            // when setup throws.
            threadLock.lock();
            try {
                // The file lock is only held while the new connection is being set up.
                TaggedHolder fileLock = namedLock.fileLock;
                if (fileLock != null) {
                    try {
                        fileLock.lockFile();
                    } catch (Throwable e) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", e);
                    }
                }
                SQLiteConnection connection;
                try {
                    // initializing is true only while configureDatabase runs. Finding it set here
                    // means open was entered again during configuration, so it fails instead of
                    // recursing.
                    if (manager.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((SQLiteDriver) this.first).open(fileName);
                    // The first open runs full database configuration with initializing set; the
                    // finally block clears the flag even if configuration throws. Later opens only
                    // configure the connection, choose synchronous NORMAL under write-ahead
                    // logging or FULL otherwise, and call onOpen.
                    if (!manager.configured) {
                        try {
                            manager.initializing = true;
                            ConnectionManager.configureDatabase(manager, connection);
                        } finally {
                            manager.initializing = false;
                        }
                    } else {
                        ConnectionManager.configureConnection(connection);
                        if (((DatabaseConfiguration) manager.configuration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            sqlutil.SqlUtils.execSql("PRAGMA synchronous = NORMAL", connection);
                        } else {
                            sqlutil.SqlUtils.execSql("PRAGMA synchronous = FULL", connection);
                        }
                        ((ConnectionCallbacks) manager.callbacks).onOpen(connection);
                    }
                } catch (Throwable e) {
                    // Clearing second after closing the channel matters because lockFile returns
                    // early while second is non-null. Without clearing, the next open would skip
                    // locking.
                    if (fileLock != null) {
                        FileChannel channel = (FileChannel) fileLock.second;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.second = null;
                            }
                        }
                    }
                    throw e;
                }
                if (fileLock != null) {
                    FileChannel channel = (FileChannel) fileLock.second;
                    if (channel != null) {
                        try {
                            channel.close();
                        } finally {
                            fileLock.second = null;
                        }
                    }
                }
                return connection;
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable undeclared) {
            // Passes any throwable, including checked ones such as IOException from closing a
            // channel, through unchanged, even though this method declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public boolean hasConnectionPool() {
        // Pool support is whatever the wrapped driver reports.
        return ((SQLiteDriver) this.first).hasConnectionPool();
    }

    /**
     * Expects first to be an AtomicInteger count and second an AtomicBoolean flag. While the flag
     * is set it refuses and leaves the count alone; otherwise it counts one more holder. It
     * synchronizes on this, like unblock2, so the check and increment cannot interleave with a
     * decrement.
     */
    public boolean tryBlock() {
        synchronized (this) {
            if (((AtomicBoolean) this.second).get()) {
                return false;
            }
            ((AtomicInteger) this.first).incrementAndGet();
            return true;
        }
    }

    /**
     * Only nodes with a positive positionedCallbackCount are handled, and a node with zero skips
     * its entire subtree. Inside such a node, onPositioned is delivered only when the node is
     * idle, has no pending measure or layout, is not deactivated and is attached. callbacksPending
     * is cleared and children are visited either way.
     */
    public static void dispatchNodeTree(PositionResult layoutNode) {
        int childIndex = 0;
        if (layoutNode.positionedCallbackCount > 0) {
            if (layoutNode.layoutDelegate.phase == LayoutPhase.Idle && !layoutNode.isMeasurePending() && !layoutNode.isLayoutPending() && !layoutNode.deactivated && layoutNode.isAttached()) {
                DayConfigItem dayConfigItem = (DayConfigItem) layoutNode.nodeChain.head;
                // Bit 256 marks the position-aware kind. aggregateKinds on the head tells whether
                // any item from there onward has it, so a chain without it is skipped entirely.
                if ((dayConfigItem.aggregateKinds & 256) != 0) {
                    for (; dayConfigItem != null; dayConfigItem = dayConfigItem.next) {
                        if ((dayConfigItem.kinds & 256) != 0) {
                            ObjectVector pending = null;
                            DayConfigItem dayConfigItem2 = dayConfigItem;
                            // Walks this item and its delegates depth-first. For example, with
                            // delegates D1 (has 256), D2 (lacks it) and D3 (has 256), D1 first
                            // becomes current, then on D3 both D1 and D3 go onto the pending stack
                            // and the walk continues from there.
                            while (dayConfigItem2 != null) {
                                if (dayConfigItem2 instanceof node.PositionAwareNode) {
                                    node.PositionAwareNode positionAwareNode = (node.PositionAwareNode) dayConfigItem2;
                                    positionAwareNode.onPositioned(node.NodeUtils.requireCoordinator(positionAwareNode, 256));
                                } else if ((dayConfigItem2.kinds & 256) != 0 && (dayConfigItem2 instanceof node.DelegateHolderNode)) {
                                    DayConfigItem dayConfigItem3 = ((node.DelegateHolderNode) dayConfigItem2).delegate;
                                    int matchCount = 0;
                                    while (dayConfigItem3 != null) {
                                        if ((dayConfigItem3.kinds & 256) != 0) {
                                            matchCount++;
                                            if (matchCount == 1) {
                                                dayConfigItem2 = dayConfigItem3;
                                            } else {
                                                if (pending == null) {
                                                    // The deferred stack is allocated lazily with room
                                                    // for 16, only once a second matching delegate
                                                    // appears.
                                                    pending = new ObjectVector(new DayConfigItem[16]);
                                                }
                                                if (dayConfigItem2 != null) {
                                                    pending.add(dayConfigItem2);
                                                    dayConfigItem2 = null;
                                                }
                                                pending.add(dayConfigItem3);
                                            }
                                        }
                                        dayConfigItem3 = dayConfigItem3.next;
                                    }
                                    // A single matching delegate is visited directly.
                                    if (matchCount == 1) {
                                        continue;
                                    }
                                }
                                // When no single delegate was taken, the next item comes from
                                // NodeUtils.pop on the deferred vector, and the loop ends when
                                // that yields null.
                                dayConfigItem2 = node.NodeUtils.pop(pending);
                            }
                        }
                        // Stops once no later item in the chain carries the position-aware kind.
                        if ((dayConfigItem.aggregateKinds & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            layoutNode.callbacksPending = false;
            ObjectVector children = layoutNode.children();
            Object[] content = children.content;
            int size = children.size;
            while (childIndex < size) {
                dispatchNodeTree((PositionResult) content[childIndex]);
                childIndex++;
            }
        }
    }

    /**
     * Kind 1 prints lower and upper bounds. Kind 21 prints "[ " followed by each of the nine
     * matrix values and a space, when the matrix is non-null, then "] " and the matrix itself. Any
     * other kind falls back to Object's format.
     */
    @Override
    public String toString() {
        int kind = this.kind;
        if (kind != 1) {
            if (kind != 21) {
                return super.toString();
            }
            String result = "[ ";
            if (((geometry.TransformMatrix) this.first) != null) {
                for (int i = 0; i < 9; i++) {
                    result = strings.StringBuilders.from(result).append(((geometry.TransformMatrix) this.first).values[i]).append(" ").toString();
                }
            }
            return app.util3.CommonUtils.buildPair(result, "] ").append((geometry.TransformMatrix) this.first).toString();
        }
        StringBuilder sb = new StringBuilder("Bounds{lower=");
        sb.append((graphics.EdgeInsets) this.first);
        sb.append(" upper=");
        sb.append((graphics.EdgeInsets) this.second);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Kind 18: first holds the layout node, and second holds the state created from the refresher.
     */
    public TaggedHolder(PositionResult layoutNode, FeatureMediaRefresher featureMediaRefresher) {
        this.kind = 18;
        this.first = layoutNode;
        this.second = ConsentState.createState(featureMediaRefresher);
    }

    /**
     * Kind 12 gets two atomic counters. Kind 20 gets a node vector of capacity 16 with second left
     * null. Kind 27 gets a reference vector and a ReferenceQueue. Kind 28 gets two HashMaps. Any
     * other kind, for example 5, gets a new ad callback in first and a TypedHolder wrapping that
     * same callback in second.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        if (kind == 12) {
            this.first = new AtomicInteger();
            this.second = new AtomicInteger();
        } else if (kind != 20) {
            if (kind == 27) {
                this.first = new ObjectVector(new Reference[16]);
                this.second = new ReferenceQueue();
            } else if (kind != 28) {
                ads.AdCallback adCallback = new ads.AdCallback(13);
                this.first = adCallback;
                this.second = new TypedHolder(11, adCallback);
            } else {
                this.first = new HashMap();
                this.second = new HashMap();
            }
        } else {
            this.first = new ObjectVector(new PositionResult[16]);
        }
    }

    /**
     * Kind 2: the instance serves as the driver wrapper used by open, with the real driver in
     * first, which must not be null, and the manager in second.
     */
    public TaggedHolder(ConnectionManager db, SQLiteDriver openDelegate) {
        Intrinsics.checkNotNullParameter(openDelegate, "actual");
        this.kind = 2;
        this.second = db;
        this.first = openDelegate;
    }

    /**
     * Kind 24: first is the holder read by requestReviewFlow, and second is a Handler bound to the
     * main looper.
     */
    public TaggedHolder(SectionViewHolder sectionViewHolder) {
        this.kind = 24;
        this.second = new Handler(Looper.getMainLooper());
        this.first = sectionViewHolder;
    }

    public TaggedHolder(FaceBundle faceBundle, int index, CounterCallback counterCallback) {
        this.kind = 15;
        this.first = faceBundle;
        this.second = counterCallback;
    }

    /**
     * Kind 7: the count starts at 0 and the flag at false, so tryBlock succeeds until something
     * sets the flag.
     */
    public TaggedHolder(ResultActionTask request) {
        this.kind = 7;
        this.first = new AtomicInteger(0);
        this.second = new AtomicBoolean(false);
    }

    /**
     * Kind 1: stores the lower and upper bounds that toString prints.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 1;
        this.first = FeedbackRepository.lowerBoundOf(bounds);
        this.second = FeedbackRepository.upperBoundOf(bounds);
    }

    /**
     * Kind 3: the set in second compares members by identity, so two distinct objects that are
     * equal still count as separate entries.
     */
    public TaggedHolder(RoomDatabase delegate) {
        this.kind = 3;
        this.first = delegate;
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(...)");
        this.second = newSetFromMap;
    }

    /**
     * Kind 4: exactly one slot is filled. A Messenger in first for the platform messenger
     * descriptor, the alternate binder wrapper in second for the compat descriptor. Any other
     * descriptor, including null, which Objects.equals handles and which is logged as "null",
     * throws RemoteException.
     */
    public TaggedHolder(IBinder iBinder) throws RemoteException {
        this.kind = 4;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.first = new Messenger(iBinder);
            this.second = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.second = new zzd(iBinder);
            this.first = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    /**
     * Kind 8: builds the lock-file path read by lockFile; "/data/app.db" becomes
     * "/data/app.db.lck". second starts null, so the first lockFile call opens and locks it.
     */
    public TaggedHolder(String str) {
        this.kind = 8;
        this.first = str.concat(".lck");
    }

    /**
     * Kind 25: each instance gets its own count map for pruneCounters, which clears it on every
     * call.
     */
    public TaggedHolder(MediaItemViewHolder itemFactory) {
        this.kind = 25;
        this.first = itemFactory;
        IntValueMap emptyMap = IntMaps.EMPTY;
        this.second = new IntValueMap();
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original throwable is thrown as-is
     * without wrapping. The RuntimeException return type lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
