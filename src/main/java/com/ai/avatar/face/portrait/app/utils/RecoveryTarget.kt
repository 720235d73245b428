/*
 * Pairs a Page value with the Android Intent kept alongside it.
 */
package com.ai.avatar.face.portrait.app.utils

import android.content.Intent

data class RecoveryTarget(
    val page: Page,
    val intent: Intent,
)
