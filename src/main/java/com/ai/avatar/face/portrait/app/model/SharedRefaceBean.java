/*
 * Keeps one static list of SwapFaceBean shared across the process. The static getter and the
 * Companion getter return the same list object, and reset empties that list in place.
 */
package com.ai.avatar.face.portrait.app.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharedRefaceBean {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;
    private static final List<SwapFaceBean> swapFaceBeanList = new ArrayList();

    /** The shared list itself, for Kotlin callers (which cannot reach the Companion field). */
    public static List<SwapFaceBean> getSwapFaceBeanList() {
        return swapFaceBeanList;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final List<SwapFaceBean> getSwapFaceBeanList() {
            return SharedRefaceBean.swapFaceBeanList;
        }

        /**
         * clear keeps the same list object, so references handed out earlier stay valid and see it
         * empty.
         */
        public final void reset() {
            getSwapFaceBeanList().clear();
        }
    }
}
