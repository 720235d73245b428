/*
 * An immutable event carrying one int, ret, which is 0 when the event is built without an
 * argument.
 */
package com.ai.avatar.face.portrait.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AIPhotoFinishPageFaceEvent {
    public static final int $stable = 0;
    private final int ret;

    public AIPhotoFinishPageFaceEvent() {
        this(0, 1, (DefaultConstructorMarker) null);
    }

    public final int getRet() {
        return this.ret;
    }

    public AIPhotoFinishPageFaceEvent(int ret) {
        this.ret = ret;
    }

    public AIPhotoFinishPageFaceEvent(int i, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 0 of mask is set, i is ignored and ret becomes 0. For example, (7, 1, null)
        // gives 0 and (7, 0, null) gives 7.
        this((mask & 1) != 0 ? 0 : i);
    }
}
