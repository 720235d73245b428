/*
 * Immutable pair of a retake result bean and a status code. It compares by value, so it can be
 * used in sets and as a map key.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean;

import kotlin.jvm.internal.Intrinsics;

public final class AiRetakePollingResult {
    public final AIRetakeResultBean bean;
    public final int statusCode;

    public AiRetakePollingResult(AIRetakeResultBean bean, int statusCode) {
        this.bean = bean;
        this.statusCode = statusCode;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof AiRetakePollingResult)) {
            return false;
        }

        AiRetakePollingResult other = (AiRetakePollingResult) object;
        // areEqual treats two null beans as equal, so two results with no bean match whenever
        // their codes match.
        if (!Intrinsics.areEqual(this.bean, other.bean)) {
            return false;
        }
        return this.statusCode == other.statusCode;
    }

    @Override
    public int hashCode() {
        // A null bean counts as 0. For example, a null bean with statusCode 404 hashes to 0 × 31 +
        // 404 = 404, which keeps hashCode consistent with equals.
        int result = 0;

        if (this.bean != null) {
            result = this.bean.hashCode();
        }

        return (result * 31) + Integer.hashCode(this.statusCode);
    }

    @Override
    public String toString() {
        return "PollingResult(bean=" + this.bean + ", statusCode=" + this.statusCode + ')';
    }
}
