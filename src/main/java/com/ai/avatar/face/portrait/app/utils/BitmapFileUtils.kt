package com.ai.avatar.face.portrait.app.utils

import android.content.Context
import android.graphics.Bitmap
import imaging.BitmapCompressor

/** Keeps bitmaps as files in the cache folder. */
object BitmapFileUtils {

    /** Writes [bitmap] at full JPEG quality as [name] in the cache folder; its path, or null on failure. */
    @JvmStatic
    fun saveToCache(context: Context, bitmap: Bitmap, name: String): String? =
        BitmapCompressor.compressToFile(context, bitmap, name, 100)
}
