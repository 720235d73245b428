/*
 * The class is an immutable pair of a CreatingBean, which may be null, and an int status code,
 * with value equality. Two results are equal when their beans match by areEqual, where null
 * matches null, and their codes are the same.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.CreatingBean;
import kotlin.jvm.internal.Intrinsics;

public final class CreatingResult {

    public final CreatingBean bean;

    public final int statusCode;

    public CreatingResult(CreatingBean bean, int statusCode) {
        super();
        this.bean = bean;
        this.statusCode = statusCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatingResult)) {
            return false;
        }
        CreatingResult alt = (CreatingResult) other;
        if (!Intrinsics.areEqual(bean, alt.bean)) {
            return false;
        }
        return statusCode == alt.statusCode;
    }

    @Override
    public final int hashCode() {
        CreatingBean creating1 = bean;
        // The hash is the bean's hash times 31 plus the status, with 0 for a null bean, so equal
        // results hash alike. For example, a null bean with status 2 hashes to 2.
        return (creating1 == null ? 0 : creating1.hashCode()) * 31 + statusCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreatingResult(bean=");
        sb.append(bean);
        sb.append(", statusCode=");
        sb.append(statusCode);
        sb.append(")");
        return sb.toString();
    }
}
