package com.ai.avatar.face.portrait.app.utils;

/**
 * Captures RemoveObjectState as a runtime-readable generic type.
 */
public final class FutureBabyRepository extends zk.o01z<RemoveObjectState> {
}
