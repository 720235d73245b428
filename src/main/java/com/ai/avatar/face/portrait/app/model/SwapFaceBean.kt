package com.ai.avatar.face.portrait.app.model

/**
 * Classe de dados para estado das faces do Swap Video Face.
 */
data class SwapFaceBean(
    var originalFaceUrl: String? = null, // URL/path da foto original
    var swapFacePath: String? = "", // Path da foto fazer swap
    var isSelected: Boolean = false
)
