/*
 * Describes a failed reface creation as an event. Its eleven constructor values are final; only
 * newFacePath can be set afterwards. getMundoFunc, getRet and getStatus return stored values,
 * while getMsg, isCoinNotEnough and isSensitive each pass the whole event to CreateFailedHelper. A
 * second constructor substitutes defaults for omitted arguments chosen by a bit mask.
 */
package com.ai.avatar.face.portrait.app.model;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefaceCreateFailedEvent implements BaseCreateFailedEvent {
    public static final int $stable = 0;
    private final String cateId;
    private final String cateName;
    private final String exception;
    private final int from;
    private final String hotSpotSource;
    private final boolean isFromHotSpot;
    private final boolean isMore;
    private final MundoFunc mundoFunc;
    private final int ret;
    private final int status;
    private final String styleId;

    /**
     * Only mundoFunc is null-checked and throws when null. The String arguments are stored as
     * given and may therefore be null.
     */
    public RefaceCreateFailedEvent(int from, int status, String cateId, String cateName, String styleId, boolean isMore, String exception, boolean isFromHotSpot, String hotSpotSource, int ret, MundoFunc mundoFunc) {
        Intrinsics.checkNotNullParameter(mundoFunc, "mundoFunc");
        this.from = from;
        this.status = status;
        this.cateId = cateId;
        this.cateName = cateName;
        this.styleId = styleId;
        this.isMore = isMore;
        this.exception = exception;
        this.isFromHotSpot = isFromHotSpot;
        this.hotSpotSource = hotSpotSource;
        this.ret = ret;
        this.mundoFunc = mundoFunc;
    }

    // Default-arguments constructor: each set bit in the mask selects the default for that parameter.
    public RefaceCreateFailedEvent(int from, int status, String cateId, String cateName, String styleId, boolean isMore, String exception, boolean isFromHotSpot, String hotSpotSource, int ret, MundoFunc mundoFunc, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 selects cateId, and each doubling selects the next parameter, up to 1024 for
        // mundoFunc; from and status always come from the arguments. For example, mask 68 (4 + 64)
        // turns cateId and exception into empty strings. The defaults are empty text, false, 0 and
        // MundoFunc.SWAP.
        this(from, status, (defaultsMask & 4) != 0 ? "" : cateId, (defaultsMask & 8) != 0 ? "" : cateName, (defaultsMask & 16) != 0 ? "" : styleId, (defaultsMask & 32) != 0 ? false : isMore, (defaultsMask & 64) != 0 ? "" : exception, (defaultsMask & 128) != 0 ? false : isFromHotSpot, (defaultsMask & 256) == 0 ? hotSpotSource : "", (defaultsMask & 512) != 0 ? 0 : ret, (defaultsMask & 1024) != 0 ? MundoFunc.SWAP : mundoFunc);
    }

    /** For the multi-face swap (from 3): the face photo whose swap failed, so its row can be cleared for a retry. */
    private String newFacePath = "";

    public final String getNewFacePath() {
        return this.newFacePath;
    }

    /**
     * Accepts any value, including null, without a check; until set, it holds the empty string.
     */
    public final void setNewFacePath(String newFacePath) {
        this.newFacePath = newFacePath;
    }

    public final String getCateId() {
        return this.cateId;
    }

    public final String getCateName() {
        return this.cateName;
    }

    public final String getException() {
        return this.exception;
    }

    public final int getFrom() {
        return this.from;
    }

    public final String getHotSpotSource() {
        return this.hotSpotSource;
    }

    @Override // com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
    public String getMsg() {
        // The message is computed on each call by CreateFailedHelper.getErrorMessage from this
        // event, not stored.
        return CreateFailedHelper.getErrorMessage(this);
    }

    @Override // com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
    public MundoFunc getMundoFunc() {
        return this.mundoFunc;
    }

    @Override // com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
    public int getRet() {
        return this.ret;
    }

    @Override // com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
    public int getStatus() {
        return this.status;
    }

    public final String getStyleId() {
        return this.styleId;
    }

    @Override // com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
    public boolean isCoinNotEnough() {
        // The result comes from CreateFailedHelper.isRetryableError applied to this event, not
        // from a field.
        return CreateFailedHelper.isRetryableError(this);
    }

    public final boolean isFromHotSpot() {
        return this.isFromHotSpot;
    }

    public final boolean isMore() {
        return this.isMore;
    }

    @Override // com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
    public boolean isSensitive() {
        // The result comes from CreateFailedHelper.isFailedStatus applied to this event.
        return CreateFailedHelper.isFailedStatus(this);
    }
}
