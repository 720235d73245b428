/*
 * Immutable snapshot pairing a nullable hashcode string with a list of sections, compared by both
 * fields. The no-argument constructor gives the empty state: a null hashcode and an empty list.
 */
package app.mundo;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * 本地缓存的 try more 数据：hashcode 与分组列表
 */
public final class TryMoreCache {
    public final String hashcode;
    public final List sections;

    public TryMoreCache(String hashcode, List sections) {
        this.hashcode = hashcode;
        this.sections = sections;
    }

    public TryMoreCache() {
        this(null, CollectionsKt.emptyList());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TryMoreCache)) {
            return false;
        }
        TryMoreCache tryMoreCache = (TryMoreCache) obj;
        if (!Objects.equals(this.hashcode, tryMoreCache.hashcode)) {
            return false;
        }
        if (!Objects.equals(this.sections, tryMoreCache.sections)) {
            return false;
        }
        return true;
    }

    /**
     * A null hashcode contributes 0, but sections must be non-null because its hashCode is called
     * directly. The default instance hashes to the empty list's hash, which is 1 under the List
     * contract.
     */
    public int hashCode() {
        String str = this.hashcode;
        return this.sections.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public String toString() {
        return "TryMoreCachePayload(hashcode=" + this.hashcode + ", sections=" + this.sections + ")";
    }

}
