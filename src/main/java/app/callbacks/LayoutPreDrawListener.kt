/*
 * Serves as a pre-draw callback with two modes chosen by caseIndex. Mode 0 unregisters itself and
 * centres the triangle indicator on the face list item whose index the IntRef holds. Any other
 * mode adjusts the tools dialog's spacing decoration, returning false to cancel the frame while
 * spacing still changes. Once spacing is stable it unregisters, clears the fragment's listener
 * field and, unless the fragment is dismissing, slides the panel down from above its own height
 * while fading the other view in over 320 ms.
 */
package app.callbacks

import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.ai.avatar.face.portrait.app.animation.Interpolators
import app.dialog.AllToolsDialogFragment
import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity
import com.ai.avatar.face.portrait.app.ui.view.HomeAllToolsPanelLayout
import kotlin.jvm.internal.Ref

class LayoutPreDrawListener(private val caseIndex: Int, private val target: Any, private val view: Any) : ViewTreeObserver.OnPreDrawListener {

	override fun onPreDraw(): Boolean {
		when (caseIndex) {
			0 -> {
				val activity = target as MultiSwapFaceActivity
				activity.binding.faceList.viewTreeObserver.removeOnPreDrawListener(this)
				val bundle = this.view as Ref.IntRef
				val localLocation = activity.getItemCenterX(bundle.element)
				activity.binding.icTriangleView.setX(localLocation - activity.binding.icTriangleView.getWidth() / 2f)
				return true
			}
			else -> {
				val layout = view as HomeAllToolsPanelLayout
				val fragment = target as AllToolsDialogFragment
				val drive: app.tasks.ComponentRegistry? = fragment.binding
				if ((drive == null)) {
					return true
				}
				val imageManager = drive.third as RecyclerView
				val helper = fragment.spacingDecoration
				var changed = false
				if (helper != null) {
					val maxColumnCount = helper.columnCount
					var itemCount: Int? = imageManager.adapter?.itemCount
					if ((itemCount == null)) {
						itemCount = 0
					}
					// Items pair into rows of two, so both 8 and 7 items give (n + 1) / 2 = 4
					// rows.
					val finalSectorCount = (itemCount + 1) / 2
					// Even row spacing is computed only for exactly eight items in more than one
					// row with every item attached as a child; otherwise the call with
					// maxColumnCount and 0 is used.
					if (itemCount != 8 || finalSectorCount <= 1 || imageManager.childCount < itemCount) {
						changed = helper.isPlaceable(maxColumnCount, 0)
					} else {
						// Tallest child per row of two items
						val maxHeights = IntArray(finalSectorCount)
						val intList = imageManager.childCount
						var i = 0
						while (i < intList) {
							var j = imageManager.getChildAt(i)
							val color = imageManager.getChildAdapterPosition(j)
							if ((color == -1)) {
								i++
								continue
							}
							val layoutParams = j.layoutParams as RecyclerView.LayoutParams
							val altitude = j.height + layoutParams.topMargin + layoutParams.bottomMargin
							maxHeights[color / 2] = Math.max(maxHeights[color / 2], altitude)
							i++
						}
						if (maxHeights.contains(0)) {
							changed = false
						} else {
							var semitone = finalSectorCount - 1
							val cellSize = imageManager.height - imageManager.paddingTop - imageManager.paddingBottom
							var totalHeight = 0
							for (importance in 0 until finalSectorCount) {
								totalHeight += maxHeights[importance]
							}
							// Space left over to spread between the rows
							val freeSpace = cellSize - totalHeight
							// Example: 400 free pixels over 3 gaps gives 133 per gap with
							// remainder 1; below maxColumnCount per gap, the maxColumnCount and 0
							// call is used.
							changed = if (freeSpace < maxColumnCount * semitone) {
								helper.isPlaceable(maxColumnCount, 0)
							} else {
								helper.isPlaceable(freeSpace / semitone, freeSpace % semitone)
							}
						}
					}
				}
				if (changed) {
					imageManager.invalidateItemDecorations()
					// The listener stays registered, so it runs again on the next pre-draw after
					// the decorations are recomputed.
					return false
				}
				if (layout.viewTreeObserver.isAlive) {
					layout.viewTreeObserver.removeOnPreDrawListener(this)
				}
				fragment.preDrawListener = null
				if (!fragment.isDismissing) {
					fragment.preDrawAdded = true
					layout.translationY = -layout.height.toFloat()
					layout.alpha = 1.0f
					val current = fragment.binding!!
					(current.fourth as View).animate().alpha(1.0f).setDuration(320L).start()
					layout.animate().translationY(0.0f).setDuration(320L).setInterpolator(Interpolators.SLIDE_IN).start()
				}
				return true
			}
		}
	}
}
