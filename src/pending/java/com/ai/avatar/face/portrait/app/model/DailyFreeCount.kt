package com.ai.avatar.face.portrait.app.model

/**
 * The annotation names differ from the property names, e.g. "face" for swapFace.
 */
data class DailyFreeCount(
    @tk.o02z("ai-photo") val aiPhoto: Int,
    @tk.o02z("filter") val filter: Int,
    @tk.o02z("face") val swapFace: Int,
)
