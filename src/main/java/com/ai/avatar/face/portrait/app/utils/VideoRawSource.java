/*
 * Value type for a video held as a raw resource id, used as one of the o03x media sources.
 */
package com.ai.avatar.face.portrait.app.utils;

public final class VideoRawSource extends com.bumptech.glide.o03x {
    public final int rawResId;

    public VideoRawSource(int rawResId) {
        this.rawResId = rawResId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof VideoRawSource) && this.rawResId == ((VideoRawSource) other).rawResId);
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, which matches equals comparing only rawResId.
        return this.rawResId;
    }

    @Override
    public final String toString() {
        return "VideoRaw(rawResId=" + this.rawResId + ")";
    }
}
