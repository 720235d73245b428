/*
 * Holds the details of a failed retake request, built either directly or through a synthetic
 * constructor that fills defaults from a bit mask. The status, ret and MundoFunc values come back
 * through interface getters. The sensitive check, coin check and message are left to
 * BaseCreateFailedEvent.DefaultImpls, which receives this instance.
 */
package com.ai.avatar.face.portrait.app.model;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Failure event for a retake request. The sensitive and coin checks and the message all come from
 * BaseCreateFailedEvent.DefaultImpls.
 */
public final class AIRetakeCreateFailedEvent implements BaseCreateFailedEvent {
    private final int status;
    private final String exception;
    private final int ret;
    private final List<String> sensitiveList;
    private final MundoFunc mundoFunc;
    public static final int $stable = 8;

    public AIRetakeCreateFailedEvent(int status, String exception, int ret, List<String> sensitiveList,
            MundoFunc mundoFunc) {
        this.status = status;
        this.exception = exception;
        this.ret = ret;
        this.sensitiveList = sensitiveList;
        this.mundoFunc = mundoFunc;
    }

    // Applies the default values for the arguments flagged in defaultsMask.
    public AIRetakeCreateFailedEvent(int status, String exception, int ret, List<String> sensitiveList,
            MundoFunc mundoFunc, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 is never checked, so status is always taken as passed. For example, a mask of 0x1C
        // keeps the given exception but uses ret 0, a null sensitive list and MundoFunc.RETAKE.
        this(status, (defaultsMask & 2) != 0 ? "" : exception, (defaultsMask & 4) != 0 ? 0 : ret,
                (defaultsMask & 8) != 0 ? null : sensitiveList,
                (defaultsMask & 0x10) != 0 ? MundoFunc.RETAKE : mundoFunc);
    }

    /**
     * Not part of the interface; a null argument with bit 2 clear comes back here as null.
     */
    public final String getException() {
        return exception;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int getRet() {
        return ret;
    }

    /**
     * May be null when the defaults constructor sets bit 8.
     */
    public final List<String> getSensitiveList() {
        return sensitiveList;
    }

    @Override
    public MundoFunc getMundoFunc() {
        return mundoFunc;
    }

    @Override
    public boolean isSensitive() {
        return BaseCreateFailedEvent.DefaultImpls.isSensitive(this);
    }

    @Override
    public boolean isCoinNotEnough() {
        return BaseCreateFailedEvent.DefaultImpls.isCoinNotEnough(this);
    }

    @Override
    public String getMsg() {
        return BaseCreateFailedEvent.DefaultImpls.getMsg(this);
    }
}
