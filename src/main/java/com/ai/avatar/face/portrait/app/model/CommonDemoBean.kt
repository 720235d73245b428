/*
 * Pairs an Int resource id with an associated face count value.
 */
package com.ai.avatar.face.portrait.app.model

data class CommonDemoBean(val resId: Int, val faceCount: Int)
