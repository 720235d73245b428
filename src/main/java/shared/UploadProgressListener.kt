package shared

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * The write listener of one image's request body. All the images of a request share [progress], so
 * each finished file moves the one counter on, and [callback] gets the share of the [total] images
 * that are uploaded so far, in percent. Only caseIndex 1 is built.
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
            callback.invoke(progress.element * 100 / total)
        }
    }
}
