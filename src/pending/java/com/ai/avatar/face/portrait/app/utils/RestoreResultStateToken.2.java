package com.ai.avatar.face.portrait.app.utils;

/**
 * The subclass keeps the generic argument in the superclass signature for runtime reflection.
 */
public final class RestoreResultStateToken extends zk.o01z<SecondaryEditSessionHelper$RestoreResultState> {
}
