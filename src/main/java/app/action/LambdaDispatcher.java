package app.action;

import android.os.Bundle;

import app.coins.ui.OrderHistoryKt;
import app.ui.adapter.BannerDetailAdapter;
import app.ui.adapter.HomeAdapter;
import app.ui.adapter.MundoBannerViewHolder;
import app.viewmodel.CoinSubscriptionViewModel;

/* Library copy imports (Compose internals), not compiled: only the library-copy kinds below used them.
import app.viewmodel.i1_2;

import app.action.f_2;
*/

import com.ai.avatar.face.portrait.app.model.MundoBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

/* Library copy imports (Compose runtime slot table), not compiled: only the library-copy default kind used them.
import t0.b1_2;
import t0.j1_2;
import t0.l1_2;
import t0.r1_2;
*/
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;

/**
 * Two-argument lambda whose behaviour is selected by {@link #classId}.
 */
public final class LambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 9 falls to the default branch.
     */
    public final int classId;
    public final Object capture1;
    public final Object capture2;

    /**
     * What capture1 and capture2 must hold depends on classId; a wrong type fails with
     * ClassCastException in invoke.
     */
    public LambdaDispatcher(int classId, Object capture1, Object capture2) {
        this.classId = classId;
        this.capture1 = capture1;
        this.capture2 = capture2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The expected types of first and second depend on classId and are cast without checks.
        switch (this.classId) {
            /* Library copy (Compose Box, lazy list and LazyColumn measure policy, flow-element counter, kinds 0 to 6), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 0:
                {
                    Modifier alignment = (Modifier) this.capture1;
                    Function1 content = (Function1) this.capture2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    f_2.p011(alignment, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MeasurePolicy measurePolicy = (MeasurePolicy) this.capture1;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.capture2;
                    g2.w0_2 scope = (g2.w0_2) first;
                    d3.o01z constraintsHolder = (d3.o01z) second;
                    long constraints = constraintsHolder.p011;
                    g0.i_2 boxScope = new g0.i_2(scope, constraints);
                    // Wraps content in case 2 together with a g0.i_2 built from this scope and
                    // constraints.
                    LambdaDispatcher contentLambda = new LambdaDispatcher(2, content, boxScope);
                    ComposableLambdaImpl composable = new ComposableLambdaImpl(-431986394, true, contentLambda);
                    return measurePolicy.p066(scope, scope.H(Unit.INSTANCE, composable), constraintsHolder.p011);
                }
            case 2:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.capture1;
                    g0.i_2 boxScope = (g0.i_2) this.capture2;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The second argument is true unless the low two bits of changed equal 2. When
                    // the check fails, composer.L() runs instead of content.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        content.p033(boxScope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    j0.j_2 itemContent = (j0.j_2) this.capture1;
                    j0.i_2 holder = (j0.i_2) this.capture2;
                    Object key = holder.p011;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        i0.o09h provider = (i0.o09h) itemContent.p022.p011();
                        int index = holder.p033;
                        // The cached index may be stale; look the key up again
                        if (index >= provider.p033() || !provider.p044(index).equals(key)) {
                            index = provider.p044.p077(key);
                            if (index != -1) {
                                holder.p033 = index;
                            }
                        }
                        // An index of -1 means the key is gone, and no item content is composed.
                        if (index != -1) {
                            composer.startReplaceGroup(-1664741271);
                            j0.a_2.p044(provider, itemContent.p011, index, key, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1668376610);
                        }
                        composer.endReplaceGroup();
                        // The dispose lambda is stored in the composer and reused unless holder
                        // changed, so later calls pass the same instance.
                        boolean holderChanged = composer.changedInstance(holder);
                        Object disposeLambda = composer.rememberedValue();
                        if (holderChanged || disposeLambda == Composer.Companion.getEmpty()) {
                            disposeLambda = new a0.u0_2(24, holder);
                            composer.updateRememberedValue(disposeLambda);
                        }
                        t0.g_2.p044(key, (Function1) disposeLambda, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Measures a vertical lazy list
                    boolean zeroSizesEqual = d3.a_2.p011(0L, 0L);
                    j0.j_2 itemContent = (j0.j_2) this.capture1;
                    i0.d_2 measurePolicy = (i0.d_2) this.capture2;
                    g2.w0_2 scope = (g2.w0_2) first;
                    d3.o01z constraintsHolder = (d3.o01z) second;
                    j0.n_2 measureScope = new j0.n_2(itemContent, scope);
                    long constraints = constraintsHolder.p011;
                    measurePolicy.getClass();
                    g0.o05v arrangement = measurePolicy.p044;
                    g0.l0_2 contentPadding = measurePolicy.p022;
                    i0.i_2 state = measurePolicy.p011;
                    state.s.getValue();
                    boolean animating;
                    // animating is true when state.b is set or scope.s() returns true.
                    if (!state.b && !scope.s()) {
                        animating = false;
                    } else {
                        animating = true;
                    }
                    f_2.p066(constraints, d0.k0_2.Vertical);
                    int startPadding = scope.D(contentPadding.p022(scope.getLayoutDirection()));
                    int endPadding = scope.D(contentPadding.p011(scope.getLayoutDirection()));
                    int beforePadding = scope.D(contentPadding.p022);
                    // For example, beforePadding 8 and a bottom padding of 12 give
                    // totalVerticalPadding 20 and afterPadding 12.
                    int totalVerticalPadding = scope.D(contentPadding.p044) + beforePadding;
                    int totalHorizontalPadding = endPadding + startPadding;
                    int afterPadding = totalVerticalPadding - beforePadding;
                    // The padding totals are passed negated, so the children's constraints shrink
                    // by the padding.
                    long innerConstraints = d3.o02z.p099(-totalHorizontalPadding, -totalVerticalPadding, constraints);
                    i0.o09h itemProvider = (i0.o09h) measurePolicy.p033.p011();
                    i0.o03x itemScopeState = itemProvider.p033;
                    int maxWidth = d3.o01z.p088(innerConstraints);
                    int maxHeight = d3.o01z.p077(innerConstraints);
                    itemScopeState.p011.p088(maxWidth);
                    itemScopeState.p022.p088(maxHeight);
                    // A null arrangement fails here before spacing is read from it.
                    if (arrangement == null) {
                        f0.o01z.p022("null verticalArrangement when isVertical == true");
                        throw new NoWhenBranchMatchedException();
                    }
                    int spacing = scope.D(arrangement.p011());
                    int itemsCount = itemProvider.p033();
                    // May be negative when the padding exceeds the height. maxMainAxis below
                    // clamps it to 0.
                    int mainAxisAvailableSize = d3.o01z.p077(constraints) - totalVerticalPadding;
                    i1.o04c alignment = measurePolicy.p077;
                    i0.i_2 listState = measurePolicy.p011;
                    i0.c measuredItemProvider = new i0.c(innerConstraints, itemProvider, measureScope, itemsCount, spacing,
                            alignment, beforePadding, afterPadding,
                            (long) startPadding << 32 | beforePadding & 0xffffffffL, listState);
                    g1.o08g snapshot = g1.j_2.p055();
                    Integer lastIndex = null;
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.p055();
                    } else {
                        readObserver = null;
                    }
                    // The value returned here is handed back in the finally block, so it is
                    // restored even when reading the scroll position throws.
                    g1.o08g previousSnapshot = g1.j_2.p088(snapshot);
                    int firstVisibleOffset;
                    int firstVisibleIndex;
                    try {
                        c2.g_2 scrollPosition = state.e;
                        int previousIndex = ((t0.p0) scrollPosition.p022).p077();
                        firstVisibleIndex = j0.a_2.p066(previousIndex, itemProvider, scrollPosition.p044);
                        if (previousIndex != firstVisibleIndex) {
                            ((t0.p0) scrollPosition.p022).p088(firstVisibleIndex);
                            j0.o_2 nearestRange = (j0.o_2) scrollPosition.p055;
                            if (previousIndex != nearestRange.b) {
                                nearestRange.b = previousIndex;
                                // Rounds previousIndex down to a multiple of 30 and widens it by
                                // 100 before and 130 after. For example, 75 gives slotStart 60 and
                                // range 0..190 (the start is clamped at 0), and 250 gives 240 and
                                // 140..370. The range is only rebuilt when previousIndex differs
                                // from nearestRange.b.
                                int slotStart = previousIndex / 30 * 30;
                                ao.o04c range = q01b.o01z.C(Math.max(slotStart - 100, 0), slotStart + 130);
                                nearestRange.a.setValue(range);
                            }
                        }
                        firstVisibleOffset = ((t0.p0) scrollPosition.p033).p077();
                    } finally {
                        g1.j_2.b(snapshot, previousSnapshot, readObserver);
                    }
                    j0.r_2 pinnedItems = state.r;
                    lc.o04c prefetchState = state.o;
                    v0.o05v requests = (v0.o05v) prefetchState.b;
                    int hasRequests = requests.c != 0 ? 1 : 0;
                    List itemsInfo = CollectionsKt.emptyList();
                    List beyondBoundsIndices;
                    // Without requests or pinned items, both variables refer to the same list
                    // object, so neither may be modified.
                    if (hasRequests == 0 && pinnedItems.a.isEmpty()) {
                        beyondBoundsIndices = itemsInfo;
                        itemsInfo = beyondBoundsIndices;
                    } else {
                        ArrayList indices = new ArrayList<>();
                        beyondBoundsIndices = indices;
                        ao.o02z prefetchRange;
                        if (((v0.o05v) prefetchState.b).c != 0) {
                            Object emptyRange = ao.o04c.d;
                            int requestCount = requests.c;
                            if (requestCount == 0) {
                                throw new NoSuchElementException("MutableVector is empty.");
                            }
                            Object[] requestContent = requests.a;
                            int minIndex = ((j0.o09h) requestContent[0]).p011;
                            for (int i = 0; i < requestCount; i++) {
                                int start = ((j0.o09h) requestContent[i]).p011;
                                if (start < minIndex) {
                                    minIndex = start;
                                }
                            }
                            if (minIndex < 0) {
                                f0.o01z.p011("negative minIndex");
                            }
                            int requestCount2 = requests.c;
                            if (requestCount2 == 0) {
                                throw new NoSuchElementException("MutableVector is empty.");
                            }
                            Object[] requestContent2 = requests.a;
                            int maxIndex = ((j0.o09h) requestContent2[0]).p022;
                            for (int i = 0; i < requestCount2; i++) {
                                int end = ((j0.o09h) requestContent2[i]).p022;
                                if (end > maxIndex) {
                                    maxIndex = end;
                                }
                            }
                            // The upper end is clamped to the last item index. With no items,
                            // upperIndex is -1 and the range holds nothing for a non-negative
                            // minIndex.
                            int upperIndex = Math.min(maxIndex, itemProvider.p033() - 1);
                            prefetchRange = new ao.o04c(minIndex, upperIndex, 1);
                        } else {
                            prefetchRange = ao.o04c.d;
                        }
                        int pinnedCount = pinnedItems.a.size();
                        for (int i = 0; i < pinnedCount; i++) {
                            j0.p pinned = (j0.p) pinnedItems.get(i);
                            Object pinnedKey = pinned.p011;
                            int pinnedIndex = j0.a_2.p066(pinned.p033, itemProvider, pinnedKey);
                            int rangeFirst = prefetchRange.a;
                            // A pinned index is added only if it lies outside the prefetch range,
                            // so it is not added twice, and inside [0, item count).
                            if ((pinnedIndex > prefetchRange.b || rangeFirst > pinnedIndex) && pinnedIndex >= 0
                                    && pinnedIndex < itemProvider.p033()) {
                                indices.add(Integer.valueOf(pinnedIndex));
                            }
                        }
                        int rangeStart = prefetchRange.a;
                        int rangeEnd = prefetchRange.b;
                        // The range is inclusive at both ends. When rangeStart > rangeEnd, nothing
                        // is added.
                        if (rangeStart <= rangeEnd) {
                            while (true) {
                                indices.add(Integer.valueOf(rangeStart));
                                if (rangeStart == rangeEnd) {
                                    break;
                                }
                                rangeStart++;
                            }
                        }
                    }
                    // Uses the value from state.w only when scope.s() is false and animating;
                    // otherwise it uses state.h.
                    float scrollToConsume = !scope.s() && animating
                            ? ((Number) ((a0.b_2) state.w.c).b.getValue()).floatValue()
                            : state.h;
                    j0.h_2 itemAnimator = state.n;
                    boolean isLookingAhead = scope.s();
                    CoroutineScope coroutineScope = measurePolicy.p055;
                    MutableState placementScopeInvalidator = state.v;
                    j0.o07t stickyHeaders = measurePolicy.p066;
                    if (beforePadding < 0) {
                        f0.o01z.p011("invalid beforeContentPadding");
                    }
                    if (afterPadding < 0) {
                        f0.o01z.p011("invalid afterContentPadding");
                    }
                    Map emptyMap = MapsKt.emptyMap();
                    i0.o09h measuredProvider = measuredItemProvider.p022;
                    i0.e_2 result;
                    if (itemsCount > 0) {
                        // Clamps to the last item when the list has shrunk below the saved index,
                        // and resets the offset to 0.
                        if (firstVisibleIndex >= itemsCount) {
                            firstVisibleIndex = itemsCount - 1;
                            firstVisibleOffset = 0;
                        }
                        int scrollDelta = Math.round(scrollToConsume);
                        int currentOffset = firstVisibleOffset - scrollDelta;
                        // At index 0 the list cannot move past the top, so the excess comes out of
                        // scrollDelta. For example, offset 10 with scrollDelta 25 gives
                        // currentOffset -15, which turns into scrollDelta 10 and offset 0.
                        if (firstVisibleIndex == 0 && currentOffset < 0) {
                            scrollDelta += currentOffset;
                            currentOffset = 0;
                        }
                        hn.a_2 visibleItems = new hn.a_2();
                        int minOffset = -beforePadding;
                        // A negative spacing lowers startOffset so that the overlap with the
                        // previous item is counted.
                        int startOffset = minOffset + (spacing < 0 ? spacing : 0);
                        int offset = currentOffset + startOffset;
                        int maxCrossAxis = 0;
                        long childConstraints;
                        // Compose items before the first visible one while there is space at the start
                        while (true) {
                            childConstraints = measuredItemProvider.p044;
                            if (offset >= 0 || firstVisibleIndex <= 0) {
                                break;
                            }
                            firstVisibleIndex--;
                            i0.f_2 item = measuredItemProvider.p011(firstVisibleIndex, childConstraints);
                            visibleItems.add(0, item);
                            maxCrossAxis = Math.max(maxCrossAxis, item.c);
                            offset += item.b;
                        }
                        // Still short after reaching index 0, so the shortfall is taken off
                        // scrollDelta and the offset is pinned to startOffset.
                        if (offset < startOffset) {
                            scrollDelta -= startOffset - offset;
                            offset = startOffset;
                        }
                        int currentFirstItemOffset = offset - startOffset;
                        int maxOffset = mainAxisAvailableSize + afterPadding;
                        int maxMainAxis;
                        if (maxOffset < 0) {
                            maxMainAxis = 0;
                        } else {
                            maxMainAxis = maxOffset;
                        }
                        int currentMainAxisOffset = -currentFirstItemOffset;
                        int index = firstVisibleIndex;
                        int position = 0;
                        boolean remeasureNeeded = false;
                        // Items that start at or beyond maxMainAxis are dropped. position is not
                        // advanced after a removal because the next item shifts into that slot.
                        // Dropping anything forces remeasureNeeded.
                        while (position < visibleItems.c) {
                            if (currentMainAxisOffset >= maxMainAxis) {
                                visibleItems.p022(position);
                                remeasureNeeded = true;
                                continue;
                            }
                            index++;
                            currentMainAxisOffset += ((i0.f_2) visibleItems.get(position)).b;
                            position++;
                        }
                        // Keeps measuring while the end is short of maxMainAxis or still at or
                        // above 0, and always measures at least one item while visibleItems is
                        // empty. It stops at itemsCount.
                        for (; index < itemsCount
                                && (currentMainAxisOffset < maxMainAxis || currentMainAxisOffset <= 0 || visibleItems.isEmpty());
                                index++) {
                            i0.f_2 item = measuredItemProvider.p011(index, childConstraints);
                            int itemSize = item.b;
                            currentMainAxisOffset += itemSize;
                            // An item that ends at or before startOffset has scrolled out, so the
                            // first visible index moves past it. The last item is always kept, so
                            // the list never ends up empty here.
                            if (currentMainAxisOffset <= startOffset && index != itemsCount - 1) {
                                currentFirstItemOffset -= itemSize;
                                firstVisibleIndex = index + 1;
                                remeasureNeeded = true;
                            } else {
                                maxCrossAxis = Math.max(maxCrossAxis, item.c);
                                visibleItems.addLast(item);
                            }
                        }
                        int consumedScroll;
                        // Not enough content to fill the viewport, so the list is pulled back. For
                        // example, with an available size of 500 and content ending at 300,
                        // toScrollBack is 200. Earlier items are then prepended while the first
                        // offset is below beforePadding.
                        if (currentMainAxisOffset < mainAxisAvailableSize) {
                            // Not enough items to fill the viewport: scroll back
                            int toScrollBack = mainAxisAvailableSize - currentMainAxisOffset;
                            currentMainAxisOffset += toScrollBack;
                            currentFirstItemOffset -= toScrollBack;
                            i0.f_2 item;
                            for (; currentFirstItemOffset < beforePadding && firstVisibleIndex > 0;
                                    currentFirstItemOffset += item.b) {
                                firstVisibleIndex--;
                                item = measuredItemProvider.p011(firstVisibleIndex, childConstraints);
                                visibleItems.add(0, item);
                                maxCrossAxis = Math.max(maxCrossAxis, item.c);
                            }
                            consumedScroll = scrollDelta + toScrollBack;
                            // Prepending can overshoot past the top. The negative remainder is
                            // folded back into consumedScroll and the end offset, and the first
                            // offset becomes 0.
                            if (currentFirstItemOffset < 0) {
                                consumedScroll += currentFirstItemOffset;
                                currentMainAxisOffset += currentFirstItemOffset;
                                currentFirstItemOffset = 0;
                            }
                        } else {
                            consumedScroll = scrollDelta;
                        }
                        float consumed;
                        // Reports consumedScroll only when it has the same sign as the rounded
                        // request and is no larger in magnitude. Otherwise the whole request
                        // counts as consumed. For example, a request of 30.4 rounds to 30;
                        // consumedScroll 20 gives consumed 20 and unconsumed 10.4.
                        if (Integer.signum(Math.round(scrollToConsume)) == Integer.signum(consumedScroll)
                                && Math.abs(Math.round(scrollToConsume)) >= Math.abs(consumedScroll)) {
                            consumed = consumedScroll;
                        } else {
                            consumed = scrollToConsume;
                        }
                        float unconsumed = scrollToConsume - consumed;
                        // Non-zero only when isLookingAhead is true, extra scroll-back happened
                        // (consumedScroll > scrollDelta), and nothing was left unconsumed.
                        float scrollBackAmount = isLookingAhead && consumedScroll > scrollDelta && unconsumed <= 0.0F
                                ? consumedScroll - scrollDelta + unconsumed
                                : 0.0F;
                        if (currentFirstItemOffset < 0) {
                            f0.o01z.p011("negative currentFirstItemScrollOffset");
                        }
                        int visibleItemsOffset = -currentFirstItemOffset;
                        if (visibleItems.isEmpty()) {
                            throw new NoSuchElementException("ArrayDeque is empty.");
                        }
                        i0.f_2 firstItem = (i0.f_2) visibleItems.b[visibleItems.a];
                        // With positive beforePadding or negative spacing, firstItem steps past
                        // items lying wholly inside currentFirstItemOffset and reduces that offset
                        // as it goes. It never moves past the last visible item.
                        if (beforePadding > 0 || spacing < 0) {
                            int count = visibleItems.p011();
                            int i = 0;
                            while (i < count) {
                                int itemSize = ((i0.f_2) visibleItems.get(i)).b;
                                if (currentFirstItemOffset == 0 || itemSize > currentFirstItemOffset
                                        || i == CollectionsKt.getLastIndex(visibleItems)) {
                                    break;
                                }
                                currentFirstItemOffset -= itemSize;
                                i++;
                                firstItem = (i0.f_2) visibleItems.get(i);
                            }
                        }
                        int firstExtraIndex = Math.max(0, firstVisibleIndex);
                        int beforeIndex = firstVisibleIndex - 1;
                        List extraBefore;
                        if (firstExtraIndex <= beforeIndex) {
                            extraBefore = null;
                            while (true) {
                                if (extraBefore == null) {
                                    extraBefore = new ArrayList<>();
                                }
                                extraBefore.add(measuredItemProvider.p011(beforeIndex, childConstraints));
                                if (beforeIndex == firstExtraIndex) {
                                    break;
                                }
                                beforeIndex--;
                            }
                        } else {
                            extraBefore = null;
                        }
                        Collection indicesCollection = (Collection) beyondBoundsIndices;
                        // Walks the indices backwards so that, for an ascending list, larger
                        // indices come first. The placement loop stacks extraBefore upward from
                        // the first visible item, so the item nearest to it has to be first.
                        int reverseIndex = indicesCollection.size() - 1;
                        if (reverseIndex >= 0) {
                            while (true) {
                                int nextIndex = reverseIndex - 1;
                                int extraIndex = ((Number) beyondBoundsIndices.get(reverseIndex)).intValue();
                                if (extraIndex < firstExtraIndex) {
                                    if (extraBefore == null) {
                                        extraBefore = new ArrayList<>();
                                    }
                                    extraBefore.add(measuredItemProvider.p011(extraIndex, childConstraints));
                                }
                                if (nextIndex < 0) {
                                    break;
                                }
                                reverseIndex = nextIndex;
                            }
                        }
                        if (extraBefore == null) {
                            extraBefore = itemsInfo;
                        }
                        Collection extraBeforeCollection = (Collection) extraBefore;
                        int extraBeforeSize = extraBeforeCollection.size();
                        for (int i = 0; i < extraBeforeSize; i++) {
                            maxCrossAxis = Math.max(maxCrossAxis, ((i0.f_2) extraBefore.get(i)).c);
                        }
                        int lastExtraIndex = Math.min(((i0.f_2) CollectionsKt.last(visibleItems)).p011, itemsCount - 1);
                        int afterIndex = ((i0.f_2) CollectionsKt.last(visibleItems)).p011 + 1;
                        List extraAfter;
                        if (afterIndex <= lastExtraIndex) {
                            extraAfter = null;
                            while (true) {
                                if (extraAfter == null) {
                                    extraAfter = new ArrayList<>();
                                }
                                extraAfter.add(measuredItemProvider.p011(afterIndex, childConstraints));
                                if (afterIndex == lastExtraIndex) {
                                    break;
                                }
                                afterIndex++;
                            }
                        } else {
                            extraAfter = null;
                        }
                        if (extraAfter != null && ((i0.f_2) CollectionsKt.last(extraAfter)).p011 > lastExtraIndex) {
                            lastExtraIndex = ((i0.f_2) CollectionsKt.last(extraAfter)).p011;
                        }
                        int indicesSize = indicesCollection.size();
                        for (int i = 0; i < indicesSize; i++) {
                            int extraIndex = ((Number) beyondBoundsIndices.get(i)).intValue();
                            if (extraIndex > lastExtraIndex) {
                                if (extraAfter == null) {
                                    extraAfter = new ArrayList<>();
                                }
                                extraAfter.add(measuredItemProvider.p011(extraIndex, childConstraints));
                            }
                        }
                        if (extraAfter == null) {
                            extraAfter = itemsInfo;
                        }
                        Collection extraAfterCollection = (Collection) extraAfter;
                        int extraAfterSize = extraAfterCollection.size();
                        for (int i = 0; i < extraAfterSize; i++) {
                            maxCrossAxis = Math.max(maxCrossAxis, ((i0.f_2) extraAfter.get(i)).c);
                        }
                        if (visibleItems.isEmpty()) {
                            throw new NoSuchElementException("ArrayDeque is empty.");
                        }
                        int noExtraItems = Intrinsics.areEqual(firstItem, visibleItems.b[visibleItems.a]) && extraBefore.isEmpty()
                                && extraAfter.isEmpty() ? 1 : 0;
                        int layoutWidth = d3.o02z.p077(maxCrossAxis, innerConstraints);
                        int layoutHeight = d3.o02z.p066(currentMainAxisOffset, innerConstraints);
                        int fitsInViewport;
                        // Content counts as fitting only when it is shorter than both layoutHeight
                        // and mainAxisAvailableSize. In that case the scroll offset is expected to
                        // be 0.
                        if (currentMainAxisOffset < Math.min(layoutHeight, mainAxisAvailableSize)) {
                            fitsInViewport = 1;
                        } else {
                            fitsInViewport = 0;
                        }
                        if (fitsInViewport != 0 && visibleItemsOffset != 0) {
                            f0.o01z.p033("non-zero itemsScrollOffset");
                        }
                        int visibleCount = visibleItems.p011();
                        int capacityBefore = extraBefore.size() + visibleCount;
                        int extraAfterCount = extraAfter.size();
                        ArrayList positionedItems = new ArrayList<>(extraAfterCount + capacityBefore);
                        // Fitting content is positioned by the arrangement, using each item's a
                        // value as its size and layoutHeight as the total.
                        if (fitsInViewport != 0) {
                            // All items fit: let the arrangement place them
                            if (!extraBefore.isEmpty() || !extraAfter.isEmpty()) {
                                f0.o01z.p011("no extra items");
                            }
                            int itemCount = visibleItems.p011();
                            int[] sizes = new int[itemCount];
                            for (int i = 0; i < itemCount; i++) {
                                sizes[i] = ((i0.f_2) visibleItems.get(i)).a;
                            }
                            int[] offsets = new int[itemCount];
                            if (arrangement == null) {
                                f0.o01z.p022("null verticalArrangement when isVertical == true");
                                throw new NoWhenBranchMatchedException();
                            }
                            arrangement.p022(layoutHeight, measureScope, sizes, offsets);
                            Object emptyRange = ao.o04c.d;
                            ao.o02z indexRange = new ao.o04c(0, itemCount - 1, 1);
                            int lastPosition = indexRange.b;
                            int step = indexRange.c;
                            // The range is 0..itemCount-1 with step 1. With itemCount 0,
                            // lastPosition is -1 and nothing is placed.
                            if (step > 0 && lastPosition >= 0 || step < 0 && lastPosition <= 0) {
                                int i = 0;
                                while (true) {
                                    int itemOffset = offsets[i];
                                    i0.f_2 item = (i0.f_2) visibleItems.get(i);
                                    item.p033(itemOffset, layoutWidth, layoutHeight);
                                    positionedItems.add(item);
                                    if (i == lastPosition) {
                                        break;
                                    }
                                    i += step;
                                }
                            }
                        } else {
                            // Otherwise extraBefore is stacked upward from visibleItemsOffset,
                            // while visible items and then extraAfter are stacked downward from
                            // it.
                            int beforeCount = extraBeforeCollection.size();
                            int beforeOffset = visibleItemsOffset;
                            for (int i = 0; i < beforeCount; i++) {
                                i0.f_2 item = (i0.f_2) extraBefore.get(i);
                                beforeOffset -= item.b;
                                item.p033(beforeOffset, layoutWidth, layoutHeight);
                                positionedItems.add(item);
                            }
                            int itemCount = visibleItems.p011();
                            for (int i = 0; i < itemCount; i++) {
                                i0.f_2 item = (i0.f_2) visibleItems.get(i);
                                item.p033(visibleItemsOffset, layoutWidth, layoutHeight);
                                positionedItems.add(item);
                                visibleItemsOffset += item.b;
                            }
                            int afterCount = extraAfterCollection.size();
                            for (int i = 0; i < afterCount; i++) {
                                i0.f_2 item = (i0.f_2) extraAfter.get(i);
                                item.p033(visibleItemsOffset, layoutWidth, layoutHeight);
                                positionedItems.add(item);
                                visibleItemsOffset += item.b;
                            }
                        }
                        itemAnimator.p022(layoutWidth, layoutHeight, positionedItems, measuredProvider.p044,
                                measuredItemProvider, isLookingAhead, animating, currentFirstItemOffset,
                                currentMainAxisOffset);
                        // Only outside lookahead: the layout size is coerced again. If the height
                        // changes, the new height is written into every positioned item.
                        if (!isLookingAhead) {
                            itemAnimator.p011();
                            if (!zeroSizesEqual) {
                                layoutWidth = d3.o02z.p077(Math.max(layoutWidth, (int) 0L), innerConstraints);
                                int newHeight = d3.o02z.p066(Math.max(layoutHeight, (int) 0L), innerConstraints);
                                if (newHeight != layoutHeight) {
                                    int positionedCount = positionedItems.size();
                                    for (int i = 0; i < positionedCount; i++) {
                                        ((i0.f_2) positionedItems.get(i)).e = newHeight;
                                    }
                                }
                                layoutHeight = newHeight;
                            }
                        }
                        i0.f_2 headItem = (i0.f_2) (visibleItems.isEmpty() ? null : visibleItems.b[visibleItems.a]);
                        int firstVisibleItemIndex;
                        if (headItem != null) {
                            firstVisibleItemIndex = headItem.p011;
                        } else {
                            firstVisibleItemIndex = 0;
                        }
                        i0.f_2 tailItem = (i0.f_2) visibleItems.p066();
                        int lastVisibleItemIndex = tailItem != null ? tailItem.p011 : 0;
                        measuredProvider.p022.getClass();
                        x.k_2 headerIndices = x.o09h.p011;
                        int headerCount;
                        List stickyItems;
                        boolean canScrollForward;
                        if (stickyHeaders != null && !positionedItems.isEmpty() && (headerCount = headerIndices.p022) != 0) {
                            x.k_2 headersToCompose;
                            // When the first..last span is non-empty, only the last header at or
                            // before firstVisibleItemIndex is composed. The scan stops at the
                            // first header above it, so headerIndices is read as ascending. If
                            // there is no such header, headersToCompose is left as x.o09h.p011.
                            if (lastVisibleItemIndex - firstVisibleItemIndex >= 0 && headerCount != 0) {
                                ao.o02z headerRange = q01b.o01z.C(0, headerCount);
                                int headerPosition = headerRange.a;
                                int lastHeaderPosition = headerRange.b;
                                int currentHeader;
                                if (headerPosition <= lastHeaderPosition) {
                                    currentHeader = -1;
                                    for (; headerIndices.p033(headerPosition) <= firstVisibleItemIndex; headerPosition++) {
                                        currentHeader = headerIndices.p033(headerPosition);
                                        if (headerPosition == lastHeaderPosition) {
                                            break;
                                        }
                                    }
                                } else {
                                    currentHeader = -1;
                                }
                                if (currentHeader == -1) {
                                    headersToCompose = x.o09h.p011;
                                } else {
                                    headersToCompose = new x.k_2(1);
                                    headersToCompose.p011(currentHeader);
                                }
                            } else {
                                headersToCompose = headerIndices;
                            }
                            ArrayList stickyList = new ArrayList<>();
                            stickyItems = stickyList;
                            int positionedSize = positionedItems.size();
                            ArrayList headerItems = new ArrayList<>(positionedSize);
                            int positionedCount = positionedItems.size();
                            for (int i = 0; i < positionedCount; i++) {
                                Object candidate = positionedItems.get(i);
                                int candidateIndex = ((i0.f_2) candidate).p011;
                                int[] headerContent = headerIndices.p011;
                                int headerSize = headerIndices.p022;
                                for (int k = 0; k < headerSize; k++) {
                                    if (headerContent[k] == candidateIndex) {
                                        headerItems.add(candidate);
                                        break;
                                    }
                                }
                            }
                            int[] composeContent = headersToCompose.p011;
                            int composeCount = headersToCompose.p022;
                            int composePosition = 0;
                            // For each header index to compose, look it up in positionedItems. If
                            // it is found, it is removed there so it is not placed twice, and its
                            // current offset becomes a lower bound. If it is not found, it is
                            // measured fresh and the lower bound is Integer.MIN_VALUE, meaning
                            // none.
                            while (composePosition < composeCount) {
                                int headerIndex = composeContent[composePosition];
                                int searchSize = positionedItems.size();
                                int searchPosition = 0;
                                int foundPosition = 0;
                                while (true) {
                                    if (searchPosition >= searchSize) {
                                        foundPosition = -1;
                                        break;
                                    }
                                    Object candidate = positionedItems.get(searchPosition);
                                    searchPosition++;
                                    if (((i0.f_2) candidate).p011 == headerIndex) {
                                        break;
                                    }
                                    foundPosition++;
                                }
                                i0.f_2 header = foundPosition == -1
                                        ? measuredItemProvider.p011(headerIndex, childConstraints)
                                        : (i0.f_2) positionedItems.remove(foundPosition);
                                int headerMainSize = header.b;
                                int previousOffset;
                                if (foundPosition == -1) {
                                    previousOffset = Integer.MIN_VALUE;
                                } else {
                                    // The masked cast keeps only the low 32 bits of the packed
                                    // value.
                                    previousOffset = (int) (header.p011(0) & 0xffffffffL);
                                }
                                int headerItemsSize = headerItems.size();
                                int nextPosition = 0;
                                Object next;
                                // nextHeader is the first entry of headerItems whose index differs
                                // from headerIndex, or null if there is none.
                                while (true) {
                                    if (nextPosition >= headerItemsSize) {
                                        next = null;
                                        break;
                                    }
                                    next = headerItems.get(nextPosition);
                                    if (((i0.f_2) next).p011 != headerIndex) {
                                        break;
                                    }
                                    nextPosition++;
                                }
                                i0.f_2 nextHeader = (i0.f_2) next;
                                int nextHeaderOffset;
                                if (nextHeader != null) {
                                    nextHeaderOffset = (int) (nextHeader.p011(0) & 0xffffffffL);
                                } else {
                                    nextHeaderOffset = Integer.MIN_VALUE;
                                }
                                // The header sits at max(minOffset, previousOffset) and is then
                                // capped so it ends before nextHeaderOffset. For example,
                                // minOffset -8 and previousOffset -40 give -8; a next header at 20
                                // with headerMainSize 48 caps it to -28. minOffset is restored
                                // after each header.
                                int savedOffset;
                                if (previousOffset == Integer.MIN_VALUE) {
                                    savedOffset = minOffset;
                                } else {
                                    savedOffset = minOffset;
                                    minOffset = Math.max(savedOffset, previousOffset);
                                }
                                if (nextHeaderOffset != Integer.MIN_VALUE) {
                                    minOffset = Math.min(minOffset, nextHeaderOffset - headerMainSize);
                                }
                                header.d = true;
                                header.p033(minOffset, layoutWidth, layoutHeight);
                                stickyList.add(header);
                                composePosition++;
                                minOffset = savedOffset;
                            }
                            canScrollForward = true;
                        } else {
                            canScrollForward = true;
                            stickyItems = itemsInfo;
                        }
                        Integer firstIndex;
                        if (noExtraItems != 0) {
                            i0.f_2 item = (i0.f_2) CollectionsKt.firstOrNull(positionedItems);
                            if (item != null) {
                                firstIndex = item.p011;
                            } else {
                                firstIndex = null;
                            }
                        } else {
                            Object head;
                            if (visibleItems.isEmpty()) {
                                head = null;
                            } else {
                                head = visibleItems.b[visibleItems.a];
                            }
                            i0.f_2 item = (i0.f_2) head;
                            if (item != null) {
                                firstIndex = item.p011;
                            } else {
                                firstIndex = null;
                            }
                        }
                        if (noExtraItems != 0) {
                            i0.f_2 item = (i0.f_2) CollectionsKt.lastOrNull(positionedItems);
                            if (item != null) {
                                lastIndex = item.p011;
                            }
                        } else {
                            i0.f_2 item = (i0.f_2) visibleItems.p066();
                            if (item != null) {
                                lastIndex = item.p011;
                            }
                        }
                        // canScrollForward turns false only when every item up to itemsCount was
                        // measured and the content fits within the available size.
                        if (index >= itemsCount && currentMainAxisOffset <= mainAxisAvailableSize) {
                            canScrollForward = false;
                        }
                        i1_2 placement = new i1_2(placementScopeInvalidator, positionedItems, stickyItems, isLookingAhead);
                        // Padding is added back and the final size is coerced into the outer
                        // constraints.
                        MeasureResult measureResult = scope.k(d3.o02z.p077(layoutWidth + totalHorizontalPadding, constraints),
                                d3.o02z.p066(layoutHeight + totalVerticalPadding, constraints), emptyMap, placement);
                        int firstKept = firstIndex != null ? firstIndex.intValue() : 0;
                        int lastKept = lastIndex != null ? lastIndex.intValue() : 0;
                        // itemsInfo becomes the sticky items plus the positioned items whose index
                        // lies in [firstKept, lastKept], sorted with j0.a_2.p011. If
                        // positionedItems is empty, itemsInfo stays the list read from CollectionsKt.emptyList().
                        if (!positionedItems.isEmpty()) {
                            ArrayList visibleInfo = CollectionsKt.toMutableList((Collection) stickyItems);
                            int positionedCount = positionedItems.size();
                            for (int i = 0; i < positionedCount; i++) {
                                i0.f_2 item = (i0.f_2) positionedItems.get(i);
                                int itemIndex = item.p011;
                                if (firstKept <= itemIndex && itemIndex <= lastKept) {
                                    visibleInfo.add(item);
                                }
                            }
                            hn.f_2.G(visibleInfo, j0.a_2.p011);
                            itemsInfo = visibleInfo;
                        }
                        d0.k0_2 orientation = d0.k0_2.Vertical;
                        long resultConstraints = measuredItemProvider.p044;
                        result = new i0.e_2(firstItem, currentFirstItemOffset, canScrollForward, consumed, measureResult,
                                scrollBackAmount, remeasureNeeded, coroutineScope, measureScope, resultConstraints,
                                itemsInfo, minOffset, maxOffset, itemsCount, orientation, afterPadding, spacing);
                    } else {
                        int minWidth = d3.o01z.p100(innerConstraints);
                        int minHeight = d3.o01z.p099(innerConstraints);
                        itemAnimator.p022(minWidth, minHeight, new ArrayList<>(), measuredProvider.p044,
                                measuredItemProvider, isLookingAhead, animating, 0, 0);
                        if (!isLookingAhead) {
                            itemAnimator.p011();
                            if (!zeroSizesEqual) {
                                minWidth = d3.o02z.p077((int) 0L, innerConstraints);
                                minHeight = d3.o02z.p066((int) 0L, innerConstraints);
                            }
                        }
                        a0.v0_2 emptyPlacement = new a0.v0_2(25);
                        MeasureResult measureResult = scope.k(d3.o02z.p077(minWidth + totalHorizontalPadding, constraints),
                                d3.o02z.p066(minHeight + totalVerticalPadding, constraints), emptyMap, emptyPlacement);
                        d0.k0_2 orientation = d0.k0_2.Vertical;
                        long resultConstraints = measuredItemProvider.p044;
                        result = new i0.e_2(null, 0, false, 0.0F, measureResult, 0.0F, false, coroutineScope,
                                measureScope, resultConstraints, itemsInfo, -beforePadding,
                                mainAxisAvailableSize + afterPadding, 0, orientation, afterPadding, spacing);
                    }
                    // The state receives the result in both branches before it is returned.
                    state.p066(result, scope.s(), false);
                    return result;
                }
            case 5:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.capture1;
                    j0.b0_2 itemScope = (j0.b0_2) this.capture2;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        content.p033(itemScope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    kn.o09h[] elements = (kn.o09h[]) this.capture1;
                    IntRef counter = (IntRef) this.capture2;
                    Unit unit = (Unit) first;
                    kn.o07t element = (kn.o07t) second;
                    Intrinsics.checkNotNullParameter(unit, "<unused var>");
                    Intrinsics.checkNotNullParameter(element, "element");
                    // Fills elements in call order through counter.a. More calls than the array
                    // length throw ArrayIndexOutOfBoundsException.
                    elements[counter.element++] = element;
                    return Unit.INSTANCE;
                }
            */
            case 7:
                {
                    MundoBean camera = (MundoBean) this.capture1;
                    BannerDetailAdapter adapter = (BannerDetailAdapter) this.capture2;
                    boolean shown = (Boolean) first;
                    MundoBean mundoBean = (MundoBean) second;
                    // Only a true first argument is reported. A non-null second bean replaces the
                    // captured one.
                    if (shown) {
                        if (mundoBean != null) {
                            camera = mundoBean;
                        }
                        String styleId = camera.getStyleId();
                        // Report each style only once
                        if (styleId.length() > 0 && adapter.cache.get(styleId) == null) {
                            adapter.cache.put(styleId, Boolean.TRUE);
                            Bundle bundle = new Bundle();
                            bundle.putString("catename", camera.getCateName());
                            android.support.v4.media.session.o02z.t(bundle, "home_midbanner_done");
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    MundoBannerViewHolder mundoBannerViewHolder = (MundoBannerViewHolder) this.capture1;
                    HomeAdapter homeAdapter = (HomeAdapter) this.capture2;
                    MundoBean mundoBean2 = (MundoBean) first;
                    int position = (Integer) second;
                    Intrinsics.checkNotNullParameter(mundoBean2, "item");
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("toolType", mundoBean2.getToolType());
                    bundle1.putString("cateId", mundoBean2.getCateId());
                    bundle1.putString("styleId", mundoBean2.getStyleId());
                    // The click event is logged for every click, before the styleId check.
                    android.support.v4.media.session.o02z.t(bundle1, "home_recommend_banner_click");
                    String styleId2 = mundoBean2.getStyleId();
                    // The top-banner events fire only for a non-empty styleId whose add to
                    // pendingCallbacks returns true. Positions 0 to 2 each add one more event;
                    // other positions add none.
                    if (styleId2 != null && styleId2.length() != 0
                            && mundoBannerViewHolder.pendingCallbacks.add(mundoBean2.getStyleId())) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("tempId", mundoBean2.getTempId());
                        bundle2.putString("title", mundoBean2.getTitle());
                        android.support.v4.media.session.o02z.t(bundle2, "home_topbanner_click");
                        if (position == 0) {
                            android.support.v4.media.session.o02z.t(null, "home_top_dance_click");
                        } else if (position == 1) {
                            android.support.v4.media.session.o02z.t(null, "home_top_oldphoto_click");
                        } else if (position == 2) {
                            android.support.v4.media.session.o02z.t(null, "home_top_heaven_click");
                        }
                    }
                    // The listener is called on every click, whether or not events were logged.
                    homeAdapter.sectionListener.onToolOpen(mundoBean2);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Function0 onBack = (Function0) this.capture1;
                    CoinSubscriptionViewModel viewModel = (CoinSubscriptionViewModel) this.capture2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    OrderHistoryKt.OrderHistoryRoute(onBack, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            /* Library copy (Compose runtime composition slots, default kind), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            default:
                {
                    b1.e_2 composition = (b1.e_2) this.capture1;
                    r1_2 slots = (r1_2) this.capture2;
                    int slotIndex = (Integer) first;
                    // second is dispatched by type. l1_2 and unlisted types are ignored; j1_2 and
                    // b1_2 both go through t0.g_2.q with slots and slotIndex first.
                    if (second instanceof t0.o08g) {
                        t0.o08g scope = (t0.o08g) second;
                        ((v0.o05v) composition.f).p022(scope);
                    } else if (!(second instanceof l1_2)) {
                        if (second instanceof j1_2) {
                            t0.g_2.q(slots, slotIndex, second);
                            composition.p066((j1_2) second);
                        } else if (second instanceof b1_2) {
                            t0.g_2.q(slots, slotIndex, second);
                            ((b1_2) second).p044();
                        }
                    }
                    return Unit.INSTANCE;
                }
            */
        }
        // Kinds 0 to 6 and the default are library copies left out of the build (see the comments above).
        return Unit.INSTANCE;
    }

    /**
     * flags is ignored, and the argument order differs from the other constructor.
     */
    public LambdaDispatcher(Object capture1, Object capture2, int flags, int classId) {
        this.classId = classId;
        this.capture1 = capture1;
        this.capture2 = capture2;
    }
}
