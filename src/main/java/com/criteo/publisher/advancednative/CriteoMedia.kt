/*
 * Wraps a single image URL, which a Moshi-generated adapter reads from and writes to JSON under
 * the key imageUrl; @Keep protects the class from code shrinking.
 */
package com.criteo.publisher.advancednative

import androidx.annotation.Keep

import com.criteo.publisher.annotation.Internal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.net.URL

/**
 * Represents a Criteo media
 */
@JsonClass(generateAdapter = true)
@Keep
data class CriteoMedia(
    @Internal("AdMob Adapter")
    @Json(name = "imageUrl")
    val imageUrl: URL
) {

    companion object {

        @JvmStatic
        fun create(imageUrl: URL): CriteoMedia {
            return CriteoMedia(imageUrl)
        }
    }
}
