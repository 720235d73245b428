package com.ai.avatar.face.portrait.app.utils;

import java.util.List;

/**
 * The subclass keeps List<? extends PhotoItem> in the superclass signature, where reflection can
 * read it at runtime.
 */
public final class ResultListToken extends zk.o01z<List<? extends PhotoItem>> {
}
