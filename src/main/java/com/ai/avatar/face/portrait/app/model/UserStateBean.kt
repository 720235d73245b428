/*
 * Holds whether the user is subscribed, under the name is_sub.
 */
package com.ai.avatar.face.portrait.app.model

data class UserStateBean(
    val is_sub: Boolean
)
