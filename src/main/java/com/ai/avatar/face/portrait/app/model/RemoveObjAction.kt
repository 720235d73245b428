/*
 * Action carrying the bitmap to edit, an optional auto-remove object list, and optional path and
 * request id.
 */
package com.ai.avatar.face.portrait.app.model

import android.graphics.Bitmap

data class RemoveObjAction(val bitmap: Bitmap,
                           val autoRemoveObjectList: List<Any>?,
                           val bitmapPath:String?=null,
                           val requestId:String?=null): Action
