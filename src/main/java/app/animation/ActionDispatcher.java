package app.animation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/* Library copy imports (Compose runtime, kotlinx flow, Kotlin text internals under invented names), not compiled: only the library-copy kinds below used them.
import alignment.AxisAlignment;
*/
import analytics.ShowEventReporter;
import app.aitools.AvatarDeleteCoroutine;
import app.aitools.HistoryFragment;
import kotlin.NoWhenBranchMatchedException;
import avatarjobs.AvatarDownloadCoroutine;
/* Library copy imports (Compose runtime, kotlinx flow, Kotlin text internals under invented names), not compiled: only the library-copy kinds below used them.
import collections.CollectionOps;
import collections.ListFactory;
import composables.ContentComposables;
import composition.ContentModel;
import composition.RememberTracker;
import context.CoroutineContextElement;
import context.CoroutineContextKey;
*/
import kotlin.Unit;
/* Library copy imports (Compose runtime, kotlinx flow, Kotlin text internals under invented names), not compiled: only the library-copy kinds below used them.
import core.ValuePair;
*/
import kotlinx.coroutines.BuildersKt;
/* Library copy imports (Compose runtime, kotlinx flow, Kotlin text internals under invented names), not compiled: only the library-copy kinds below used them.
import kotlinx.coroutines.Job;
import coroutines.JobKeys;
import coroutines.JobStateSupport;
import coroutines.ParentHandle;
import coroutines.ResumableTask;
*/
import downloads.DownloadHelper;
/* Library copy imports (Compose runtime, kotlinx flow, Kotlin text internals under invented names), not compiled: only the library-copy kinds below used them.
import flow.SafeFlowCollector;
import flowscope.ScopedFlowCoroutine;
*/
import functions.BinaryFunction;
import kotlin.jvm.functions.Function1;
/* Library copy imports (Compose runtime, kotlinx flow, Kotlin text internals under invented names), not compiled: only the library-copy kinds below used them.
import gestures.ScrollDeltaCoroutine;
import gestures.ScrollGestureNode;
import io.ChangeObserver;
import io.SnapshotChangeObserver;
import layout.PackedOffset;
import layout.PackedSize;
import lists.ListSaveFunction;
*/
import app.ui.adapter.FullPackImageViewHolder;
import app.ui.adapter.MundoItemHolder;
import app.ui.adapter.MundoGridAdapter;
import app.ui.adapter.SectionDetailAdapter;
import app.ui.adapter.MundoAdapter;
/* Library copy imports (Compose runtime, kotlinx flow, Kotlin text internals under invented names), not compiled: only the library-copy kinds below used them.
import orders.OrderComposables;
import ranges.NumberProgression;
import ranges.NumberRange;
import runtime.ChangedFlags;
import runtime.CompositionHandle;
import runtime.PendingRelease;
import runtime.RecomposerCore;
import runtime.RecomposerPhase;
import runtime.RememberedValue;
import runtime.ReusableNode;
import runtime.RuntimeErrors;
import saveable.SaveScope;
import saveable.SaveableRegistry;
import scatter.ObjectHashSet;
import scatter.ScatterSets;
import snapshots.StateObserver;
import snapshots.TrackedStateObject;
import statecollections.SetWrapper;
import statecollections.ValueTracker;
*/
import app.mundo.TryMoreContentAdapter;
/* Library copy imports (Compose runtime, kotlinx flow, Kotlin text internals under invented names), not compiled: only the library-copy kinds below used them.
import text.JvmStringUtils;
*/
import kotlin.text.StringsKt;

