/*
 * Holds one image string, empty when none is given.
 */
package com.ai.avatar.face.portrait.app.model

data class RemoveObjectV1UrlBean(val img:String="")
