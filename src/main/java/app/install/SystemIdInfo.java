/*
 * Value record tying a work spec id and generation to an integer system id, with equality and
 * hashing over all three fields.
 */
package app.install;

import app.util3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    public SystemIdInfo(String str, int i, int i2) {
        // The id is rejected when null, so equals and hashCode can rely on workSpecId being
        // present.
        Intrinsics.checkNotNullParameter(str, "workSpecId");
        this.workSpecId = str;
        this.generation = i;
        this.systemId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        if (!Intrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId) || this.generation != systemIdInfo.generation || this.systemId != systemIdInfo.systemId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order id, generation, system id. For
        // generation 0 and systemId 5 this gives 961 times the id's hash, plus 5.
        return (((this.workSpecId.hashCode() * 31) + this.generation) * 31) + this.systemId;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId).append(", generation=").append(this.generation).append(", systemId=");
        return CommonUtils.appendAndGet(append, this.systemId, ')');
    }
}
