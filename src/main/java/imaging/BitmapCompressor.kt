package imaging

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Writes bitmaps as JPEG files for upload. */
object BitmapCompressor {

    /**
     * Writes [bitmap] as a JPEG of [quality] (0-100) named [name] into the cache folder; its path,
     * or null when it can't be written.
     */
    @JvmStatic
    fun compressToFile(context: Context, bitmap: Bitmap, name: String, quality: Int): String? = try {
        val file = File(context.cacheDir, name)
        val written = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        if (written) file.absolutePath else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
