package com.ai.avatar.face.portrait.app.utils;

/**
 * An interface with two operations: bind takes an o03x media source, and release takes nothing.
 */
public interface MediaPlayerHandle {
    void bind(com.bumptech.glide.o03x source);

    void release();
}
