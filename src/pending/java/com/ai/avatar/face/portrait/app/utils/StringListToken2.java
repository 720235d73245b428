package com.ai.avatar.face.portrait.app.utils;

import java.util.List;

/**
 * Captures the same List<String> type as StringListToken.
 */
public final class StringListToken2 extends zk.o01z<List<? extends String>> {
}
