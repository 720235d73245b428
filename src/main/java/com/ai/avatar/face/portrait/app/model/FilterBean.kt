/*
 * Filter category holding its sub-entries; only lans is nullable, and it defaults to null.
 */
package com.ai.avatar.face.portrait.app.model

data class FilterBean(
    var cateName: String = "",
    val cateId: String = "",
    val lans: String? = null,
    val categoryList: List<FilterSubBean> = emptyList()
)
