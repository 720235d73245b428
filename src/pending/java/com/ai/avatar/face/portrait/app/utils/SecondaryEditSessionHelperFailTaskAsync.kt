/*
 * Writes a failure status code and extra JSON onto an existing session from a detached IO
 * coroutine. The caller returns at once without waiting for the write to finish.
 */
package com.ai.avatar.face.portrait.app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    fun failTaskAsync(mainRequestId: String, statusCode: Int, extraJson: String) {
        CoroutineScope(Dispatchers.IO).launch {
            SecondaryEditSessionHelper.updateExistingSession(
                mainRequestId,
                TaskDatabaseOperation(taskStatus = statusCode, extraJson = extraJson)
            )
        }
    }
