/*
 * Five data-less FROM_ constants naming a module, compared by identity.
 */
package com.ai.avatar.face.portrait.app.constants;

public enum ModuleType {
    FROM_SWAP,
    FROM_WATERMARK,
    FROM_AI_PHOTO,
    FROM_AVATAR,
    FROM_FILTER 
}
