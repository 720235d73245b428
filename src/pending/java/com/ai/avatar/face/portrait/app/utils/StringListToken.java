package com.ai.avatar.face.portrait.app.utils;

import java.util.List;

/**
 * Captures List<String> so the element type is readable at runtime.
 */
public final class StringListToken extends zk.o01z<List<? extends String>> {
}