import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.model.OrderItem;
import com.ai.avatar.face.portrait.app.model.SearchResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceDetailActivity;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceMoreDetailActivity;
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-argument callback shared by several call sites; {@link #caseId} selects the behaviour
 * and {@link #target} holds the object it works on.
 */
public final class ActionDispatcher implements BinaryFunction {
    public final int caseId;
    public final Object target;

    /**
     * arity is accepted but not stored. Only caseId and target are kept.
     */
    public ActionDispatcher(int arity, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * A blank requestId deletes the entry. Any other id starts a download, at most once per id
     * within 800 ms of the clock.
     */
    private final Object onAvatarItemClicked(Object item, Object position) {
        HistoryFragment historyFragment = (HistoryFragment) this.target;
        AvatarListChildEntity entity = (AvatarListChildEntity) item;
        // This runs before either branch, for every click.
        historyFragment.exitSelectionIfEmpty();
        String requestId = entity.getRequestId();
        throttled: {
            if (StringsKt.isBlank(requestId)) {
                LifecycleOwner viewLifecycleOwner = historyFragment.getViewLifecycleOwner();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarDeleteCoroutine(historyFragment, entity, null, 0));
            } else {
                DownloadHelper downloadHelper = historyFragment.getDownloadHelper();
                // The check and the insert happen under the helper's lock, so two clicks with the
                // same id cannot both pass. The launch itself happens outside the lock.
                synchronized (downloadHelper) {
                    if (!StringsKt.isBlank(requestId)) {
                        // Expired entries are removed first, so an id whose 800 ms window has
                        // passed can be scheduled again.
                        downloadHelper.clearExpired();
                        // A request already scheduled is skipped; new ones are held for 800 ms.
                        if (downloadHelper.scheduledRequests.containsKey(requestId)) {
                            // A duplicate click within the window leaves without launching and
                            // returns Unit.
                            break throttled;
                        }
                        downloadHelper.scheduledRequests.put(requestId,
                                ((Number) downloadHelper.clock.currentTime()).longValue() + 800L);
                    }
                }
                LifecycleOwner viewLifecycleOwner = historyFragment.getViewLifecycleOwner();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarDownloadCoroutine(historyFragment, entity, requestId, null));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // This is View.GONE, used by the visibility toggle. 0 is View.VISIBLE.
        int gone = 8;
        String sourceCode = null;
        // Search and save cases return null when nothing is found or the list is empty.
        Object result = null;
        switch (this.caseId) {
            /* Library copy (Compose item content and scroll gesture, Kotlin text delimiter search, Compose list saver: kinds 0 to 4), not compiled: it calls members Compose and the Kotlin standard library keeps internal, and no app code builds this kind.
            case 0:
                {
                    AnimatedItemContent content = (AnimatedItemContent) this.target;
                    CompositionHandle composer = (CompositionHandle) first;
                    content.render(ChangedFlags.update(1), composer);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ScrollGestureNode node = (ScrollGestureNode) this.target;
                    float deltaX = (Float) first;
                    float deltaY = (Float) second;
                    BuildersKt.launch(node.getNodeScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollDeltaCoroutine(node, deltaX, deltaY, null));
                    // This returns true at once. The delta is applied later in a coroutine on the
                    // node's scope.
                    return Boolean.TRUE;
                }
            case 2:
                {
                    List delimiters = (List) this.target;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    Collection collection = (Collection) delimiters;
                    ValuePair match;
                    // The search yields the first position at or after startIndex where any
                    // delimiter matches, as a pair of index and matched delimiter.
                    search: {
                        // A single delimiter goes to StringUtils.indexOf directly. The checks
                        // below guard against the size changing between size() and reading the
                        // element.
                        if (collection.size() == 1) {
                            Iterable single = (Iterable) collection;
                            Object only;
                            if (single instanceof List) {
                                List list = (List) single;
                                int size = list.size();
                                if (size == 0) {
                                    throw new NoSuchElementException("List is empty.");
                                }
                                if (size != 1) {
                                    throw new IllegalArgumentException("List has more than one element.");
                                }
                                only = list.get(0);
                            } else {
                                Iterator iterator = single.iterator();
                                if (!iterator.hasNext()) {
                                    throw new NoSuchElementException("Collection is empty.");
                                }
                                only = iterator.next();
                                if (iterator.hasNext()) {
                                    throw new IllegalArgumentException("Collection has more than one element.");
                                }
                            }
                            String delimiter = (String) only;
                            int index = StringsKt.indexOf(sequence, delimiter, startIndex, false);
                            if (index >= 0) {
                                Integer boxedIndex = index;
                                match = new ValuePair(boxedIndex, delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative startIndex is clamped to 0. An empty delimiter collection
                            // reaches this branch too, finds no candidate at any index, and
                            // returns null.
                            int index = startIndex < 0 ? 0 : startIndex;
                            NumberProgression indices = new NumberRange(index, sequence.length(), 1);
                            int step = indices.step;
                            int last = indices.last;
                            // A String is matched with JvmStringUtils.regionMatches. Any other
                            // CharSequence uses the generic regionMatchesImpl, and both are
                            // case-sensitive.
                            if (sequence instanceof String) {
                                if (step > 0 && index <= last || step < 0 && last <= index) {
                                    // At each index the delimiters are tried in collection order,
                                    // and the first one that matches wins. For example, with
                                    // ["ab", "a"], "xab" and start 0, index 1 matches "ab" and
                                    // yields (1, 2), even though "a" also matches there.
                                    while (true) {
                                        Iterator iterator = ((Iterable) collection).iterator();
                                        Object candidate;
                                        String delimiter;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            delimiter = (String) candidate;
                                        } while (!JvmStringUtils.regionMatches(false, 0, delimiter, index,
                                                (String) sequence, delimiter.length()));
                                        String found = (String) candidate;
                                        if (found != null) {
                                            Integer boxedIndex = index;
                                            match = new ValuePair(boxedIndex, found);
                                            break search;
                                        }
                                        if (index == last) {
                                            break;
                                        }
                                        index += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator iterator = ((Iterable) collection).iterator();
                                    Object candidate;
                                    String delimiter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                    } while (!StringsKt.regionMatchesImpl(delimiter, 0, sequence, index,
                                            delimiter.length(), false));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer boxedIndex = index;
                                        match = new ValuePair(boxedIndex, found);
                                        break search;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // The result becomes (index, delimiter length). It stays null when nothing
                    // matched.
                    if (match != null) {
                        Object matchIndex = match.first;
                        Integer matchLength = ((String) match.second).length();
                        result = new ValuePair(matchIndex, matchLength);
                    }
                    return result;
                }
            case 3:
                {
                    char[] delimiters = (char[]) this.target;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    int index = StringsKt.indexOfAny(sequence, delimiters, startIndex, false);
                    if (index >= 0) {
                        Integer boxedIndex = index;
                        // A char delimiter always matches exactly one character.
                        Integer matchLength = 1;
                        result = new ValuePair(boxedIndex, matchLength);
                    }
                    return result;
                }
            case 4:
                {
                    ListSaveFunction saver = (ListSaveFunction) this.target;
                    SaveScope scope = (SaveScope) first;
                    List items = (List) saver.invoke(scope, second);
                    Collection collection = (Collection) items;
                    int size = collection.size();
                    // Every non-null item must be accepted by the scope's registry. The first
                    // rejected item throws an exception naming its index. Null items, and a scope
                    // without a registry, are not checked.
                    for (int index = 0; index < size; index++) {
                        Object item = items.get(index);
                        if (item != null) {
                            SaveableRegistry registry = scope.registry;
                            if (registry != null && !registry.canBeSaved(item)) {
                                String message = "item at index " + index + " can't be saved: " + item;
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                    // An empty list saves as null. Otherwise a new ArrayList copy of the items is
                    // returned.
                    return !collection.isEmpty() ? new ArrayList<>(collection) : result;
                }
            */
            case 5:
                {
                    Context context = (RefaceActivity) this.target;
                    String cateId = (String) first;
                    String cateName = (String) second;
                    Intent intent = new Intent(context, RefaceDetailActivity.class);
                    intent.putExtra("face_cate_id", cateId);
                    intent.putExtra("face_cate_name", cateName);
                    // This differs from the case below only by is_more being true.
                    intent.putExtra("is_more", true);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Context context = (RefaceMoreDetailActivity) this.target;
                    String cateId = (String) first;
                    String cateName = (String) second;
                    Intent intent = new Intent(context, RefaceDetailActivity.class);
                    intent.putExtra("face_cate_id", cateId);
                    intent.putExtra("face_cate_name", cateName);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            /* Library copy (Compose alignment, snapshot observer and content, kotlinx flow collector check: kinds 7 to 10), not compiled: it calls members Compose and kotlinx.coroutines keeps internal, and no app code builds this kind.
            case 7:
                {
                    AxisAlignment alignment = (AxisAlignment) this.target;
                    PackedSize size = (PackedSize) first;
                    // x is packed as 0 in the high 32 bits and the aligned position in the low 32
                    // bits. Only the low 32 bits of the packed size are passed to align.
                    long packed = (long) 0 << 32
                            | alignment.align(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL;
                    return new PackedOffset(packed);
                }
            case 8:
                {
                    StateObserver observer = (StateObserver) this.target;
                    Set set = (Set) first;
                    AtomicReference pendingChanges = observer.pendingChanges;
                    // This is a lock-free append to pendingChanges. The new value is built from
                    // the current one, and the compareAndSet publishes it. If another thread
                    // changed the reference in the meantime, the outer loop rebuilds from the new
                    // value.
                    while (true) {
                        Object current = pendingChanges.get();
                        Collection updated;
                        // Storage grows in three shapes: nothing pending stores the set alone, one
                        // pending Set becomes a two-element list, and a pending List gets the set
                        // added.
                        if (current == null) {
                            updated = (Collection) set;
                        } else if (current instanceof Set) {
                            updated = (Collection) ListFactory.listOfArray(new Set[]{(Set) current, set});
                        } else {
                            // Any other stored type is reported and aborts with an exception.
                            if (!(current instanceof List)) {
                                RuntimeErrors.report("Unexpected notification");
                                throw new NoWhenBranchMatchedException();
                            }
                            Collection currentList = (Collection) current;
                            updated = CollectionOps.plus((Iterable) ListFactory.listOfOne(set), currentList);
                        }
                        do {
                            if (pendingChanges.compareAndSet(current, updated)) {
                                // The scheduler is invoked only when drainChanges returns true
                                // after a successful swap.
                                if (observer.drainChanges()) {
                                    observer.scheduler.invoke(new ActionTask(20, observer));
                                }
                                return Unit.INSTANCE;
                            }
                        } while (pendingChanges.get() == current);
                    }
                }
            case 9:
                {
                    ContentModel model = (ContentModel) this.target;
                    CompositionHandle composer = (CompositionHandle) first;
                    ContentComposables.Content(model, composer, ChangedFlags.update(7));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    SafeFlowCollector collector = (SafeFlowCollector) this.target;
                    int count = (Integer) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    CoroutineContextKey key = element.getKey();
                    CoroutineContextElement collectElement = collector.collectContext.get(key);
                    // For the Job element, the emitting job is walked up past ScopedFlowCoroutine
                    // parents until it reaches collectJob or a job of any other type. If the
                    // result differs from collectJob, the emission is rejected with an exception.
                    if (key == JobKeys.KEY) {
                        Job collectJob = (Job) collectElement;
                        Job job = (Job) element;
                        // Walk up past scoped flow coroutines to the job that actually emits.
                        while (job != null) {
                            if (job == collectJob || !(job instanceof ScopedFlowCoroutine)) {
                                result = job;
                                break;
                            }
                            ScopedFlowCoroutine scope = (ScopedFlowCoroutine) job;
                            ParentHandle handle = (ParentHandle) JobStateSupport.PARENT_HANDLE.get(scope);
                            if (handle != null) {
                                job = handle.getParent();
                                continue;
                            }
                            job = null;
                        }
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A null collectJob passes the check only when the walk also ends at null,
                        // and then it adds nothing to the count.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            */
            case 11:
                {
                    FullPackImageViewHolder holder = (FullPackImageViewHolder) this.target;
                    boolean selected = (Boolean) first;
                    View flUse = (FrameLayout) holder.binding.helper;
                    flUse.setVisibility(selected ? 0 : gone);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    SectionDetailAdapter adapter = (SectionDetailAdapter) this.target;
                    boolean visible = (Boolean) first;
                    MundoBean bean = (MundoBean) second;
                    // Each styleId is reported at most once per adapter. A null bean or a null
                    // styleId is never reported, and the null bean check keeps the later calls
                    // from running on null.
                    if (visible && (bean != null ? bean.getStyleId() : result) != null
                            && adapter.viewCache.get(bean.getStyleId()) == null) {
                        adapter.viewCache.put(bean.getStyleId(), Boolean.TRUE);
                        ShowEventReporter.reportShow(bean.getStyleId(), bean.getCateName(), bean.getSectionName());
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    MundoAdapter adapter = (MundoAdapter) this.target;
                    boolean visible = (Boolean) first;
                    MundoBean bean = (MundoBean) second;
                    // This is keyed by tool type, with "entrance" as the section name. A non-null
                    // bean always gives a non-null boxed value here, so only visibility and the
                    // map decide.
                    if (visible && (bean != null ? Integer.valueOf(bean.getToolType()) : result) != null
                            && adapter.cache.get(bean.getToolType()) == null) {
                        adapter.cache.put(bean.getToolType(), Boolean.TRUE);
                        ShowEventReporter.reportShow(String.valueOf(bean.getToolType()), bean.getTitle(), "entrance");
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    MundoGridAdapter adapter = (MundoGridAdapter) this.target;
                    boolean visible = (Boolean) first;
                    MundoBean bean = (MundoBean) second;
                    // Same once-per-styleId rule as the style adapter, using this adapter's own
                    // map.
                    if (visible && (bean != null ? bean.getStyleId() : result) != null
                            && adapter.thumbnailCache.get(bean.getStyleId()) == null) {
                        adapter.thumbnailCache.put(bean.getStyleId(), Boolean.TRUE);
                        ShowEventReporter.reportShow(bean.getStyleId(), bean.getCateName(), bean.getSectionName());
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    OrderItem orderItem = (OrderItem) this.target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    app.coins.ui.OrderHistoryKt.OrderItemRow(orderItem, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            /* Library copy (Compose runtime remember tracker, recomposer and snapshot change observer: kinds 16 to 18), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 16:
                {
                    RememberTracker tracker = (RememberTracker) this.target;
                    // One value can match several of these types, and every matching action is
                    // applied.
                    if (second instanceof RememberedValue) {
                        RememberedValue value = (RememberedValue) second;
                        ObjectHashSet forgotten = (ObjectHashSet) tracker.forgottenValues;
                        // The set of forgotten values is created on first use and kept on the
                        // tracker.
                        if (forgotten == null) {
                            ObjectHashSet emptySet = ScatterSets.EMPTY;
                            forgotten = new ObjectHashSet();
                            tracker.forgottenValues = forgotten;
                        }
                        forgotten.insert(value);
                        ((ValueTracker) tracker.lifecycleManager).track(value);
                    }
                    if (second instanceof ReusableNode) {
                        tracker.onNodeReleased((ReusableNode) second);
                    }
                    if (second instanceof PendingRelease) {
                        ((PendingRelease) second).release();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    RecomposerCore recomposer = (RecomposerCore) this.target;
                    Set set = (Set) first;
                    // Invalidations are collected and the continuation is taken under stateLock,
                    // only while the phase compares at or above Idle. In any earlier phase the set
                    // is ignored.
                    synchronized (recomposer.stateLock) {
                        if (((RecomposerPhase) recomposer.stateFlow.getValue()).compareTo(RecomposerPhase.Idle) >= 0) {
                            ObjectHashSet invalidations = recomposer.pendingInvalidations;
                            if (set instanceof SetWrapper) {
                                ObjectHashSet changed = ((SetWrapper) set).backing;
                                Object[] elements = changed.elements;
                                long[] metadata = changed.metadata;
                                // Groups run from 0 to metadata.length - 2, so the final metadata
                                // word is never read. An array shorter than 2 words means there is
                                // nothing to scan.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot.
                                    while (true) {
                                        long word = metadata[group];
                                        // This test is true only when every byte of the word has
                                        // its top two bits set to 10. Such a byte is at least
                                        // 0x80, so none of the word's 8 slots is occupied and the
                                        // whole word is skipped.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // This is 8 for every group before lastGroup and 7 for
                                            // lastGroup itself. For example, with lastGroup 2,
                                            // group 0 gives ~(-2) = 1, which shifts to 0, so the
                                            // count is 8. Group 2 gives ~0 = -1, which shifts to
                                            // 1, so the count is 7.
                                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                if ((word & 0xffL) < 128L) {
                                                    Object element = elements[(group << 3) + slot];
                                                    // Elements that are not TrackedStateObject are
                                                    // always added. Tracked ones are added only when
                                                    // isReadIn(1) is true.
                                                    if (!(element instanceof TrackedStateObject)
                                                            || ((TrackedStateObject) element).isReadIn(1)) {
                                                        invalidations.add(element);
                                                    }
                                                }
                                                word >>= 8;
                                            }
                                            // Only the last group yields fewer than 8 slots, so
                                            // this ends the scan after that group.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object element : set) {
                                    if (element instanceof TrackedStateObject
                                            && !((TrackedStateObject) element).isReadIn(1)) {
                                        continue;
                                    }
                                    invalidations.add(element);
                                }
                            }
                            result = recomposer.takeContinuationLocked();
                        }
                    }
                    // The continuation is resumed after the synchronized block ends, so the
                    // resumed code does not run while stateLock is held.
                    if (result != null) {
                        ((ResumableTask) result).resumeWith(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // The set is forwarded to onChanges at most once, and only if it holds an
                    // element that is not a TrackedStateObject or that reports isReadIn(4).
                    ChangeObserver observer = (SnapshotChangeObserver) this.target;
                    Set set = (Set) first;
                    if (set instanceof SetWrapper) {
                        ObjectHashSet changed = ((SetWrapper) set).backing;
                        Object[] elements = changed.elements;
                        long[] metadata = changed.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot.
                            while (true) {
                                long word = metadata[group];
                                // The same rule as the recomposer scan: a word whose eight bytes
                                // all start with the bits 10 has no occupied slot and is skipped.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // This is 8 for earlier groups and 7 for lastGroup. A count
                                    // other than 8 ends the scan below.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            Object element = elements[(group << 3) + slot];
                                            if (!(element instanceof TrackedStateObject)
                                                    || ((TrackedStateObject) element).isReadIn(4)) {
                                                // The first qualifying element is enough. onChanges
                                                // receives the whole set once, and the scan stops.
                                                observer.onChanges(set);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    Iterable iterable = (Iterable) set;
                    // An empty collection returns without calling onChanges.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Iterator iterator = iterable.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (element instanceof TrackedStateObject
                                    && !((TrackedStateObject) element).isReadIn(4)) {
                                continue;
                            }
                            break;
                        }
                        return Unit.INSTANCE;
                    }
                    observer.onChanges(set);
                    return Unit.INSTANCE;
                }
            */
            case 19:
                {
                    Function1 action = (Function1) this.target;
                    // Only the first argument is forwarded, and the second is ignored.
                    action.invoke(first);
                    return Unit.INSTANCE;
                }
            case 20:
                return onAvatarItemClicked(first, second);
            case 21:
                {
                    ResultRemoveActivity activity = (ResultRemoveActivity) this.target;
                    SearchResultBean imageResult = (SearchResultBean) first;
                    int position = (Integer) second;
                    // The result and its position are passed on unchanged.
                    activity.handleSearchResult(imageResult, position);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TryMoreContentAdapter adapter = (TryMoreContentAdapter) this.target;
                    boolean visible = (Boolean) first;
                    MundoBean bean = (MundoBean) second;
                    if (bean != null) {
                        sourceCode = bean.getStyleId();
                        result = sourceCode;
                    }
                    // A missing bean or styleId becomes "", which fails the length check below, so
                    // nothing is recorded or reported.
                    if (result == null) {
                        sourceCode = "";
                        result = sourceCode;
                    }
                    if (visible && sourceCode.length() > 0 && adapter.cache.get(result) == null) {
                        adapter.cache.put(result, Boolean.TRUE);
                        if (bean != null) {
                            ShowEventReporter.reportShow(sourceCode, bean.getCateName(), bean.getSectionName());
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ActionDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }
}
