/*
 * Immutable pair of polled data and an optional error status code, with value equality over both
 * fields.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.jvm.internal.Intrinsics;

public final class PollRequestResult {
    public final Object data;
    public final Integer errorStatusCode;

    /**
     * Bits of mask clear arguments: bit 1 drops obj and bit 2 drops num. For example, mask 3 gives
     * both fields null, and mask 0 keeps both.
     */
    public PollRequestResult(Object obj, Integer num, int mask) {
        Object dataValue = (mask & 1) != 0 ? null : obj;
        Integer statusCode = (mask & 2) != 0 ? null : num;
        this.data = dataValue;
        this.errorStatusCode = statusCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollRequestResult)) {
            return false;
        }
        PollRequestResult pollRequestResult = (PollRequestResult) other;
        return Intrinsics.areEqual(this.data, pollRequestResult.data) && Intrinsics.areEqual(this.errorStatusCode, pollRequestResult.errorStatusCode);
    }

    /**
     * Failure is judged only by the status code, so data may be null without an error.
     */
    public final boolean hasError() {
        return this.errorStatusCode != null;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // The hash is 31 × hash(data) + hash(code), with a null field counting as 0.
        int hash = (obj == null ? 0 : obj.hashCode()) * 31;
        Integer num = this.errorStatusCode;
        return hash + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PollRequestResult(data=" + this.data + ", errorStatusCode=" + this.errorStatusCode + ")";
    }
}
