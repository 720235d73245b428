/*
 * Immutable value for one selectable retouch option: a non-null id, title and cover resource ids,
 * and an optional coin cost. equals compares all four fields, and hashCode combines them with a
 * multiply-by-31 chain, so equal items hash alike.
 */
package app.retouch;

import kotlin.jvm.internal.Intrinsics;

public final class RetouchOptionItem {
    public final String id;
    public final int titleResId;
    public final int coverResId;
    /**
     * Null when the option has no coin cost. The adapter then hides the coin container and shows
     * empty text.
     */
    public final Integer coinCost;

    public RetouchOptionItem(String string, int n, int n2, Integer n3) {
        Intrinsics.checkNotNullParameter(string, "id");
        this.id = string;
        this.titleResId = n;
        this.coverResId = n2;
        this.coinCost = n3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RetouchOptionItem)) return false;
        RetouchOptionItem other = (RetouchOptionItem) object;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (this.titleResId != other.titleResId) return false;
        if (this.coverResId != other.coverResId) return false;
        if (!Intrinsics.areEqual(this.coinCost, other.coinCost)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, titleResId 1 and coverResId 2 give (id.hashCode() * 31 + 1) * 31 + 2. That
        // value is multiplied by 31 and a null coin cost adds 0.
        int n = (this.id.hashCode() * 31 + this.titleResId) * 31 + this.coverResId;
        Integer n2 = this.coinCost;
        int n3 = 0;
        if (n2 != null) {
            n3 = n2.hashCode();
        }
        return n * 31 + n3;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RetouchOptionItem(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", titleResId=");
        stringBuilder.append(this.titleResId);
        stringBuilder.append(", coverResId=");
        stringBuilder.append(this.coverResId);
        stringBuilder.append(", coinCost=");
        stringBuilder.append(this.coinCost);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
