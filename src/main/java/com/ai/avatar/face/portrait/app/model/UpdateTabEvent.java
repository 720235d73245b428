/*
 * Immutable event carrying a tool type, which may be null, and a flag for showing an unfinished
 * dialog.
 */
package com.ai.avatar.face.portrait.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpdateTabEvent {
    public static final int $stable = 0;
    private final boolean showUnFinishedDialog;
    private final Integer toolType;

    public final Integer getToolType() {
        return this.toolType;
    }

    /**
     * Kotlin default-argument bridge: when bit value 2 is set in i, z was omitted and becomes
     * false; with i = 2, z is ignored, and with i = 0, z is kept.
     */
    public UpdateTabEvent(Integer num, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(num, (i & 2) != 0 ? false : z);
    }

    /** showUnFinishedDialog left at its default, false. */
    public UpdateTabEvent(Integer num) {
        this(num, false);
    }

    public UpdateTabEvent(Integer num, boolean z) {
        this.toolType = num;
        this.showUnFinishedDialog = z;
    }

    public final boolean getShowUnFinishedDialog() {
        return this.showUnFinishedDialog;
    }
}
