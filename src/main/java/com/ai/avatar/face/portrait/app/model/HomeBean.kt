/*
 * Groups banner, tool and section lists in one holder; each list defaults to empty rather than
 * null.
 */
package com.ai.avatar.face.portrait.app.model

data class HomeBean(
    val banners: List<MundoBean> = listOf(),
    val tools: List<MundoBean> = listOf(),
    val sections: List<MundoSectionsBean> = listOf(),
)
