package com.ai.avatar.face.portrait.app.utils;

/**
 * Progress carries phase, percent and seconds values; onComplete takes none.
 */
public interface ProgressListener {
    void onComplete();

    void onProgress(int phase, int percent, int seconds);
}
