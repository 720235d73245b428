package overlay

import android.graphics.Canvas

/** Draws an overlay onto a canvas; true when something was drawn. */
interface OverlayDrawer {
    fun drawOverlay(canvas: Canvas): Boolean
}
