/*
 * A brush stroke recorded as an Action: its mode, drawn Path and size.
 */
package com.ai.avatar.face.portrait.app.model

import android.graphics.Path
import app.removeobject.result.BrushMode

data class BrushAction(
    val mode: BrushMode,
    val path: Path,
    val size: Float
) : Action
