/*
 * Static checks on a BaseCreateFailedEvent: whether its ret code is one of two retryable codes and
 * whether its status equals 6. The three later methods forward to the first three.
 */
package com.ai.avatar.face.portrait.app.model;

import home.AiTaskStatus;


public abstract class CreateFailedHelper {
    public static String getErrorMessage(BaseCreateFailedEvent event) {
        return null;
    }

    public static boolean isRetryableError(BaseCreateFailedEvent event) {
        // True only for ret 40118 or 40117; any other code, 0 included, gives false.
        return event.getRet() == 40118 || event.getRet() == 40117;
    }

    public static boolean isFailedStatus(BaseCreateFailedEvent event) {
        int status = event.getStatus();
        AiTaskStatus.Companion logger = AiTaskStatus.COMPANION;
        return status == 6;
    }

    public static String getErrorText(BaseCreateFailedEvent event) {
        return getErrorMessage(event);
    }

    public static boolean isRetryableEvent(BaseCreateFailedEvent event) {
        return isRetryableError(event);
    }

    public static boolean isFailedEvent(BaseCreateFailedEvent event) {
        return isFailedStatus(event);
    }
}
