package media

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Writes bitmaps the app uploads or keeps under its files folder, scaled and compressed to fit.
 */
object BitmapStorage {

    /**
     * Saves [bitmap] as <files>/[dirName]/[fileName]: scaled down so its longer side is at most
     * [maxSide] pixels, then compressed in [format], lowering the quality step by step until the
     * file takes at most [limitKb] kilobytes (never below quality 10). Returns the saved path, or
     * null when the bitmap is recycled or the file can't be written.
     */
    @JvmStatic
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        dirName: String,
        fileName: String,
        maxSide: Int,
        limitKb: Int,
        format: Bitmap.CompressFormat,
    ): String? {
        if (bitmap.isRecycled) return null
        return try {
            val longer = maxOf(bitmap.width, bitmap.height)
            val scaled = if (maxSide > 0 && longer > maxSide) {
                val ratio = maxSide.toFloat() / longer
                Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt().coerceAtLeast(1), (bitmap.height * ratio).toInt().coerceAtLeast(1), true)
            } else {
                bitmap
            }
            var quality = 100
            val bytes = ByteArrayOutputStream()
            scaled.compress(format, quality, bytes)
            while (limitKb > 0 && bytes.size() > limitKb * 1024 && quality > 10) {
                quality -= 10
                bytes.reset()
                scaled.compress(format, quality, bytes)
            }
            val dir = File(context.filesDir, dirName)
            dir.mkdirs()
            val file = File(dir, fileName)
            FileOutputStream(file).use { bytes.writeTo(it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
