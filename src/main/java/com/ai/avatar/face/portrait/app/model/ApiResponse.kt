/*
 * Builds signed request parameters and turns maps into multipart bodies. bodyMapOf drops null
 * values, adds uid and sorts the keys, then calls withMd5, which digests the ordered values plus a
 * key from CipherUtils and appends the digest. The result can then be passed to toMultipartBody.
 */
package com.ai.avatar.face.portrait.app.model

import com.cipher.CipherUtils
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 由 key/value 对构建请求参数。
 * - 过滤掉值为 null 的键
 * - 自动注入 uid
 * - 追加 md5 摘要字段
 */
fun bodyMapOf(vararg pairs: Pair<String, Any?>): Map<String, Any> {
    // The unchecked cast holds only because nulls are removed first; an empty string is kept, so
    // it still counts toward the digest.
    @Suppress("UNCHECKED_CAST")
    val filtered = pairs
        .filter { it.second != null } as List<Pair<String, Any>>   // 过滤 null，但不过滤空 ""

    // The uid pair goes in last, so it replaces any uid the caller passed; keys sort in natural
    // string order.
    val sorted = sortedMapOf(*filtered.toTypedArray(), "uid" to com.bumptech.glide.o04c.p088())

    return sorted.withMd5()
}

/**
 * 将 Map 转换为 multipart/form-data 的 builder。
 * File 与 ByteArray 作为文件部分，MultipartPart 直接加入，其余值使用 toString 当作字符串参数。
 */
fun Map<String, Any>.toMultipartBodyBuilder(fileMediaType: MediaType = MultipartBody.FORM): MultipartBody.Builder {
    return MultipartBody.Builder()
        .also { it.setType(MultipartBody.FORM) }
        .also { builder ->
            for ((key, value) in this) {
                // File and ByteArray parts use fileMediaType, and a ByteArray's filename is its
                // key; a RequestBody is added with no filename.
                when (value) {
                    is File -> builder.addFormDataPart(
                        key,
                        value.name,
                        value.asRequestBody(fileMediaType)
                    )

                    is ByteArray -> builder.addFormDataPart(
                        key,
                        key,
                        value.toRequestBody(fileMediaType, 0, value.size)
                    )

                    is RequestBody -> builder.addFormDataPart(key, null, value)

                    else -> builder.addFormDataPart(key, value.toString())
                }
            }
        }
}

/**
 * 将 Map 转换为 multipart/form-data。
 */
fun Map<String, Any>.toMultipartBody(fileMediaType: MediaType = MultipartBody.FORM): MultipartBody =
    toMultipartBodyBuilder(fileMediaType).build()

/**
 * 将所有值按顺序拼接并追加密钥后做 md5 摘要，再将摘要以 key 字段追加到 Map。
 */
fun Map<String, out Any>.withMd5(key: String = "md5"): Map<String, Any> {
    // Only values are joined, with no separators: for a=x and b=2, the digest input is "x2"
    // followed by the cipher key.
    val md5 = (
        toSortedMap().values.joinToString(separator = "", transform = { it.toString() }) +
        CipherUtils.getCipherKeyFromJNI()
    ).toByteArray().let(CipherUtils::md5)
    return this + (key to md5)
}
