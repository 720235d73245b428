// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.dispatch4

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.aitools.HistoryFragment
import app.dialog.AllToolsDialogFragment
import app.removeobject.result.BooleanPairCallback
import app.removeobject.result.RemoveMode
import app.removeobject.result.SizeCalculateListener
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.RemoveObjAction
import com.ai.avatar.face.portrait.app.ui.customview.TaskLoadingOverlayView
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity
import com.ai.avatar.face.portrait.app.ui.report.ResultReportActivity
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import org.json.JSONObject
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import kotlin.text.Charsets

/**
 * Callback shared by several call sites; [kind] selects the behaviour and [target] is the captured object.
 */
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult>,
    ObjectConstructor<Any?>, SizeCalculateListener {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    z5.n_2<Any> {

    /**
     * This form always selects kind 10 and keeps only loadData. In invoke, kind 10 takes the else
     * branch and copies loadData.p011 into l.
     */
    constructor(
        eventTime: t5.o01z?,
        loadEventInfo: c6.k_2?,
        loadData: c6.p?,
        error: IOException?,
        canceled: Boolean,
    ) : this(10, loadData)

    /**
     * eventTime is dropped. Kind and target are passed in the primary constructor's order.
     */
    constructor(eventTime: t5.o01z?, target: Any?, kind: Int) : this(kind, target)
*/

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            2 -> {
                val overlay = target as TaskLoadingOverlayView
                // 519: inset type mask for the overlay's top padding
                val top = insets.getInsets(519).top + (8 * overlay.resources.displayMetrics.density).toInt()
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                // The insets are returned unconsumed, so child views still receive them.
                return insets
            }

            else -> {
                val fragment = target as AllToolsDialogFragment
                // 647: inset type mask for the panel's padding and margins
                val systemInsets = insets.getInsets(647)
                val topPadding = fragment.resources
                    .getDimensionPixelSize(R.dimen.home_all_tools_dialog_content_top_padding)
                val panel = fragment.binding!!.second as View
                // The top inset becomes panel padding added to the dimen, while left, right and
                // bottom insets become margins.
                val top = systemInsets.top + topPadding
                panel.setPadding(panel.paddingLeft, top, panel.paddingRight, panel.paddingBottom)
                val marginPanel = fragment.binding!!.second as View
                val params = marginPanel.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = systemInsets.left
                params.rightMargin = systemInsets.right
                params.bottomMargin = systemInsets.bottom
                marginPanel.layoutParams = params
                return insets
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            }
        }
    }

    override fun invoke(listener: Any) {
        when (kind) {
            0 -> {
                val parameters = target as j5.u_2
                (listener as j5.b0_2).e(parameters)
            }

            8 -> {
                val value = target as j5.x_2
                (listener as t5.o06f).d = value
            }

            9 -> {
                val counters = target as s5.o05v
                val metricsListener = listener as t5.o06f
                // These add to the listener's totals rather than replace them, so repeated calls
                // sum.
                metricsListener.n += counters.p077
                metricsListener.o += counters.p055
            }

            else -> {
                val loadData = target as c6.p
                val metricsListener = listener as t5.o06f
                metricsListener.l = loadData.p011
            }
        }
    }

    override fun p011(file: File) {
        val tasks = target as ArrayList<*>
        var weights: HashMap<String, se.o01z>? = null
        // Parsing only runs when bf.o01z.p022 returns false for se.o06f. An Exception leaves
        // weights null. Any other Throwable is passed to bf.o01z.p011.
        if (!bf.o01z.p022(se.o06f::class.java)) {
            try {
                // File layout: 4-byte little-endian JSON length, JSON of tensor shapes, then float data
                val stream = FileInputStream(file)
                // available() is taken as the whole file size, and exactly that many bytes are
                // read.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = header.getInt()
                    var offset = jsonLength + 4
                    if (available >= offset) {
                        val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                        val names = json.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (index in 0 until length) {
                            keys[index] = names.getString(index)
                        }
                        // Keys are sorted, so tensors are read in ascending name order. The float
                        // section must be laid out in that same order.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, se.o01z>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeArray = json.getJSONArray(key)
                            val shape = IntArray(shapeArray.length())
                            var count = 1
                            for (dim in shape.indices) {
                                shape[dim] = shapeArray.getInt(dim)
                                count *= shape[dim]
                            }
                            // Each tensor takes count*4 bytes. Shape [2,3] gives 6 floats, or 24
                            // bytes. An empty shape array gives count 1.
                            val byteCount = count * 4
                            val end = offset + byteCount
                            // If any tensor runs past the end of the file, the whole map is
                            // dropped and weights stays null.
                            if (end > available) {
                                complete = false
                                break
                            }
                            val data = ByteBuffer.wrap(bytes, offset, byteCount)
                            data.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = se.o01z(shape)
                            data.asFloatBuffer().get(tensor.p033, 0, count)
                            parsed[key] = tensor
                            offset = end
                        }
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
                // unreadable model file: no weights
            } catch (e: Throwable) {
                bf.o01z.p011(se.o06f::class.java, e)
            }
        }

        var renamed: HashMap<String, se.o01z>? = null
        if (weights != null) {
            val mapped = HashMap<String, se.o01z>()
            var keyMap: Map<*, *>? = null
            if (!bf.o01z.p022(se.o02z::class.java)) {
                try {
                    keyMap = se.o02z.c
                } catch (e: Throwable) {
                    bf.o01z.p011(se.o02z::class.java, e)
                    keyMap = null
                }
            }
            var complete = true
            // Keys found in keyMap are renamed and other keys are kept as they are. A key mapped
            // to null aborts the renaming, so no model is built.
            for ((key, value) in weights) {
                var name = key
                if (keyMap!!.containsKey(key)) {
                    val mappedName = keyMap[key] as String?
                    if (mappedName == null) {
                        complete = false
                        break
                    }
                    name = mappedName
                }
                mapped[name] = value
            }
            if (complete) {
                renamed = mapped
            }
        }

        // If the constructor throws, the model is null and no task is processed.
        val model = if (renamed != null) {
            try {
                se.o02z(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (model != null) {
            val size = tasks.size
            var index = 0
            // Each task's rule file is "<p011>_<p044>_rule" under se.o06f.p022(); for example "a"
            // and 3 give "a_3_rule". It is fetched through re.o10j only when p033 is set and the
            // file is missing. Otherwise the callback gets the file directly.
            while (index < size) {
                val task = tasks[index] as se.o04c
                index++
                val fileName = StringBuilder().append(task.p011).append('_')
                    .append(task.p044).append("_rule").toString()
                val ruleUri = task.p033
                val callback = ComponentFactoryWrapper(17, task, model)
                val ruleFile = File(se.o06f.p022(), fileName)
                if (ruleUri != null && !ruleFile.exists()) {
                    re.o10j(ruleUri, ruleFile, callback).execute()
                    continue
                }
                callback.p011(ruleFile)
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val job: Job = target as Deferred<*>
        // Completion of the Deferred drives the completer. The returned string only labels the
        // future in its toString.
        job.invokeOnCompletion(com.facebook.login.m_2(12, completer, job))
        return "Deferred.asListenableFuture"
    }

    override fun p033(item: Any): Int {
        val format = target as j5.f_2
        val codecInfo = item as z5.b_2
        val mimeType = codecInfo.p022
        // The codec matches if its mime type equals format.c or the alternative from z5.o_2.p022.
        // It then scores 1 only if p033 accepts the format, and 0 otherwise.
        if (mimeType != format.c && mimeType != z5.o_2.p022(format)) {
            return 0
        }
        if (codecInfo.p033(format, false)) {
            return 1
        }
        return 0
    }

    override fun updateEnabledState(canUndo: Boolean, canRedo: Boolean) {
        when (kind) {
            16 -> {
                val activity = target as RemoveObjectActivity
                activity.binding.undoRedoBar.undoButton.isEnabled = canUndo
                activity.binding.undoRedoBar.redoButton.isEnabled = canRedo
                activity.binding.undoStateView.visibility = if (canUndo) View.VISIBLE else View.INVISIBLE
                activity.updateEditState()
                if (activity.hasAutoObjects) {
                    val actionStack = activity.drawingView.actionStack
                    // Only the most recent RemoveObjAction on the stack decides removal. Beans not
                    // in it are reset to not removed, so an undo brings them back.
                    val action = actionStack.lastOrNull { it is RemoveObjAction } as? RemoveObjAction
                    val adapter = activity.objectAdapter
                    if (adapter != null) {
                        val beans = adapter.dataHolder.items!!
                        for (bean in beans) {
                            val autoRemoveObjectList = action?.autoRemoveObjectList
                            bean.isRemoved = autoRemoveObjectList != null && autoRemoveObjectList.contains(bean)
                            if (action != null) {
                                val removedList = action.autoRemoveObjectList
                                if (removedList != null && removedList.contains(bean)) {
                                    bean.isSelected = false
                                    activity.applyRemoved(bean)
                                }
                            }
                        }
                        adapter.notifyDataSetChanged()
                        // In AUTO mode the detected objects are shown again without the removed
                        // ones.
                        if (activity.removeState.mode == RemoveMode.AUTO) {
                            val remaining = ArrayList<Any?>()
                            for (bean in beans) {
                                if (!bean.isRemoved) {
                                    remaining.add(bean)
                                }
                            }
                            activity.showDetectedObjects(remaining)
                        }
                    }
                }
                activity.updateButtons()
            }

            else -> {
                // Any kind other than 16 treats target as ResultRemoveActivity.
                val activity = target as ResultRemoveActivity
                activity.setUndoRedoEnabled(canUndo, canRedo)
                activity.binding.undoStateView.visibility = if (canUndo) View.VISIBLE else View.INVISIBLE
                activity.updateEditState()
                activity.updatePreview()
                activity.updateSaveButton()
*/
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            13 -> {
                (target as HistoryFragment).reload()
            }

            else -> {
                val activity = target as ResultReportActivity
                val selectedUris = activity.attachments
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // A single pick arrives in data.data and a multiple pick in clipData. With
                        // neither, the method returns without refreshing.
                        val uri = data.data
                        if (uri != null) {
                            selectedUris.add(uri)
                        } else {
                            val clipData = data.clipData ?: return
                            val itemCount = clipData.itemCount
                            for (i in 0 until itemCount) {
                                val itemUri = clipData.getItemAt(i).uri
                                selectedUris.add(itemUri)
                            }
                        }
                        activity.refreshAttachmentViews()
                    }
                }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            }
        }
    }

    override fun p088(): Any? {
        when (kind) {
            4 -> {
                val store = target as tf.o08g
                val builder = gk.i_2(13, false)
                builder.c_3 = null
                builder.d = ArrayList<Any?>()
                builder.e = null
                builder.b = ""
                val droppedMap = HashMap<Any?, Any?>()
                val database = store.p022()
                // setTransactionSuccessful is reached only if the query and mapping return,
                // otherwise endTransaction rolls the work back.
                database.beginTransaction()
                val metrics: pf.o01z
                try {
                    metrics = tf.o08g.j(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        b9.g_2(store, droppedMap, builder, 14)
                    ) as pf.o01z
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }

            5 -> {
                val store = target as tf.o08g
                // The cutoff is store.b.p077() minus store.d.p044. For example, 1,000,000 minus
                // 600,000 deletes events stamped before 400,000.
                val cutoff = store.b.p077() - store.d.p044
                val database = store.p022()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        // Per-transport counts are recorded as MESSAGE_TOO_OLD before the same
                        // rows are deleted. Both steps commit together or not at all.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.f(count, pf.o03x.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }

            6 -> {
                val store = (target as lf.j_2).p099 as tf.o08g
                val database = store.p022()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event log and stamping the upload time share one
                    // transaction.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.p077()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val initializer = target as ma.o03x
                // Every context returned by the store query is passed to t with 1 and false.
                for (context in (initializer.c as tf.o08g).a(rj.o03x(19)) as Iterable<mf.o09h>) {
                    (initializer.d as hm.o02z).t(context, 1, false)
                }
                return null
*/
            }
        }
    }

    override fun construct(): Any? {
        when (kind) {
            14 -> {
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // The constructor's own exception is rethrown as the cause, not the reflective
                    // wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }

            else -> {
                // The instance is allocated without running any constructor, so fields keep JVM
                // defaults and field initializers do not run.
                val type = target as Class<*>
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }
}
