package com.ai.avatar.face.portrait.app.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import java.io.File

/** Shares a result to one app, or to the system chooser when no package is given. */
object ShareUtils {

    /** A missing file shares nothing; otherwise the image or video goes to [packageName]. */
    @JvmStatic
    fun shareFile(context: Context, packageName: String?, file: File?) {
        if (file == null || !file.exists()) return
        MediaFileUtils.shareMedia(context, packageName, file)
    }

    /**
     * Downloads [url] and shares the copy. It blocks while downloading, so callers run it off the
     * main thread; the share itself is started on the main thread. A failed download shares nothing.
     */
    @JvmStatic
    fun shareUrl(context: Context, url: String, packageName: String?) {
        val file = try {
            val downloaded = Glide.with(context).asFile().load(url).submit().get()
            // The copy keeps the URL's extension so that the share can tell an image from a video.
            val extension = url.substringBefore('?').substringAfterLast('.', "").lowercase()
            val suffix = if (extension in MediaFileUtils.imageExtensions || extension in MediaFileUtils.videoExtensions) extension else "jpg"
            val dir = File(MediaFileUtils.getCacheDirectory(context), "share").apply { mkdirs() }
            downloaded.copyTo(File(dir, "share_${System.currentTimeMillis()}.$suffix"), overwrite = true)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        Handler(Looper.getMainLooper()).post { shareFile(context, packageName, file) }
    }
}
