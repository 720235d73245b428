/*
 * Immutable pair of a creating-task bean and a status code, with value equality so equal polls
 * compare and hash alike.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.CreatingBean;

import kotlin.jvm.internal.Intrinsics;

public final class CreatingPollingResult {
    public final CreatingBean bean;
    public final int statusCode;

    public CreatingPollingResult(CreatingBean bean, int statusCode) {
        this.bean = bean;
        this.statusCode = statusCode;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof CreatingPollingResult)) {
            return false;
        }

        CreatingPollingResult other = (CreatingPollingResult) object;
        // A null bean equals a null bean, so two empty results differ only by statusCode.
        if (!Intrinsics.areEqual(this.bean, other.bean)) {
            return false;
        }

        return this.statusCode == other.statusCode;
    }

    @Override
    public int hashCode() {
        // The bean's hash, or 0 when it is null, times 31 plus the code. For example, null and 200
        // give 200, and equal results always give equal hashes.
        int result = 0;

        if (this.bean != null) {
            result = this.bean.hashCode();
        }

        return (result * 31) + Integer.hashCode(this.statusCode);
    }

    @Override
    public String toString() {
        return "CreatingResult(bean=" + this.bean + ", statusCode=" + this.statusCode + ')';
    }
}
