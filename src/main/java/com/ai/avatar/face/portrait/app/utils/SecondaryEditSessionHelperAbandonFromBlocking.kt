/*
 * Runs abandonFrom under runBlocking, so the calling thread waits until it finishes.
 */
package com.ai.avatar.face.portrait.app.utils

import kotlinx.coroutines.runBlocking

fun abandonFromBlocking(mainRequestId: String, page: Page) {
        runBlocking {
            SecondaryEditSessionHelper.abandonFrom(mainRequestId, page)
        }
    }
