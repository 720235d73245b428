/*
 * Starts abandonFrom in a new IO coroutine and returns at once, so callers cannot await or observe
 * when it finishes.
 */
package com.ai.avatar.face.portrait.app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    fun abandonFromAsync(mainRequestId: String, page: Page) {
        CoroutineScope(Dispatchers.IO).launch {
            SecondaryEditSessionHelper.abandonFrom(mainRequestId, page)
        }
    }
