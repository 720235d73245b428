/*
 * Style category with a name, optional lans and uptime, listing its sub-style resources.
 */
package com.ai.avatar.face.portrait.app.model

data class AIPhotosStyleBean(
    val cateId:Int=0,
    var cateName:String="",
    var lans:String?=null,
    val uptime:Int=0,

    val resources:List<AIPhotosStyleSubBean> =listOf()
)
