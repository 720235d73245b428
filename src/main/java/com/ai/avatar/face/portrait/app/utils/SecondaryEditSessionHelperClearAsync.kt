/*
 * Starts clear on a new IO coroutine and returns without waiting for the deletion to finish.
 */
package com.ai.avatar.face.portrait.app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun clearAsync(mainRequestId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            SecondaryEditSessionHelper.clear(mainRequestId)
        }
    }
