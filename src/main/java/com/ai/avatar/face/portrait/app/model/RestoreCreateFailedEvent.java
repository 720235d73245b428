/*
 * Immutable failure event for a restore creation. It holds the status, file path, exception text,
 * return code and MundoFunc given at construction. It answers the message, sensitive and
 * coin-not-enough queries by passing itself to CreateFailedHelper, so those answers depend on how
 * the helper reads these fields.
 */
package com.ai.avatar.face.portrait.app.model;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RestoreCreateFailedEvent implements BaseCreateFailedEvent {
    public static final int $stable = 0;
    private final String exception;
    private final String filePath;
    private final MundoFunc mundoFunc;
    private final int ret;
    private final int status;

    public RestoreCreateFailedEvent(int status, String filePath, String exception, int ret, MundoFunc mundoFunc) {
        this.status = status;
        this.filePath = filePath;
        this.exception = exception;
        this.ret = ret;
        this.mundoFunc = mundoFunc;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getException() {
        return this.exception;
    }

    @Override
    public int getRet() {
        return this.ret;
    }

    @Override
    public MundoFunc getMundoFunc() {
        return this.mundoFunc;
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with its default.
    public RestoreCreateFailedEvent(int status, String filePath, String exception, int ret, MundoFunc mundoFunc, int mask, DefaultConstructorMarker marker) {
        // Bit 1 (status) has no default, so status always passes through. Bit 2 sets filePath to
        // "", 4 sets exception to "", 8 sets ret to 0 and 16 sets MundoFunc.RESTORE. For example,
        // mask 24 (8 | 16) keeps the given filePath and exception but yields ret 0 and RESTORE.
        this(status, (mask & 2) != 0 ? "" : filePath, (mask & 4) != 0 ? "" : exception, (mask & 8) != 0 ? 0 : ret, (mask & 16) != 0 ? MundoFunc.RESTORE : mundoFunc);
    }

    @Override
    public String getMsg() {
        return CreateFailedHelper.getErrorMessage(this);
    }

    @Override
    public boolean isSensitive() {
        return CreateFailedHelper.isFailedStatus(this);
    }

    @Override
    public boolean isCoinNotEnough() {
        return CreateFailedHelper.isRetryableError(this);
    }
}
