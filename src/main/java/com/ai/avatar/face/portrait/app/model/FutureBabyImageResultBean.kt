/*
 * Plain result holder, not a Room entity, pairing server fields (status, message, url list,
 * request_id) with local pathList and gender and hot-spot context.
 */
package com.ai.avatar.face.portrait.app.model

data class FutureBabyImageResultBean(
    var status:Int = 0,
    var uid:String ="",
    var message:String ="",
    var url:List<String> = listOf(),
    var request_id:String ="",
    var pathList:ArrayList<String>? = arrayListOf(),
    var selectedGender: Int = 0,
    var isFromHotSpot: Boolean = false,
    var hotSpotSource: String? = "",
)
