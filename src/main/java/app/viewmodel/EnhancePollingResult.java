/*
 * Immutable pair of an enhance result bean and a status code. It compares by value, and a second
 * constructor fills its fields from a bit mask instead of taking a status directly.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean;

import home.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

public final class EnhancePollingResult {
    public final EnhanceImageResultBean bean;
    public final int statusCode;

    public EnhancePollingResult(EnhanceImageResultBean bean, int statusCode) {
        this.bean = bean;
        this.statusCode = statusCode;
    }

    // Constructor with defaults selected by the bits of mask
    public EnhancePollingResult(EnhanceImageResultBean bean, int mask, int marker) {
        // Bit 1 replaces the given bean with null, and bit 2 picks status 200, otherwise -102. For
        // example, mask 3 gives (null, 200), mask 2 gives (bean, 200) and mask 0 gives (bean,
        // -102).
        if ((mask & 1) != 0) {
            bean = null;
        }
        int statusCode;
        if ((mask & 2) != 0) {
            ErrorCode errorCode = ErrorCode.ERROR_OTHER;
            statusCode = 200;
        } else {
            statusCode = -102;
        }
        this.bean = bean;
        this.statusCode = statusCode;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof EnhancePollingResult)) {
            return false;
        }

        EnhancePollingResult other = (EnhancePollingResult) object;
        // Null-safe bean comparison, then an exact status match.
        if (!Intrinsics.areEqual(this.bean, other.bean)) {
            return false;
        }

        return this.statusCode == other.statusCode;
    }

    @Override
    public int hashCode() {
        // A null bean contributes 0. For example, (null, -102) hashes to -102, consistent with
        // equals.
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
