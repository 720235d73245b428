/*
 * Immutable state of a remove-object edit: file paths, request ids, a selected index, and action
 * and trash lists of result snapshots.
 */
package com.ai.avatar.face.portrait.app.utils

import androidx.annotation.Keep

/**
 * A new state starts with index 0 selected, latestAvailableIndex at -1 (below any list index), no
 * available result id, and an empty map and stacks.
 */
@Keep
data class RemoveObjectState(
    val mainRequestId: String,
    val originalFilePath: String,
    val userSelectedOriginFilePath: String?,
    val sourceRequestId: String?,
    val selectedIndex: Int = 0,
    val latestAvailableIndex: Int = -1,
    val availableResultRequestId: String? = null,
    val imageRequestIds: Map<String, String> = emptyMap(),
    val actionStack: List<RemoveObjectResultSnapshot> = emptyList(),
    val trashStack: List<RemoveObjectResultSnapshot> = emptyList(),
)
