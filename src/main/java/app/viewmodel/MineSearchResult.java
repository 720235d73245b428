/*
 * Immutable value that pairs a list of search results with a network-error flag, with equality and
 * hashing over both fields.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MineSearchResult {
    public final boolean isNetworkError;
    public final List results;

    /**
     * i is a bit mask. Bit 1 replaces arrayList with an empty list, and bit 2 set makes
     * isNetworkError false. For example, i = 1 gives an empty list with isNetworkError true, and i
     * = 3 gives an empty list with false.
     */
    public MineSearchResult(int i, ArrayList arrayList) {
        List list = (i & 1) != 0 ? CollectionsKt.emptyList() : arrayList;
        boolean z = (i & 2) == 0;
        this.results = list;
        this.isNetworkError = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MineSearchResult)) {
            return false;
        }
        MineSearchResult mineSearchResult = (MineSearchResult) obj;
        if (!Intrinsics.areEqual(this.results, mineSearchResult.results)) {
            return false;
        }
        if (this.isNetworkError != mineSearchResult.isNetworkError) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.results.hashCode();
        // 1231 and 1237 are Boolean.hashCode for true and false; the flag value is added to 31
        // times the hash of the list.
        return (this.isNetworkError ? 1231 : 1237) + (hashCode * 31);
    }

    public final String toString() {
        return "MineSearchTaskResult(results=" + this.results + ", isNetworkError=" + this.isNetworkError + ")";
    }
}
