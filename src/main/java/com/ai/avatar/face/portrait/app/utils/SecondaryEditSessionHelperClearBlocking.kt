/*
 * Blocks the calling thread with runBlocking until clear has finished.
 */
package com.ai.avatar.face.portrait.app.utils

import kotlinx.coroutines.runBlocking

fun clearBlocking(mainRequestId: String) {
        runBlocking {
            SecondaryEditSessionHelper.clear(mainRequestId)
        }
    }
