/*
 * Pairs an image url, empty by default, with a local path that stays null until set.
 */
package com.ai.avatar.face.portrait.app.model

data class ImageStateBean(var url: String = "", var path: String? = null)
