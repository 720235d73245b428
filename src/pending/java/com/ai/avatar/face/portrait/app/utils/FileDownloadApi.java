package com.ai.avatar.face.portrait.app.utils;

/**
 * Takes the full file URL as a parameter. The call yields the raw body used for streaming.
 */
public interface FileDownloadApi {
    @wp.o06f
    up.o04c<yo.v_2> fetchFile(@wp.o_2 String url);
}
