/*
 * Immutable value that describes a failure screen: an icon resource, a message resource and
 * whether a try-again control is shown. Two instances are equal when all three fields match.
 */
package com.ai.avatar.face.portrait.app.utils;

public final class FailedUiState {
    public final int iconRes;
    public final boolean showTryAgain;
    public final int messageRes;

    /**
     * The arguments come in the order icon, message, flag, which differs from the field
     * declaration order, so callers must pass the message resource second.
     */
    public FailedUiState(int i, int j, boolean flag) {
        iconRes = i;
        messageRes = j;
        showTryAgain = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first. A non-null object of another class is unequal, and a null
        // argument fails the instanceof test and gives false.
        if (this != obj) {
            if (obj instanceof FailedUiState) {
                FailedUiState other = (FailedUiState) obj;
                if (iconRes == other.iconRes &&
                        messageRes == other.messageRes &&
                        showTryAgain == other.showTryAgain)
                    return true;
            }
            return false;
        } else
            return true;
    }

    @Override
    public final int hashCode() {
        int i = iconRes;
        i = i * 31 +
                messageRes;
        // 1231 and 1237 are the same constants Boolean.hashCode uses, so the result matches a
        // 31-based hash over icon, message and flag.
        return i * 31 + (showTryAgain ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return new StringBuilder("FailedUiState(iconRes=").append(iconRes).append(", messageRes=").append(messageRes).append(", showTryAgain=")
                .append(showTryAgain)
                .append(")")
                .toString();
    }
}
