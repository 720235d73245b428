package com.ai.avatar.face.portrait.app.model

import app.animation.AppHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private val listType: Type = object : TypeToken<List<String>>() {}.getType()

/**
 * Blank input gives an empty list. A JSON array gives its items, trimmed. Anything that fails to
 * parse, such as a plain path, becomes a one-item list.
 */
fun decodeStoredPathList(raw: String): List<String> {
    if (raw.isBlank()) return emptyList()
    return runCatching {
        val values = Gson().fromJson<List<String>?>(raw, listType)?.map { it.trim() }.orEmpty()
        values.ifEmpty { listOf(raw) }
    }.getOrElse { listOf(raw).map { it.trim() }.filter { it.isNotBlank() } }
}

/**
 * Example: ["a"] gives "a", and ["a", " ", "b"] gives ["a","b"] as JSON. An all-blank list gives
 * "".
 */
fun encodeStoredPathList(values: List<String>, unwrapSingle: Boolean = true, keepBlank: Boolean = false): String {
    val normalized = values.map { it.trim() }.let { trimmed ->
        if (keepBlank) trimmed else trimmed.filter { it.isNotBlank() }
    }
    if (normalized.isEmpty()) return ""
    if (unwrapSingle && normalized.size == 1) return normalized.first()
    return Gson().toJson(normalized)
}

val AvatarListChildEntity.resultUrls: List<String>
    get() = decodeStoredPathList(resultList)

val AvatarListChildEntity.resultDisplayPaths: List<String>
    get() = decodeStoredPathList(resultPath)

val AvatarListChildEntity.resultLocalPaths: List<String>
    get() = resultDisplayPaths

/**
 * Returns null when no stored path exists on disk.
 */
fun AvatarListChildEntity.firstExistingLocalResultPath(): String? =
    resultDisplayPaths.firstOrNull { it.isNotBlank() && AppHelper.exists(it) }
