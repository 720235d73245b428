package com.ai.avatar.face.portrait.app.utils;

/**
 * Captures ResultEditState as a runtime-readable generic type.
 */
public final class ResultEditStateToken extends zk.o01z<ResultEditState> {
}
