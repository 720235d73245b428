// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.report

import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.ui.report.ResultReportActivity
import com.ai.avatar.face.portrait.app.utils.BitmapFileUtils
import imaging.BitmapCompressor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import removal.RemoveObjectModel
import app.report2.ReportSubmitter
import tasks.RequestTask
import java.util.concurrent.CancellationException

class SuspendTask {

    suspend fun observeAnimatorScale(
        cr: ContentResolver,
        uri: Uri,
        settingsObserver: ContentObserver,
        changes: ReceiveChannel<*>,
        ctx: Context,
        collector: FlowCollector<Float>,
    ) {
        // Registered before the loop and removed in finally, so cancelling while waiting on
        // changes still unregisters the observer.
        cr.registerContentObserver(uri, false, settingsObserver)
        try {
            // Each element only signals a change and its value is ignored. The scale is read fresh
            // each time, with 1.0f as the fallback when unset.
            for (change in changes) {
                collector.emit(
                    Settings.Global.getFloat(
                        ctx.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE,
                        1.0f
                    )
                )
            }
        } finally {
            cr.unregisterContentObserver(settingsObserver)
        }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    }

    suspend fun loadImage(
        engine: s9.o07t,
        source: r9.d_2,
        components: n9.o02z,
        request: x9.a_2,
        data: Any?,
        options: x9.e_2,
        listener: n9.o03x,
    ): Any? {
        return s9.o07t.p011(engine, source, components, request, data, options, listener)
    }

    suspend fun decodeResult(
        engine: s9.o07t,
        request: x9.a_2,
        data: Any?,
        options: x9.e_2,
        listener: n9.o03x,
        cacheKey: v9.o02z?,
        placeholder: cp.m_2?,
    ): x9.h_2 {
        val result = s9.o07t.p022(engine, request, data, options, listener)

        val callbacks = engine.p022
        // Component callbacks are registered at most once, because b is set on the first
        // registration and later results skip it. When a.get() returns null, p022() runs instead.
        synchronized(callbacks) {
            val loader = callbacks.a.get()
            if (loader != null) {
                if (callbacks.b == null) {
                    val context = loader.p011
                    callbacks.b = context
                    context.registerComponentCallbacks(callbacks)
                }
            } else {
                callbacks.p022()
            }
        }

        // Write the result to the memory cache.
        var shouldWriteToMemoryCache = false
        if (request.e.b) {
            val value = (engine.p044.b as n9.o08g).p033.value
            if (value != null && cacheKey != null) {
                val bitmap = (result.p011 as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    val extras = LinkedHashMap<String, Any>()
                    extras["coil#is_sampled"] = result.p022
                    result.p044?.let { extras["coil#disk_cache_key"] = it }

                    value.p011.g(
                        v9.o02z(cacheKey.a, jj.k1_2.k(cacheKey.b)),
                        bitmap,
                        jj.k1_2.k(extras)
                    )
                    // Set only after the bitmap was stored. Drawables that are not BitmapDrawable
                    // are never written.
                    shouldWriteToMemoryCache = true
                }
            }
        }

        // The cache key is returned only when the write above happened; otherwise null is passed.
        return x9.h_2(
            result.p011,
            request,
            result.p033,
            if (shouldWriteToMemoryCache) cacheKey else null,
            result.p044,
            result.p022,
            placeholder != null && placeholder.p033,
        )
*/
    }

