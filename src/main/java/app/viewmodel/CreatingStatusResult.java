/*
 * Immutable pair of a creating-task bean and a status code, compared field by field so two reports
 * of the same state are equal.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.CreatingBean;

import kotlin.jvm.internal.Intrinsics;

public final class CreatingStatusResult {
    public final CreatingBean bean;
    public final int statusCode;

    public CreatingStatusResult(CreatingBean bean, int statusCode) {
        this.bean = bean;
        this.statusCode = statusCode;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof CreatingStatusResult)) {
            return false;
        }

        CreatingStatusResult other = (CreatingStatusResult) object;
        // A null bean matches only another null bean here; after that, the status codes decide.
        if (!Intrinsics.areEqual(this.bean, other.bean)) {
            return false;
        }

        return this.statusCode == other.statusCode;
    }

    @Override
    public int hashCode() {
        // Starts from 0 for a null bean. For example, a bean hash of 7 with statusCode 1 gives 7 ×
        // 31 + 1 = 218.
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
