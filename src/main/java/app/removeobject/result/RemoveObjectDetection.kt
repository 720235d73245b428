package app.removeobject.result

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// The remove-object screen's on-device detection, beside RemoveObjectViewModel.

/**
 * Finds the objects in [bitmap] with on-device object detection (single image, several objects). Each object becomes
 * a bean with its crop of [bitmap], a mask the size of [bitmap] that is opaque inside the object's box (the overlay
 * paints it), its box, its first label ("" without one) and its removal mask. A failed detection gives an empty list.
 */
suspend fun RemoveObjectViewModel.detectObjects(context: Context, bitmap: Bitmap): List<AutoRemoveObjectBean> {
    val options = ObjectDetectorOptions.Builder()
        .setDetectorMode(ObjectDetectorOptions.SINGLE_IMAGE_MODE)
        .enableMultipleObjects()
        .enableClassification()
        .build()
    val detector = ObjectDetection.getClient(options)
    val found = try {
        suspendCancellableCoroutine { cont ->
            detector.process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener { cont.resume(it) }
                .addOnFailureListener { cont.resume(emptyList()) }
        }
    } finally {
        detector.close()
    }
    val bounds = Rect(0, 0, bitmap.width, bitmap.height)
    val items = found.mapIndexedNotNull { index, detected ->
        val rect = Rect(detected.boundingBox)
        // A box reaching past the image is clipped to it; one that misses the image is dropped.
        if (!rect.intersect(bounds) || rect.isEmpty) return@mapIndexedNotNull null
        val crop = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
        val mask = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(mask).apply { clipRect(rect); drawColor(Color.WHITE) }
        val label = detected.labels.firstOrNull()?.text ?: ""
        // The removal mask that the remove request sends, as the server detection's follow-up makes it from the colour
        // mask: the object white, the rest black.
        val removal = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(removal).apply { drawColor(Color.BLACK); clipRect(rect); drawColor(Color.WHITE) }
        AutoRemoveObjectBean(System.currentTimeMillis() + index, crop, mask, rect, label, "").apply { maskBitmap = removal }
    }
    return items
}
