// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.lambda2

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import app.codec.TaggedDispatcher
import functions.ComposableFunction
import app.internal.TaggedWrapper
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectLayout
import app.removeobject.result.AutoRemoveObjectBean

// Four-argument callback; [kind] selects which of the captured behaviours runs.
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            0 -> {
                val caps = captured as TaggedWrapper
                val database = p0 as SQLiteDatabase?
                val driver = p1 as SQLiteCursorDriver?
                val sql = p2 as String?
                val query = p3 as SQLiteQuery
                // Every argument is bound before the cursor is created over the same query.
                val binder: QueryBinder = SQLiteProgramBinder(query)
                val args = caps.target as BindArgs
                // Bind indices are 1-based, so slot 0 is skipped.
                for (i in 1 until args.types.size) {
                    // Type codes outside 1..5 bind nothing for that slot. Codes 3 and 4 need a
                    // non-null entry or `!!` throws.
                    when (args.types[i]) {
                        1 -> binder.bindDouble(i, args.doubles[i])
                        2 -> binder.bindLong(args.longs[i], i)
                        3 -> binder.bindString(i, args.strings[i]!!)
                        4 -> binder.bindBlob(i, args.blobs[i]!!)
                        5 -> binder.bindNull(i)
                    }
                }
                SQLiteCursor(driver, sql, query)
            }
*/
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                val caps = captured as FontWrapper
                val context = p0 as FontContext?
                val request = p1 as FontRequest?
                val spec = p2 as FontSpec
                val style = p3 as FontStyle
                // A FontHandle yields its Typeface directly. Any other result is wrapped in a
                // dispatcher.
                val handle = (caps.source as FontLoader).load(context, request, spec.weight, style.italic)
                when (handle) {
                    is FontHandle -> handle.value as Typeface
                    else -> {
                        val dispatcher = TaggedDispatcher(handle, caps.tagged)
                        // The new dispatcher is chained onto the previous tagged value and
                        // replaces it.
                        caps.tagged = dispatcher
                        dispatcher.helper as Typeface
                    }
                }
            }
*/
        }
    }
}
