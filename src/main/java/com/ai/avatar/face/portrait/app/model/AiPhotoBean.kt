/*
 * Holds one photo request record with its order, purchase, style and result fields, where the face
 * counts and proportions are kept as JSON array strings and decoded into lists only when the two
 * getters run.
 */
package com.ai.avatar.face.portrait.app.model

import com.google.gson.reflect.TypeToken
import android.text.TextUtils

/**
 * As a data class, equals, hashCode and copy cover every constructor field.
 */
data class AiPhotoBean(
    val id: Int = 0,
    var orderId: String = "",
    val uid: String = com.bumptech.glide.o04c.p088(),
    var photosPath: String = "",
    var requestId: String = "",
    var resultList: String = "",
    var status: Int = 0,
    var sex: Int = 0,
    var faceNum: Int = 0,
    var faceNums: String = "",
    var avatarNum: Int = 0,
    var styleNum: Int = 0,
    var type: Int = 0,
    var purchaseType: String = "",
    var productId: String = "",
    var purchaseToken: String = "",
    var styleId: Int = 0,
    var style: String = "",
    var styleUrl: String = "",
    var reusable: Int = 0,
    var refer_request_id: String = "",
    var task_id: String = "",
    var toolType: Int = 1,
    var tempId: Int = 0,
    var proportionJson: String = "",
) {
    // Falls back to the single faceNum when faceNums is empty or not valid JSON.
    fun getFaceNumsList(): ArrayList<Int> {
        // For example, an empty faceNums with faceNum 2 gives [2], and malformed text such as
        // "[1," throws inside runCatching and also gives [2].
        if (TextUtils.isEmpty(faceNums)) return arrayListOf(faceNum)
        return runCatching {
            // The anonymous TypeToken subclass keeps the ArrayList<Int> element type that erasure
            // would drop, so "[1,3]" parses to 1 and 3.
            com.google.gson.Gson().fromJson<ArrayList<Int>>(
                faceNums,
                object : TypeToken<ArrayList<Int>>() {}.type
            )
        }.getOrElse { arrayListOf(faceNum) }
    }

    // Returns an empty list when proportionJson is empty or not valid JSON.
    fun getProportionList(): ArrayList<String> {
        if (TextUtils.isEmpty(proportionJson)) return arrayListOf()
        return runCatching {
            // Each call builds a new Gson, and nothing is cached between calls.
            com.google.gson.Gson().fromJson<ArrayList<String>>(
                proportionJson,
                object : TypeToken<ArrayList<String>>() {}.type
            )
        }.getOrElse { arrayListOf() }
    }
}
