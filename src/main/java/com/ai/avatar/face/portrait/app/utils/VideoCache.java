package com.ai.avatar.face.portrait.app.utils;

import androidx.media3.datasource.cache.SimpleCache;

/**
 * The one on-disk cache of the feature videos, shared by every player; VideoPlayerHolder creates it
 * on first use. Only one SimpleCache may be open on a folder at a time.
 */
public final class VideoCache {
    public static volatile SimpleCache instance;

    private VideoCache() {
    }
}
