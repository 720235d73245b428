/*
 * Holds a list of paths and a list of face counts as one value. Equality compares both lists with
 * List.equals, and neither list may be null because equals and hashCode dereference both.
 */
package app.filter.callback;

import java.util.List;

public final class OriginalInfo {
    public final List<String> paths;
    public final List<Integer> faceNums;

    public OriginalInfo(List<String> list, List<Integer> list2) {
        this.paths = list;
        this.faceNums = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OriginalInfo) {
            OriginalInfo originalInfo = (OriginalInfo) obj;
            if (this.paths.equals(originalInfo.paths) && this.faceNums.equals(originalInfo.faceNums)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash is the faceNums hash plus 31 times the paths hash. For example, list hashes of
        // 2 for paths and 5 for faceNums give 5 + 62 = 67.
        return this.faceNums.hashCode() + (this.paths.hashCode() * 31);
    }

    public final String toString() {
        return "OriginalInfo(paths=" + this.paths + ", faceNums=" + this.faceNums + ")";
    }
}
