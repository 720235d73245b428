/*
 * Holds the state of one result page. It keeps a history of result strings whose last entry is the
 * current one, a trash list, per-result maps for request ids, result sources and feedback, and a
 * mutable image-load state. The request id and feedback of the current result are looked up by
 * getCurrent, so they change as the history changes. equals, hashCode and toString cover every
 * field.
 */
package app.callbacks;

import hashing.HashCombiner;
import app.media.view.FeedbackState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PageState {
    public final String initialResult;
    /**
     * Starts as a mutable list holding only initialResult; this class itself never removes from
     * it, and getCurrent relies on it staying non-empty.
     */
    public final List<String> history;
    public final List<String> trash;
    /**
     * Keyed by result string; a result with no entry gives a null request id.
     */
    public final Map<String, String> requestIds;
    public final Map<String, String> resultSources;
    public final Map<String, FeedbackState> feedbackStates;
    public ImageLoadState imageLoadState;

    public PageState(String initialResult) {
        List listArrayListOf = CollectionsKt.mutableListOf(new String[]{initialResult});
        ArrayList arrayList = new ArrayList();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        ImageLoadState initialLoadState = ImageLoadState.UNKNOWN;
        // A null initialResult throws here, after the list has already been built from it, so no
        // instance is created.
        Intrinsics.checkNotNullParameter(initialResult, "initialResult");
        this.initialResult = initialResult;
        this.history = listArrayListOf;
        this.trash = arrayList;
        this.requestIds = linkedHashMap;
        this.resultSources = linkedHashMap2;
        this.feedbackStates = linkedHashMap3;
        this.imageLoadState = initialLoadState;
    }

    public final boolean canGoBack() {
        // A history of ["a"] gives false; a history of ["a", "b"] gives true.
        return this.history.size() > 1;
    }

    public final String getCurrent() {
        // CollectionsKt.last throws on an empty list, so the history must keep at least one entry.
        return (String) CollectionsKt.last(this.history);
    }

    public final FeedbackState getFeedbackState() {
        FeedbackState feedbackState = (FeedbackState) this.feedbackStates.get(getCurrent());
        // A result with no stored feedback reads as FeedbackState.NONE, not null.
        return feedbackState == null ? FeedbackState.NONE : feedbackState;
    }

    public final String getRequestId() {
        return (String) this.requestIds.get(getCurrent());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) obj;
        return Intrinsics.areEqual(this.initialResult, pageState.initialResult) && Intrinsics.areEqual(this.history, pageState.history) && Intrinsics.areEqual(this.trash, pageState.trash) && Intrinsics.areEqual(this.requestIds, pageState.requestIds) && Intrinsics.areEqual(this.resultSources, pageState.resultSources) && Intrinsics.areEqual(this.feedbackStates, pageState.feedbackStates) && this.imageLoadState == pageState.imageLoadState;
    }

    @Override
    public final int hashCode() {
        // Folds in each field in declaration order with a factor of 31, so states that are equal
        // under equals also hash equally.
        return this.imageLoadState.hashCode() + ((this.feedbackStates.hashCode() + ((this.resultSources.hashCode() + ((this.requestIds.hashCode() + HashCombiner.combine(HashCombiner.combine(this.initialResult.hashCode() * 31, 31, this.history), 31, this.trash)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PageState(initialResult=" + this.initialResult + ", history=" + this.history + ", trash=" + this.trash + ", requestIds=" + this.requestIds + ", resultSources=" + this.resultSources + ", feedbackStates=" + this.feedbackStates + ", imageLoadState=" + this.imageLoadState + ")";
    }
}
