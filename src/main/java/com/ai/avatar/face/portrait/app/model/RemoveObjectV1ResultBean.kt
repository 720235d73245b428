/*
 * Result holding a list of image URL beans; every field has a default, and only serverStatus can
 * change after construction.
 */
package com.ai.avatar.face.portrait.app.model

data class RemoveObjectV1ResultBean(val uid:String="",val request_id:String="",val order_id:String="",
                                    val status:Int=0,val message:String="",val type:Int=2,val url:List<RemoveObjectV1UrlBean> = listOf(),
                                    var serverStatus:Int=0)
