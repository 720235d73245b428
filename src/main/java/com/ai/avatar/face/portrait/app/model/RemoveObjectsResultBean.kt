/*
 * Per-object result whose Gson names map color_img, rect and class onto colorImg, objectRect and
 * objectType; only img is reassignable.
 */
package com.ai.avatar.face.portrait.app.model

import com.google.gson.annotations.SerializedName

data class RemoveObjectsResultBean(var img:String,
    @SerializedName("color_img")  val colorImg:String,
    @SerializedName("rect")  val objectRect:String,
    @SerializedName("class")  val objectType:String,
)
