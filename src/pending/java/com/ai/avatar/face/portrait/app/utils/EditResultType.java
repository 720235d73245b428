package com.ai.avatar.face.portrait.app.utils;

import app.retouch.RetouchRootState;

/**
 * Subclassing keeps RetouchRootState readable as the type argument at runtime.
 */
public final class EditResultType extends zk.o01z<RetouchRootState> {
    public EditResultType() {
    }
}
