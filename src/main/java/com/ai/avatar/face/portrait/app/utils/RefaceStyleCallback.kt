package com.ai.avatar.face.portrait.app.utils

import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean

/** Told on the main thread the reface style found for a style id (null when none). */
interface RefaceStyleCallback : (RefaceResultPatternBean?) -> Unit
