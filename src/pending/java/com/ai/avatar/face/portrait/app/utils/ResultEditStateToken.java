package com.ai.avatar.face.portrait.app.utils;

/**
 * Captures SecondaryEditSessionHelper$ResultEditState as a runtime-readable generic type.
 */
public final class ResultEditStateToken extends zk.o01z<SecondaryEditSessionHelper$ResultEditState> {
}
