/*
 * Produces the final image for an object-removal edit as a JPEG under the remove-object directory
 * and hands its path to resultCallback on the main thread. The class is itself a suspend block
 * over a CoroutineScope, so it can be passed straight to a coroutine launch, and invoke runs
 * execute. With both source and mask present and an overlay given, it draws the bitmap that
 * maskBuilder.scaleBitmap returns for the mask. It then draws on top only those source pixels
 * whose overlay pixel is near white. Without an overlay, or on an exception in that work, it saves
 * originalBitmap instead.
 */
package app.removeobject.result

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ObjectRemovalTask(
    private val sourceBitmap: Bitmap?,
    private val maskBitmap: Bitmap?,
    private val maskBuilder: RemoveObjectViewModel,
    private val context: Context,
    private val originalBitmap: Bitmap,
    private val overlayBitmap: Bitmap?,
    private val resultCallback: RemoveObjectClickHandler
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use, which hand the launch block a continuation of its own (always null). */
    constructor(
        sourceBitmap: Bitmap?, maskBitmap: Bitmap?, maskBuilder: RemoveObjectViewModel, context: Context,
        originalBitmap: Bitmap, overlayBitmap: Bitmap?, resultCallback: RemoveObjectClickHandler,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : this(sourceBitmap, maskBitmap, maskBuilder, context, originalBitmap, overlayBitmap, resultCallback)

    /**
     * The scope argument is not used; all work and the main-thread hand-off happen inside execute.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val source = sourceBitmap
        val mask = maskBitmap
        val original = originalBitmap
        val overlay = overlayBitmap
        val callback = resultCallback
        val ctx = context

        // If either input is missing, there is nothing to composite: the mask's scaleBitmap result
        // is saved when only the mask exists, otherwise originalBitmap is.
        if (source == null || mask == null) {
            val imagePath = if (mask != null) {
                val maskedBitmap: Bitmap = maskBuilder.scaleBitmap(mask)
                val fileName = "remove_obj_result_${System.currentTimeMillis()}.jpeg"
                AvatarUtils.saveToRemoveObjDir(
                    context = ctx,
                    bitmap = maskedBitmap,
                    fileName = fileName
                )
            } else {
                val fileName = "remove_obj_result_${System.currentTimeMillis()}.jpeg"
                AvatarUtils.saveToRemoveObjDir(
                    context = ctx,
                    bitmap = original,
                    fileName = fileName
                )
            }
            // The callback runs on Dispatchers.Main whatever dispatcher execute was started on.
            withContext(Dispatchers.Main) {
                callback.invoke(imagePath)
            }
            return
        }

        try {
            if (overlay != null) {
                val maskedBitmap: Bitmap = maskBuilder.scaleBitmap(mask)
                val width: Int = maskedBitmap.getWidth()
                val height: Int = maskedBitmap.getHeight()
                // Source and overlay are resized to the mask result's size so that index i means
                // the same pixel in every buffer below.
                val scaledSrc: Bitmap = Bitmap.createScaledBitmap(source, width, height, true)
                val scaledOverlay: Bitmap = Bitmap.createScaledBitmap(overlay, width, height, true)
                val resultBitmap: Bitmap =
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(resultBitmap)
                canvas.drawBitmap(maskedBitmap, 0.0f, 0.0f, null as Paint?)
                val pixelMask: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // Each buffer holds one Int per pixel, so a 1000x800 mask gives 800000 entries per
                // array.
                val pixelCount: Int = width * height
                val pixelBuffer: IntArray = IntArray(pixelCount)
                scaledSrc.getPixels(pixelBuffer, 0, width, 0, 0, width, height)
                val overlayPixelBuffer: IntArray = IntArray(pixelCount)
                scaledOverlay.getPixels(overlayPixelBuffer, 0, width, 0, 0, width, height)
                // Keep source pixels only where the overlay is (near) white
                for (i: Int in 0..<pixelCount) {
                    val pixel: Int = overlayPixelBuffer[i]
                    // An overlay pixel survives only if red, green and blue are all at least 250.
                    // (255,250,252) keeps the source pixel, while (255,255,249) fails on blue and
                    // becomes 0, fully transparent.
                    if (Color.red(pixel) < 250 || Color.green(pixel) < 250 || Color.blue(pixel) < 250) {
                        pixelBuffer[i] = 0
                    }
                }
                pixelMask.setPixels(pixelBuffer, 0, width, 0, 0, width, height)
                // The default paint blends over what is already drawn, so the zeroed, transparent
                // pixels leave the mask layer visible beneath.
                canvas.drawBitmap(pixelMask, 0.0f, 0.0f, null as Paint?)
                pixelMask.recycle()
                // These are identity checks: the caller's own bitmaps are never recycled, only
                // copies that the scaling calls created.
                if (!maskedBitmap.equals(mask)) {
                    maskedBitmap.recycle()
                }
                if (!scaledSrc.equals(source)) {
                    scaledSrc.recycle()
                }
                if (!scaledOverlay.equals(overlay)) {
                    scaledOverlay.recycle()
                }
                val timeStamp: Long = System.currentTimeMillis()
                val imageName: String = "remove_obj_result_$timeStamp.jpeg"
                val imagePath : String = AvatarUtils.saveToRemoveObjDir(ctx, resultBitmap, imageName)
                // The save has already returned its path here, so the result bitmap can be
                // released.
                resultBitmap.recycle()
                withContext(Dispatchers.Main) {
                    callback.invoke(imagePath)
                }
            } else {
                // With no overlay the original is saved unchanged.
                val imagePath: String = AvatarUtils.saveToRemoveObjDir(
                    context = ctx,
                    bitmap = original,
                    fileName = "remove_obj_result_${System.currentTimeMillis()}.jpeg"
                )
                withContext(Dispatchers.Main) {
                    callback.invoke(imagePath)
                }
                return
            }
        } catch (e: Exception) {
            // Any Exception from the compositing or saving falls back to saving the original, and
            // the callback still gets a path. A failure in this fallback save is not caught here.
            e.printStackTrace()
            val fileName: String = "remove_obj_result_${System.currentTimeMillis()}.jpeg"
            val imagePath = AvatarUtils.saveToRemoveObjDir(
                context = ctx,
                bitmap = original,
                fileName = fileName
            )
            withContext(Dispatchers.Main) {
                callback.invoke(imagePath)
            }
        }
    }
}
