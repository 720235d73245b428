/*
 * Maps one order history record between JSON and Kotlin through Gson's SerializedName keys, for
 * example create_at to createAt.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

    /**
     * Keep stops the shrinker from removing or renaming members that Gson reads by reflection;
     * each field may be null.
     */
    @Keep
    data class OrderHistoryItemBean(
        @SerializedName("uid")
        val uid: String? = null,

        @SerializedName("kind")
        val kind: String? = null,

        @SerializedName("number")
        val number: String? = null,

        @SerializedName("create_at")
        val createAt: String? = null
    )