    suspend fun collectSnapshotValues(
        collector: FlowCollector<Any?>,
        block: () -> Any?,
    ) {
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // Registered before the first read so changes applied during that read are not lost. The
        // channel is UNLIMITED, so trySend never fails inside the apply callback.
        val observerHandle = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            var lastValue = Snapshot.takeSnapshot(readObserver).run {
                try {
                    enter(block)
                } finally {
                    dispose()
                }
            }
            collector.emit(lastValue)

            // Loops until the collector is cancelled; finally then disposes the apply observer.
            while (true) {
                var found = false
                var changed = appliedChanges.receive()
                // Drain all pending change sets before reading the block again.
                while (true) {
                    // Queued change sets are merged into one check. The block reruns only if some
                    // set touched a state it read during the last run.
                    found = found || readSet.any { it in changed }
                    changed = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Cleared before the rerun so states the block no longer reads stop triggering
                    // reruns.
                    readSet.clear()
                    val newValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    // Equal values are not emitted again, so writes that leave the result
                    // unchanged produce no duplicates.
                    if (newValue != lastValue) {
                        collector.emit(newValue)
                        lastValue = newValue
                    }
                }
            }
        } finally {
            observerHandle.dispose()
        }
    }

    /**
     * 调用 消除笔 去物体 接口
     * @param originBITMAP 需要处理的 原图Bitmap
     * @param Asynaddmasl 需要消除物体的 mask Bitmap
     * @param doOnSuccess 请求成功后 的 request_id 回调
     *
     * */
    suspend fun removeObject(
        contextApplication: Context,
        originBITMAP: Bitmap,
        Asynaddmasl: Bitmap,
        model: RemoveObjectModel,
        callback: (RemoveObjectV1ResultBean) -> Unit,
        doOnSuccess: (String) -> Unit,
        mainThreadForModel: CoroutineScope,
    ) {
        //将bitmap保存为文件
        val imagePath: String? = BitmapCompressor.compressToFile(
            contextApplication, originBITMAP,
            "source_cmp_${System.currentTimeMillis()}.jpeg", 48
        )
        val mImageUrl = BitmapFileUtils.saveToCache(
            contextApplication, Asynaddmasl,
            "mask_cmp_${System.currentTimeMillis()}.jpeg"
        )
        // If the source image could not be written, no request is sent and -101 is delivered.
        if (null != imagePath) {
            //调用AI消除笔 算法-提交
            @Suppress("UNCHECKED_CAST")
            val post: RemoveObjectV1ResultBean = withContext(
                model.workContext,
                RequestTask(imagePath, 6, mImageUrl, null)
                        as (suspend CoroutineScope.() -> RemoveObjectV1ResultBean)
            )
            // Either serverStatus 200 or status 1 counts as accepted. On failure, only
            // serverStatus is passed on.
            if (post.serverStatus == 200 || post.status == 1) {
                // The request id is handed out before polling, so the caller has it while the
                // result is pending.
                doOnSuccess.invoke(post.request_id)
                val imageList: RemoveObjectV1ResultBean =
                    RemoveObjectModel.pollResult(model, model, post.request_id, mainThreadForModel)
                RemoveObjectModel.deliverResult(model, callback, imageList)
            } else
                RemoveObjectModel.deliverResult(
                    model,
                    callback,
                    // 提交任务失败
                    RemoveObjectV1ResultBean(serverStatus = post.serverStatus)
                )
        } else
            RemoveObjectModel.deliverResult(
                model,
                callback,
                RemoveObjectV1ResultBean(serverStatus = -101)
            )
    }


    suspend fun submitReport(
        resultReportActivity: ResultReportActivity,
        text: String,
        label: String,
        text2: String,
        note: String,
        attachments: ArrayList<*>,
        list: List<*>
    ) {
        val booleanValue: Boolean = try {
            @Suppress("UNCHECKED_CAST")
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                app.action.submitReport(text2, note, attachments as ArrayList<String>, label, text,
                    list as List<Uri>, resultReportActivity.applicationContext, home.ApiServices.api)
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                text,
                label,
                text2,
                note,
                attachments,
                list
            )
*/
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of being reported as a failed
            // submission. Any other exception counts as failure.
            throw e
        } catch (e: Exception) {
            false
        }
        // The activity may close while the request runs, so UI state is touched only while it is
        // still alive.
        if (!resultReportActivity.isFinishing && !resultReportActivity.isDestroyed()) {
            resultReportActivity.isSending = false
            resultReportActivity.binding.loadingContainer.visibility = View.GONE
            resultReportActivity.isSubmitted = booleanValue
            resultReportActivity.updateSubmitButton()
            if (booleanValue) {
                val dialog: Dialog? = com.bumptech.glide.o06f.R(
                    resultReportActivity,
                    R.string.report_artwork_toast,
                    R.string.ok,
                    null,
                    null,
                    null,
                    120
                )
                // With no dialog the activity closes at once; otherwise it closes when the dialog
                // is dismissed.
                if (dialog == null) {
                    resultReportActivity.finish()
                } else {
                    dialog.setOnDismissListener { resultReportActivity.finish() }
                }
            } else {
                Toast.makeText(
                    resultReportActivity,
                    R.string.result_report_submit_error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

}
