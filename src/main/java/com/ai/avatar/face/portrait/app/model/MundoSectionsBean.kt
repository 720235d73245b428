/*
 * Groups a section's id, name and layout value with its MundoBean list; only sectionName can be
 * reassigned.
 */
package com.ai.avatar.face.portrait.app.model

data class MundoSectionsBean(
    val sectionId: Int = 0,
    var sectionName: String = "",
    val uptime: Int = 0,
    val lans: String? = null,
    val layout_type: Int = 1,
    val resource: List<MundoBean> = emptyList(),
)
