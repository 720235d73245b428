package com.ai.avatar.face.portrait.app.utils;

import java.util.Map;

/**
 * Subclassing stores Map<String, ? extends String> in the superclass signature, where reflection
 * can read it at runtime despite erasure.
 */
public final class StringMapTypeToken extends zk.o01z<Map<String, ? extends String>> {
}
