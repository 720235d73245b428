/*
 * Enumerates target functions; constants hold no data, only identity and declaration order.
 */
package com.ai.avatar.face.portrait.app.constants;

public enum DDLFunction {
    HD,
    FILTER,
    RETAKE,
    HAIRSTYLE,
    AI_PHOTO,
    AI_VIDEO,
    OLD_PHOTO,
    // Named by MainActivity.handleDdlDestination
    ENHANCE,
    FACE_SWAP,
    AGING,
    VIDEO,
    RESTORE
}
