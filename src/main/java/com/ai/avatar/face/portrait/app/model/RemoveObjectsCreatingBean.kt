/*
 * Creating-stage result holding per-object results; status, message, serverStatus and
 * localMaskFilePath are mutable, and localMaskFilePath, declared in the body, is left out of
 * equals, hashCode, toString and copy.
 */
package com.ai.avatar.face.portrait.app.model

data class RemoveObjectsCreatingBean(val uid:String="",val request_id:String="",val order_id:String="",
                             val type:Int =0, var status:Int=0, var message:String="",val result:List<RemoveObjectsResultBean> = listOf(),
                             var serverStatus:Int=0){

    /**
     * 保存抠图结果的文件路径
     */
    var localMaskFilePath:String? =null
}
