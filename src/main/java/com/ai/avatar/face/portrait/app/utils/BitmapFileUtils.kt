package com.ai.avatar.face.portrait.app.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Keeps bitmaps as files in the cache folder. */
object BitmapFileUtils {

    /** Writes [bitmap] at full JPEG quality as [name] in the cache folder; its path, or null on failure. */
    @JvmStatic
    fun saveToCache(context: Context, bitmap: Bitmap, name: String): String? = try {
        val file = File(context.cacheDir, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        file.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
