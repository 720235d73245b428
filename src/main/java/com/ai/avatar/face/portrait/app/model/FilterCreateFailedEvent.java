/*
 * Holds the details of one failed filter creation as a value whose fields are all fixed at
 * construction, except cateName, which setCateName can replace later. A caller builds it with the
 * full constructor, or with the masked constructor that swaps chosen arguments for defaults. It
 * then reads the fields through the getters. The message and the two yes/no checks required by
 * BaseCreateFailedEvent are not computed here. They are handed, with the whole event, to
 * CreateFailedHelper, so their answers depend on the fields stored here.
 */
package com.ai.avatar.face.portrait.app.model;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterCreateFailedEvent implements BaseCreateFailedEvent {
    public static final int $stable = 8;
    private final String cateId;
    /**
     * The only non-final field, so it is the only value that can change after the event is built;
     * setCateName writes it.
     */
    private String cateName;
    private final String exception;
    private final int faceNum;
    private final String filePath;
    private final int from;
    private final String hotSpotSource;
    private final boolean isFromHotSpot;
    /**
     * Must be non-null once stored; the masked constructor can supply MundoFunc.AI_FILTER in its
     * place.
     */
    private final MundoFunc mundoFunc;
    private final String prompt;
    private final String proportion;
    private final int ret;
    private final int secondFaceNum;
    private final String secondFilePath;
    private final int selectedGender;
    private final int status;
    private final String strength;
    private final String style;
    private final String styleDisplay;

    public FilterCreateFailedEvent(int from, int status, String prompt, String proportion, int selectedGender, String style, String cateId, String styleDisplay, String strength, String filePath, String secondFilePath, String exception, String cateName, boolean isFromHotSpot, String hotSpotSource, int faceNum, int secondFaceNum, int ret, MundoFunc mundoFunc) {
        // Checked first, so a null mundoFunc fails before any field is set; every other reference
        // argument, the strings included, may be null and is stored as given.
        Intrinsics.checkNotNullParameter(mundoFunc, "mundoFunc");
        this.from = from;
        this.status = status;
        this.prompt = prompt;
        this.proportion = proportion;
        this.selectedGender = selectedGender;
        this.style = style;
        this.cateId = cateId;
        this.styleDisplay = styleDisplay;
        this.strength = strength;
        this.filePath = filePath;
        this.secondFilePath = secondFilePath;
        this.exception = exception;
        this.cateName = cateName;
        this.isFromHotSpot = isFromHotSpot;
        this.hotSpotSource = hotSpotSource;
        this.faceNum = faceNum;
        this.secondFaceNum = secondFaceNum;
        this.ret = ret;
        this.mundoFunc = mundoFunc;
    }

    /**
     * Replaces each argument whose bit is set in mask with its default, where an argument's bit is
     * 1 shifted left by its position, counting from as position 0. For example mask 20 (4 + 16)
     * turns prompt into "" and selectedGender into 0 and keeps every other argument. from, status
     * and faceNum are never checked against mask and are always passed through; marker is not
     * read.
     */
    public FilterCreateFailedEvent(int from, int status, String prompt, String proportion, int selectedGender, String style, String cateId, String styleDisplay, String strength, String filePath, String secondFilePath, String exception, String cateName, boolean isFromHotSpot, String hotSpotSource, int faceNum, int secondFaceNum, int ret, MundoFunc mundoFunc, int mask, DefaultConstructorMarker marker) {
        this(from, status, (mask & 4) != 0 ? "" : prompt, (mask & 8) != 0 ? "" : proportion, (mask & 16) != 0 ? 0 : selectedGender, (mask & 32) != 0 ? "" : style, (mask & 64) != 0 ? "" : cateId, (mask & 128) != 0 ? "" : styleDisplay, (mask & 256) != 0 ? "" : strength, (mask & 512) != 0 ? "" : filePath, (mask & 1024) != 0 ? "" : secondFilePath, (mask & 2048) != 0 ? "" : exception, (mask & 4096) != 0 ? "" : cateName, (mask & 8192) != 0 ? false : isFromHotSpot, (mask & 16384) != 0 ? "" : hotSpotSource, faceNum, (mask & 65536) != 0 ? 0 : secondFaceNum, (mask & 131072) != 0 ? 0 : ret, (mask & 262144) != 0 ? MundoFunc.AI_FILTER : mundoFunc);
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

    public final int getFaceNum() {
        return this.faceNum;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getFrom() {
        return this.from;
    }

    public final String getHotSpotSource() {
        return this.hotSpotSource;
    }

    @Override
    public String getMsg() {
        // Delegates to CreateFailedHelper with this whole event, so the message is whatever that
        // helper builds from these fields.
        return CreateFailedHelper.getErrorMessage(this);
    }

    @Override
    public MundoFunc getMundoFunc() {
        return this.mundoFunc;
    }

    public final String getPrompt() {
        return this.prompt;
    }

    public final String getProportion() {
        return this.proportion;
    }

    @Override
    public int getRet() {
        return this.ret;
    }

    public final int getSecondFaceNum() {
        return this.secondFaceNum;
    }

    public final String getSecondFilePath() {
        return this.secondFilePath;
    }

    public final int getSelectedGender() {
        return this.selectedGender;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    public final String getStrength() {
        return this.strength;
    }

    public final String getStyle() {
        return this.style;
    }

    public final String getStyleDisplay() {
        return this.styleDisplay;
    }

    @Override
    public boolean isCoinNotEnough() {
        // Answered by CreateFailedHelper.isRetryableError on this event rather than by a field of
        // this class.
        return CreateFailedHelper.isRetryableError(this);
    }

    public final boolean isFromHotSpot() {
        return this.isFromHotSpot;
    }

    @Override
    public boolean isSensitive() {
        // Answered by CreateFailedHelper.isFailedStatus on this event rather than by a stored
        // flag.
        return CreateFailedHelper.isFailedStatus(this);
    }

    public final void setCateName(String str) {
        this.cateName = str;
    }
}
