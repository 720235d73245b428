/*
 * Holds the details of one failed future baby creation as a value whose fields are fixed at
 * construction, with the photo paths carried in a list. It is built through the full constructor
 * or through the masked one, which swaps chosen arguments for defaults. The message and the two
 * yes/no checks of BaseCreateFailedEvent are passed, with this whole event, to CreateFailedHelper.
 */
package com.ai.avatar.face.portrait.app.model;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FutureBabyCreateFailedEvent implements BaseCreateFailedEvent {
    public static final int $stable = 8;
    private final String exception;
    private final int from;
    private final String hotSpotSource;
    private final boolean isFromHotSpot;
    private final MundoFunc mundoFunc;
    /**
     * Stored as passed, not copied, so later changes to the caller's list show through
     * getPathList.
     */
    private final ArrayList<String> pathList;
    private final int ret;
    private final int selectedGender;
    private final int status;

    public FutureBabyCreateFailedEvent(int from, int status, int selectedGender, ArrayList<String> pathList, String exception, boolean isFromHotSpot, String hotSpotSource, int ret, MundoFunc mundoFunc) {
        // pathList and mundoFunc must be non-null; exception and hotSpotSource may be null and are
        // kept as given.
        Intrinsics.checkNotNullParameter(pathList, "pathList");
        Intrinsics.checkNotNullParameter(mundoFunc, "mundoFunc");
        this.from = from;
        this.status = status;
        this.selectedGender = selectedGender;
        this.pathList = pathList;
        this.exception = exception;
        this.isFromHotSpot = isFromHotSpot;
        this.hotSpotSource = hotSpotSource;
        this.ret = ret;
        this.mundoFunc = mundoFunc;
    }

    public FutureBabyCreateFailedEvent(int from, int status, int selectedGender, ArrayList pathList, String exception, boolean isFromHotSpot, String hotSpotSource, int ret, MundoFunc mundoFunc, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask (1 shifted by the argument's position, counting from as 0) swaps
        // that argument for its default. For example, bit 8 gives a fresh empty list for pathList
        // and bit 256 gives MundoFunc.FUTURE_BABY, so a null list or mundoFunc is accepted here
        // when its bit is set.
        this(from, status, (mask & 4) != 0 ? 0 : selectedGender, (mask & 8) != 0 ? new ArrayList() : pathList, (mask & 16) != 0 ? "" : exception, (mask & 32) != 0 ? false : isFromHotSpot, (mask & 64) != 0 ? "" : hotSpotSource, (mask & 128) != 0 ? 0 : ret, (mask & 256) != 0 ? MundoFunc.FUTURE_BABY : mundoFunc);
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

    @Override
    public String getMsg() {
        return CreateFailedHelper.getErrorMessage(this);
    }

    @Override
    public MundoFunc getMundoFunc() {
        return this.mundoFunc;
    }

    public final ArrayList<String> getPathList() {
        return this.pathList;
    }

    @Override
    public int getRet() {
        return this.ret;
    }

    public final int getSelectedGender() {
        return this.selectedGender;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public boolean isCoinNotEnough() {
        // Delegates to CreateFailedHelper.isRetryableError with this event.
        return CreateFailedHelper.isRetryableError(this);
    }

    public final boolean isFromHotSpot() {
        return this.isFromHotSpot;
    }

    @Override
    public boolean isSensitive() {
        return CreateFailedHelper.isFailedStatus(this);
    }
}
