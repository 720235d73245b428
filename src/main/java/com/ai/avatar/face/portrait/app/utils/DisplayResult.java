/*
 * Immutable value holding three path strings. Equality, hashing and text are all built from the
 * same three fields in the same order, so two instances with equal strings behave as equal map
 * keys.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayResult {
    public final String displayPath;
    public final String localPath;
    public final String remoteSource;

    public DisplayResult(String displayPath, String localPath, String remoteSource) {
        this.displayPath = displayPath;
        this.localPath = localPath;
        this.remoteSource = remoteSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayResult)) return false;
        DisplayResult that = (DisplayResult) other;
        // Intrinsics.areEqual treats two nulls as equal, so any of the fields may be null for
        // equals.
        if (!Intrinsics.areEqual(this.displayPath, that.displayPath)) return false;
        if (!Intrinsics.areEqual(this.localPath, that.localPath)) return false;
        if (!Intrinsics.areEqual(this.remoteSource, that.remoteSource)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // displayPath is dereferenced without a null check, so hashing needs it non-null. Example:
        // displayPath "a" (hash 97) with both other fields null gives (97*31+0)*31+0 = 93217.
        return ((this.displayPath.hashCode() * 31 + (this.localPath == null ? 0 : this.localPath.hashCode())) * 31) + (this.remoteSource == null ? 0 : this.remoteSource.hashCode());
    }

    @Override
    public final String toString() {
        return "DisplayResult(displayPath=" + this.displayPath + ", localPath=" + this.localPath + ", remoteSource=" + this.remoteSource + ")";
    }
}
