package app.removeobject.result

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The removal result at [url] as a bitmap of the photo's size [sourceSize] (width, height), so it
 * lines up with the brush view's source; null when it can't be fetched or decoded. The fetch runs
 * on the IO dispatcher.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun RemoveObjectViewModel.loadResultBitmap(context: Context, url: String?, sourceSize: IntArray?): Bitmap? = withContext(Dispatchers.IO) {
    fetchResultBitmap(url, sourceSize)
}

private fun fetchResultBitmap(url: String?, sourceSize: IntArray?): Bitmap? {
    if (url.isNullOrBlank()) return null
    val bitmap = runCatching {
        if (url.startsWith("http")) URL(url).openStream().use { BitmapFactory.decodeStream(it) } else BitmapFactory.decodeFile(url)
    }.getOrNull() ?: return null
    val width = sourceSize?.getOrNull(0) ?: 0
    val height = sourceSize?.getOrNull(1) ?: 0
    if (width <= 0 || height <= 0 || (bitmap.width == width && bitmap.height == height)) return bitmap
    return Bitmap.createScaledBitmap(bitmap, width, height, true)
}
