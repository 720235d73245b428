package shared

import android.os.Handler
import android.os.Looper
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * The write listener of one image's request body. All the images of a request share [progress], so
 * each finished file moves the one counter on, and [callback] gets the number of the [total] images
 * that are uploaded so far (the screen shows "x of n"). The body is written on OkHttp's thread and the
 * callback changes views, so it runs on the main thread. Only caseIndex 1 is built.
 */
class UploadProgressListener(
    private val progress: Ref.IntRef,
    private val total: Int,
    private val callback: Function1<Any?, Any?>,
    @JvmField val caseIndex: Int
) : (Long, Long) -> Unit {

    override fun invoke(totalLength: Long, writtenLength: Long) {
        if (writtenLength >= totalLength) {
            progress.element++
            val uploaded = progress.element
            Handler(Looper.getMainLooper()).post { callback.invoke(uploaded) }
        }
    }
}
