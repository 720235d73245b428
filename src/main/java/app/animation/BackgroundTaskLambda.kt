package app.animation

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.graphics.drawable.toBitmap
import app.feature.photo.FeatureIntroClickAction
import app.feature.photo.SelectFeaturePhotoActivity
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.security.MessageDigest
import kotlin.coroutines.Continuation

/**
 * The background part of several screens (saving to the gallery, writing a demo photo, fetching a
 * remote image, the review account's sign-in and sign-out); [kind] selects which one runs on the
 * captured values, whose types depend on it:
 * - 6: activity, drawable, target file, path callback: writes the drawable as a jpeg and hands on its path (null on failure);
 * - 15: url, context, path hint: downloads the url into the cache once and returns the local path (null on failure);
 * - 17: file, context, callback: copies an image file into the gallery, then callback(true/false);
 * - 18: context, bitmap, callback: writes the bitmap into the gallery as a jpeg, then callback(true/false);
 * - 21: email, login callback, activity: signs the review account in;
 * - 22: email, done callback, activity: signs the review account out;
 * - 28: image path, context, photo screen, photo bean: picks the saved photo as the screen's own pick does, once it is found on disk.
 * Callbacks run on the main thread. The flag of the six-value constructor is not used.
 */
class BackgroundTaskLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Any?, Any?) -> Any? {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, null, null)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, null)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int, flag: Boolean) :
        this(kind, first, second, third, null)

    /** The same as the constructor above, for callers that start the task with [run]. */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int, flag: Boolean) :
        this(kind, first, second, third, null)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth)

    /** Starts the task on the IO dispatcher without waiting for it. */
    fun run() {
        CoroutineScope(Dispatchers.IO).launch { runTask() }
    }

    private val body: suspend (CoroutineScope) -> Any? = { runTask() }

    /**
     * The task as a coroutine block, in the form the launchers call it (launch, withContext,
     * runBlocking): the scope and the completion, answering the result or COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (body as (Any?, Any?) -> Any?).invoke(scope, completion)

    private suspend fun runTask(): Any? = when (kind) {
        6 -> writeDrawable()
        15 -> download()
        17 -> saveFileToGallery()
        18 -> saveBitmapToGallery()
        21 -> signInReviewAccount()
        22 -> signOutReviewAccount()
        28 -> selectSavedPhoto()
        else -> throw IllegalStateException("BackgroundTaskLambda has no task of kind $kind")
    }

    private suspend fun writeDrawable(): Any? {
        val drawable = second as Drawable
        val file = third as File
        val path = withContext(Dispatchers.IO) {
            try {
                val bitmap = drawable.toBitmap()
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                file.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        withContext(Dispatchers.Main) { (fourth as Function1<Any?, Any?>).invoke(path) }
        return Unit
    }

    private suspend fun download(): String? = withContext(Dispatchers.IO) {
        val url = first as String
        val context = second as Context
        try {
            val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
            val name = digest.joinToString("") { "%02x".format(it) }
            val extension = (third as? String)?.substringAfterLast('.', "")
                ?.takeIf { it.isNotEmpty() && it.length <= 4 }
                ?: url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "jpg")
            val dir = File(context.cacheDir, "remote")
            dir.mkdirs()
            val target = File(dir, "$name.$extension")
            if (!target.exists() || target.length() == 0L) {
                val part = File(dir, "$name.part")
                URL(url).openStream().use { input -> FileOutputStream(part).use { input.copyTo(it) } }
                if (!part.renameTo(target)) return@withContext null
            }
            target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun saveFileToGallery(): Any? {
        val file = first as File
        val context = second as Context
        val saved = withContext(Dispatchers.IO) {
            try {
                FileInputStream(file).use { writeToGallery(context, file.name, mimeOf(file.name), it) }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        report(context, saved, third)
        return Unit
    }

    private suspend fun saveBitmapToGallery(): Any? {
        val context = first as Context
        val bitmap = second as Bitmap
        val saved = withContext(Dispatchers.IO) {
            try {
                val bytes = java.io.ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                writeToGallery(context, "IMG_" + System.currentTimeMillis() + ".jpeg", "image/jpeg",
                    bytes.toByteArray().inputStream())
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        report(context, saved, third)
        return Unit
    }

    private suspend fun signInReviewAccount(): Any? {
        delay(1000L)
        MMKV.defaultMMKV().putInt("key_account_sign_in", 2)
        withContext(Dispatchers.Main) { (second as Function0<*>).invoke() }
        return Unit
    }

    private suspend fun signOutReviewAccount(): Any? {
        delay(1000L)
        val mmkv = MMKV.defaultMMKV()
        mmkv.putLong("key_last_login_time", 0L)
        mmkv.putInt("key_account_sign_in", 0)
        withContext(Dispatchers.Main) { (second as Function0<*>).invoke() }
        return Unit
    }

    private suspend fun selectSavedPhoto(): Any? {
        val imagePath = first as String
        val onPicked = FeatureIntroClickAction(third as SelectFeaturePhotoActivity, 1)
        val found = withContext(Dispatchers.IO) { File(imagePath).let { it.isFile && it.length() > 0L } }
        // A photo that is gone from disk comes through as null, which shows the failed toast.
        withContext(Dispatchers.Main) { onPicked.invoke(if (found) imagePath else null) }
        return Unit
    }

    /** A failure is always shown as a toast; the outcome goes to the callback, or without one, a success is shown too. */
    private suspend fun report(context: Context, saved: Boolean, callback: Any?) = withContext(Dispatchers.Main) {
        if (!saved) {
            CommonUtils.showToast(context, context.getString(R.string.save_failed))
        }
        if (callback != null) {
            (callback as Function1<Any?, Any?>).invoke(saved)
        } else if (saved) {
            CommonUtils.showToast(context, context.getString(R.string.saved_to_system_gallery))
        }
    }

    private fun mimeOf(name: String): String {
        val extension = name.substringAfterLast('.', "").lowercase()
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "image/jpeg"
    }

    /**
     * Pictures/<app name>: before Android 10 a file there, scanned into the gallery; from Android 10
     * on a MediaStore entry, removed again when writing fails.
     */
    private fun writeToGallery(context: Context, name: String, mimeType: String, input: InputStream): Boolean {
        val folder = Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name)
        if (Build.VERSION.SDK_INT < 29) {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name))
            if (!dir.exists() && !dir.mkdirs()) return false
            val target = File(dir, name)
            FileOutputStream(target).use { input.copyTo(it) }
            MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), arrayOf(mimeType), null)
            return true
        }
        val now = System.currentTimeMillis()
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000)
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000)
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, now)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
        val resolver = context.contentResolver
        val uri: Uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        try {
            val output: OutputStream = resolver.openOutputStream(uri) ?: throw java.io.IOException("no stream for $uri")
            output.use { input.copyTo(it) }
            return true
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
    }
}
