package app.lambda2

import android.graphics.Point
import android.graphics.Rect
import functions.ComposableFunction
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectLayout
import app.removeobject.result.AutoRemoveObjectBean

// Four-argument callback; [kind] selects which of the captured behaviours runs.
// The app's kinds of SwitchLambda; the class as first written, with its library-copy kinds, stays out of the build in
// SwitchLambda.kt (tools/out-of-build.txt).
class SwitchLambda(
    val kind: Int,
    val captured: Any?,
) : ComposableFunction {
    /**
     * Kind 1 is the only kind built here; p0..p3 must match the types its branch casts to. Any
     * other kind does nothing.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            1 -> {
                val capturedActivity = captured as RemoveObjectActivity
                val clickedPoint = p0 as Point
                val dpLeft = p1 as Float
                val dpTop = p2 as Float
                val scaleForZoom = p3 as Float
                val currentItems = capturedActivity.selectionAdapter?.currentList
                if (currentItems != null) {
                    // Iterates a snapshot, but the notified position comes from the live list.
                    val itemsCopy = currentItems.toList()
                    // Toggles the first item whose scaled rectangle contains the clicked point.
                    loop@ for (element in itemsCopy) {
                        val item = element as AutoRemoveObjectBean
                        // Items still processing or without a rect can never be toggled.
                        if (item.isProcessing) continue
                        val rect = item.rect ?: continue
                        // Item rects are scaled by the brush view's originScale before the hit
                        // test. With a scale of 2, a rect of 10..20 is tested as 20..40.
                        val originScale = (capturedActivity.binding.brushLayout as RemoveObjectLayout).brushView.originScale
                        val scaledRect = Rect(
                            (rect.left * originScale).toInt(),
                            (rect.top * originScale).toInt(),
                            (rect.right * originScale).toInt(),
                            (rect.bottom * originScale).toInt()
                        )
                        val mappedPoint = Point(
                            ((clickedPoint.x - dpLeft * dpTop) / dpLeft).toInt(),
                            ((clickedPoint.y - dpLeft * scaleForZoom) / dpLeft).toInt()
                        )

                        if (scaledRect.contains(mappedPoint.x, mappedPoint.y)) {
                            item.isSelected = !item.isSelected
                            capturedActivity.selectionAdapter?.notifyItemChanged(currentItems.indexOf(item))
                            capturedActivity.updateOverlay(item)
                            capturedActivity.updateRemoveButton()
                            break@loop
                        }
                    }
                }
                // This branch returns Unit whether or not any item was toggled.
                Unit
            }
            else -> Unit
        }
    }
}
