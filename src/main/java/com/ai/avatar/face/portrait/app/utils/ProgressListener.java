package com.ai.avatar.face.portrait.app.utils;

/**
 * Countdown listener: onTick carries the time left as minutes, seconds and hundredths; onFinish
 * comes when it runs out.
 */
public interface ProgressListener {
    void onFinish();

    void onTick(int minutes, int seconds, int hundredths);
}
