package com.ai.avatar.face.portrait.app.utils;

/**
 * The subclass keeps the generic argument in the superclass signature for runtime reflection.
 */
public final class ResultEditStateToken extends zk.o01z<SecondaryEditSessionHelper$ResultEditState> {
}
