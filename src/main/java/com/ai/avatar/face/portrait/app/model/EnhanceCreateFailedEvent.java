/*
 * Immutable record of a failed enhance create attempt, exposed through the BaseCreateFailedEvent
 * interface. The main constructor stores seven values after rejecting a null filePath, funcName or
 * mundoFunc; exception alone may be null. getMsg, isCoinNotEnough and isSensitive store nothing of
 * their own. On every call they pass this object to CreateFailedHelper, so their answers come from
 * the stored fields through that helper.
 */
package com.ai.avatar.face.portrait.app.model;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnhanceCreateFailedEvent implements BaseCreateFailedEvent {
    public static final int $stable = 0;
    private final String exception;
    private final String filePath;
    private final String funcName;
    private final int from;
    private final MundoFunc mundoFunc;
    private final int ret;
    private final int status;

    // Fills in the defaults for every argument whose bit is set in defaultsMask.
    public EnhanceCreateFailedEvent(int from, int status, String filePath, String exception, String funcName, int ret, MundoFunc mundoFunc, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 and 2 are never read, so from and status always pass through unchanged. Example:
        // a mask of 20 (4 + 16) yields an empty filePath and funcName "Enhance", while exception,
        // ret and mundoFunc keep the passed values. The result then goes through the null checks
        // of the main constructor.
        this(from, status, (defaultsMask & 4) != 0 ? "" : filePath, (defaultsMask & 8) != 0 ? "" : exception, (defaultsMask & 16) != 0 ? "Enhance" : funcName, (defaultsMask & 32) != 0 ? 0 : ret, (defaultsMask & 64) != 0 ? MundoFunc.ENHANCE : mundoFunc);
    }

    public final String getException() {
        return this.exception;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getFrom() {
        return this.from;
    }

    public final String getFuncName() {
        return this.funcName;
    }

    @Override // com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
    public MundoFunc getMundoFunc() {
        return this.mundoFunc;
    }

    @Override // com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
    public String getMsg() {
        // Recomputed by CreateFailedHelper on each call rather than cached in a field.
        return CreateFailedHelper.getErrorMessage(this);
    }

    @Override // com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
    public int getRet() {
        return this.ret;
    }

    @Override // com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
    public int getStatus() {
        return this.status;
    }

    @Override // com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
    public boolean isCoinNotEnough() {
        // Answers with whatever CreateFailedHelper.isRetryableError returns for this event.
        return CreateFailedHelper.isRetryableError(this);
    }

    @Override // com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
    public boolean isSensitive() {
        // Answers with whatever CreateFailedHelper.isFailedStatus returns for this event.
        return CreateFailedHelper.isFailedStatus(this);
    }

    public EnhanceCreateFailedEvent(int from, int status, String filePath, String exception, String funcName, int ret, MundoFunc mundoFunc) {
        // Throws before any field is set if filePath, funcName or mundoFunc is null; exception is
        // not checked.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(funcName, "funcName");
        Intrinsics.checkNotNullParameter(mundoFunc, "mundoFunc");
        this.from = from;
        this.status = status;
        this.filePath = filePath;
        this.exception = exception;
        this.funcName = funcName;
        this.ret = ret;
        this.mundoFunc = mundoFunc;
    }
}
