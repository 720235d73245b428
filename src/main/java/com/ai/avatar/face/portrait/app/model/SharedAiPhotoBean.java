/*
 * Holds process-wide state in static fields: one AiPhotoBean instance, a list of URL strings and
 * the reusablePhoto flag, reached through the Companion or sharedBean. Callers change the bean in
 * place rather than replacing it. reset clears the bean's fields to empty strings and zeros and
 * sets the flag to false, but it leaves allUrls as it is.
 */
package com.ai.avatar.face.portrait.app.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharedAiPhotoBean {
    /**
     * Public and mutable, so it can be written directly as well as through the Companion setter.
     */
    public static boolean reusablePhoto;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;
    private static final AiPhotoBean aiPhotoBean = new AiPhotoBean();
    /**
     * getAllUrls hands out this list itself, so callers add and remove entries on it directly;
     * reset does not clear it.
     */
    private static final List<String> allUrls = new ArrayList();

    /** The shared bean, for the Kotlin callers (the same as Companion.getAiPhotoBean()). */
    public static AiPhotoBean sharedBean() {
        return aiPhotoBean;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean getReusablePhoto() {
            return SharedAiPhotoBean.reusablePhoto;
        }

        public final void setReusablePhoto(boolean z) {
            SharedAiPhotoBean.reusablePhoto = z;
        }

        public final List<String> getAllUrls() {
            return SharedAiPhotoBean.allUrls;
        }

        public final AiPhotoBean getAiPhotoBean() {
            return SharedAiPhotoBean.aiPhotoBean;
        }

        /**
         * Clears the one shared bean object in place, so any code already holding a reference to
         * it sees the cleared values.
         */
        public final void reset() {
            getAiPhotoBean().setPhotosPath("");
            getAiPhotoBean().setRequestId("");
            getAiPhotoBean().setSex(0);
            getAiPhotoBean().setAvatarNum(0);
            getAiPhotoBean().setPurchaseType("");
            getAiPhotoBean().setStyleNum(0);
            getAiPhotoBean().setProductId("");
            getAiPhotoBean().setPurchaseToken("");
            getAiPhotoBean().setOrderId("");
            getAiPhotoBean().setStyleId(0);
            getAiPhotoBean().setStyle("");
            getAiPhotoBean().setReusable(0);
            getAiPhotoBean().setType(0);
            getAiPhotoBean().setTask_id("");
            getAiPhotoBean().setRefer_request_id("");
            setReusablePhoto(false);
        }
    }
}
