/*
 * A mutable value object for one result page. It holds the starting result, a history of results
 * whose last entry is the current one, a trash list, two maps, and the image load state. The
 * constructor seeds history with the initial result, so currentResult has an entry until something
 * removes items from that list. equals and hashCode cover all six fields. Because the lists, maps
 * and load state can change, the hash changes with them, so an instance should not serve as a hash
 * key while it is being changed.
 */
package app.callbacks;

import hashing.HashCombiner;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PageState2 {
    public final String initialResult;
    /**
     * A growable list; its last element is what currentResult returns.
     */
    public final List history;
    public final List trash;
    public final Map requestIds;
    public final Map resultSources;
    /**
     * The only non-final field, so it is the one reassigned after construction. It starts as
     * UNKNOWN.
     */
    public ImageLoadState imageLoadState;

    public PageState2(String str) {
        Intrinsics.checkNotNullParameter(str, "initialResult");
        this.initialResult = str;
        this.history = CollectionsKt.arrayListOf(new String[]{str});
        this.trash = new ArrayList();
        this.requestIds = new LinkedHashMap();
        this.resultSources = new LinkedHashMap();
        this.imageLoadState = ImageLoadState.UNKNOWN;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState2)) {
            return false;
        }
        PageState2 pageState2 = (PageState2) obj;
        return Intrinsics.areEqual(this.initialResult, pageState2.initialResult) && Intrinsics.areEqual(this.history, pageState2.history) && Intrinsics.areEqual(this.trash, pageState2.trash) && Intrinsics.areEqual(this.requestIds, pageState2.requestIds) && Intrinsics.areEqual(this.resultSources, pageState2.resultSources) && this.imageLoadState == pageState2.imageLoadState;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in this order: initialResult, history, trash,
        // requestIds, resultSources, then imageLoadState. These are the same fields that equals
        // compares. HashCombiner mixes in the two lists.
        return this.imageLoadState.hashCode() + ((this.resultSources.hashCode() + ((this.requestIds.hashCode() + HashCombiner.combine(HashCombiner.combine(this.initialResult.hashCode() * 31, 31, this.history), 31, this.trash)) * 31)) * 31);
    }

    public final String currentResult() {
        // CollectionsKt.last throws NoSuchElementException if history has been emptied.
        return (String) CollectionsKt.last(this.history);
    }

    public String toString() {
        String str = this.initialResult;
        List list = this.history;
        List list2 = this.trash;
        Map map = this.requestIds;
        Map map2 = this.resultSources;
        ImageLoadState imageLoadState = this.imageLoadState;
        StringBuilder sb = new StringBuilder();
        sb.append("PageState(initialResult=");
        sb.append(str);
        sb.append(", history=");
        sb.append(list);
        sb.append(", trash=");
        sb.append(list2);
        sb.append(", requestIds=");
        sb.append(map);
        sb.append(", resultSources=");
        sb.append(map2);
        sb.append(", imageLoadState=");
        sb.append(imageLoadState);
        sb.append(")");
        return sb.toString();
    }
}
