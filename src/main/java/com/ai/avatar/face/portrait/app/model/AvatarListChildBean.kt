/*
 * Holds one avatar generation record as a mutable data class whose defaults fill in any value left
 * unset; its one method turns the JSON text in photosPath into a string list with Gson.
 */
package com.ai.avatar.face.portrait.app.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * type defaults to -1 and toolType to 1, unlike the other numeric fields, which default to 0.
 */
data class AvatarListChildBean(
    var requestId: String = "",
    var expireTime: Long = 0,
    var status: Int = 0,
    var avatarNum: Int = 0,
    var leaveTime: Int = 0,
    var orderId: String = "",
    var resultList: List<String> = emptyList(),
    var style_id: Int = 0,
    var styleId: Int = 0,
    var style: String = "",
    var styleName: String = "",
    var style_url: String = "",
    var reusable: Int = 0,
    var refer_request_id: String = "",
    var toolType: Int = 1,
    var upload_uri: List<String> = emptyList(),
    var sex: Int = 0,
    var photosPath: String = "",
    var styleNum: Int = 0,
    var type: Int = -1,
    var purchaseType: String = "",
    var productId: String = "",
    var purchaseToken: String = "",
    var task_id: String = ""
) {

    // photosPath holds a JSON array of paths; a parse failure yields an empty list
    fun getPhotoList(): ArrayList<String> {
        // Whitespace-only text also returns here, so Gson never sees it.
        if (photosPath.isBlank()) {
            return arrayListOf()
        }
        return runCatching {
            // The anonymous TypeToken subclass keeps the generic ArrayList<String> type at runtime
            // for Gson.
            val type = object : TypeToken<ArrayList<String>>() {}.type
            Gson().fromJson<ArrayList<String>>(photosPath, type)
        }.getOrElse { arrayListOf() }
    }
}
