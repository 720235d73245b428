/*
 * Defines the fields of the avatar record that the DAO stores and converts list-valued text
 * columns such as resultList and resultPath. A list is stored as a single trimmed path when it has
 * one entry and as a Gson JSON array otherwise, and decodeStoredPathList reads both shapes back.
 */
package com.ai.avatar.face.portrait.app.model

import app.animation.AppHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class AvatarListChildEntity(
    var requestId: String = "",
    var expireTime: Long = 0L,
    var status: Int = 0,
    var avatarNum: Int = 0,
    var leaveTime: Int = 0,
    var orderId: String? = null,
    var resultList: String = "",
    var styleId: Int = 0,
    var styleName: String = "",
    var toolType: Int = 0,
    var original: String = "",
    var filePath: String = "",
    var faceNum: Int = 0,
    var originWidth: Int = 0,
    var originHeight: Int = 0,

    var isCache: String = "",
    var temp1_string: String? = "",
    var temp2_string: String? = "",

    var style: String = "",
    var cateId: String = "",
    var styleDisplay: String = "",
    var cateName: String = "",
    var isFromHotSpot: Boolean = false,
    var hotSpotSource: String = "",
    var photoPaths: String = "",
    var selectedGender: Int = 0,
    var resultPath: String = "",
    var tempIdExt: String = "",
    var demoResultUrl: String = "",
    var faceNums: String = "",
    var proportionList: String = "",
    var fromDetailPage: Boolean = false,
    var testNum: Int = 0,
    var isFromResult: Boolean = false,
    var isMore: Boolean = false,
    var isResultConfirmed: Boolean = false,
    var aiPhotoCoverIndex: Int = -1,
    var retouchVersion: Int = 0,
    var retouchStackJson: String = "",
    var retouchCurrentIndex: Int = 0,
    var retouchPendingBasePath: String = "",
    var feedbackStatesJson: String = ""
)

private val listType: Type = object : TypeToken<List<String>>() {}.getType()

fun decodeStoredPathList(raw: String): List<String> {
    if (raw.isBlank()) return emptyList()
    // A JSON array is parsed and each entry trimmed, a null parse keeps raw as one entry, and a
    // bare path such as a.png fails to parse and becomes [a.png].
    return runCatching {
        Gson().fromJson<List<String>?>(raw, listType)?.map { it.trim() } ?: listOf(raw)
    }.getOrElse { listOf(raw).map { it.trim() }.filter { it.isNotBlank() } }
}

fun encodeStoredPathList(values: List<String>, unwrapSingle: Boolean = true, keepBlank: Boolean = false): String {
    // Example: [" a ", ""] drops the blank entry and returns a, while with keepBlank both entries
    // stay and Gson writes ["a",""].
    val normalized = values.map { it.trim() }.let { trimmed ->
        if (keepBlank) trimmed else trimmed.filter { it.isNotBlank() }
    }
    if (normalized.isEmpty()) return ""
    // With unwrapSingle false, a single path is still written as a JSON array, which decode reads
    // back the same way.
    if (unwrapSingle && normalized.size == 1) return normalized.first()
    return Gson().toJson(normalized)
}

val AvatarListChildEntity.resultUrls: List<String>
    get() = decodeStoredPathList(resultList)

val AvatarListChildEntity.resultDisplayPaths: List<String>
    get() = decodeStoredPathList(resultPath)

val AvatarListChildEntity.resultLocalPaths: List<String>
    get() = resultDisplayPaths

fun AvatarListChildEntity.firstExistingLocalResultPath(): String? =
    resultDisplayPaths.firstOrNull { it.isNotBlank() && AppHelper.exists(it) }
