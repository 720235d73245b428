package com.ai.avatar.face.portrait.app.utils

import android.content.Context
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads a result image into the app's files folder, so a session keeps a local copy of it.
 */
object ImageDownloader {

    /**
     * Writes the image at url to filesDir/dirName and returns the file's absolute path, or null
     * when the download fails.
     */
    suspend fun downloadImageToFile(context: Context, url: String, dirName: String): String? =
        withContext(Dispatchers.IO) {
            runCatching {
                val dir = File(context.filesDir, dirName).apply { mkdirs() }
                val name = url.substringBefore('?').substringAfterLast('/').ifBlank { "image" }
                val file = File(dir, "${System.currentTimeMillis()}_$name")
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                file.absolutePath
            }.getOrNull()
        }

    /** The image at url as a file in filesDir/download, or null when the download fails. */
    suspend fun download(context: Context, url: String): File? =
        downloadImageToFile(context, url, "download")?.let(::File)
}
