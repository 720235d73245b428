package com.ai.avatar.face.portrait.app.utils;

/**
 * Captures SecondaryEditSessionHelper$RemoveObjectState as a runtime-readable generic type.
 */
public final class FutureBabyRepository extends zk.o01z<SecondaryEditSessionHelper$RemoveObjectState> {
}
