// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.tasks4

import android.animation.ObjectAnimator
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Movie
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.viewModelScope
import app.aitools.AiToolsFragment
import app.aitools.HomeFragment
import functions.Callback
import app.enhance.SwitchAction
import app.navigation.SdkFactory
import app.ui.adapter.ActionHolder
import app.ui.adapter.FullPackImageViewHolder
import app.viewmodel.AiToolViewModel
import app.viewmodel.loadFuncList
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import app.viewmodel.LoadingUiState
import com.ai.avatar.face.portrait.app.ui.activity.retake.AIRetakeGenerateActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeUploadTargetActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoImageCropActivity
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoUploadTwoImgActivity
import com.ai.avatar.face.portrait.app.ui.customview.RotatingLoadingView
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectDetailActivity
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskRunner(val kind: Int, val payload: Any?) : Callback {
    /**
     * The kind picks the branch, and the payload must have that branch's type or the cast throws
     * ClassCastException. Any kind without a branch here returns the payload cast to a List.
     */
    override fun invoke(): Any? = run()

    fun run(): Any? = when (kind) {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        // pendingTask is cleared before the listeners, views and state are torn down. Every
        // successful run of this branch returns true.
        0 -> (payload as DialogCallback).apply { pendingTask = null }.let {
            DialogUtils.clearListeners(it)
            DialogUtils.clearViews(it)
            DialogUtils.clearState(it)
            true
        }
        1 -> (payload as DialogState).apply { pendingTask = null }.let {
            DialogUtils.clearListeners(it)
            DialogUtils.clearViews(it)
            DialogUtils.clearState(it)
            true
        }
*/
        2 -> (payload as AIRetakeGenerateActivity).exitPage()
        3 -> (payload as RetakeUploadTargetActivity).submitPrompt()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        4 -> BitmapDecoder.decode(payload as BitmapDecoder)
        5 -> (payload as AvatarTaskCallback).let { task ->
            val options = task.options
            val movie = com.facebook.appevents.o09h.p033(CountdownTickTimer(task.downloader.getData()))
                .use { Movie.decodeStream(it.inputStream()) }

            // A null Movie or one with a zero or negative width or height fails the decode here,
            // so nothing below sees an unusable movie.
            if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                throw IllegalStateException("Failed to decode GIF.")
            }

            // An opaque movie gets RGB_565 only when the options allow it. A hardware config is
            // never passed to the drawable; ARGB_8888 is used in its place.
            val config = when {
                movie.isOpaque && options.allowRgb565 -> Bitmap.Config.RGB_565
                TextAutoSizer.isHardware(options.config) -> Bitmap.Config.ARGB_8888
                else -> options.config
            }
            val drawable = MovieDrawable(movie, config, options.scale)
            val parameters = options.parameters.entries
            // A value stored under any of these keys has a type the drawable cannot take.
            if (parameters["coil#repeat_count"] != null) {
                throw ClassCastException()
            }
            // The repeat count is set only after the repeat-count parameter is confirmed absent.
            drawable.repeatCount = -1
            if (parameters["coil#animation_start_callback"] != null) {
                throw ClassCastException()
            }
            if (parameters["coil#animation_end_callback"] != null) {
                throw ClassCastException()
            }
            if (parameters["coil#animated_transformation"] != null) {
                throw ClassCastException()
            }
            drawable.animatedTransformationPicture = null
            drawable.pixelOpacity = PixelOpacity.UNCHANGED
            drawable.isSoftwareScalingEnabled = false
            // The drawable is invalidated after every property is set, so it redraws with the
            // final values.
            drawable.invalidateSelf()
            DecodeResult(drawable, false)
        }
*/
        6 -> (payload as VideoImageCropActivity).run {
            intent.getBooleanExtra("show_coin", false)
        }
        7 -> (payload as VideoUploadTwoImgActivity).run {
            // A missing extra gives an empty string, never null.
            intent.getStringExtra("temp_id")?:""
        }
        // Each run returns a new random id.
        8 -> UUID.randomUUID().toString()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        9 -> (payload as DatabaseConfig).run {
                val databaseName = name
                // A null name always takes the default branch, even when useNoBackupDirectory is
                // set.
                if (databaseName != null && useNoBackupDirectory) {
                    // Change the location of the database to be in the "no_backup" directory.
                    DatabaseHelper(context, File(context.noBackupFilesDir, databaseName).absolutePath, AdCallback(26), callback, allowDataLossOnRecovery)
                } else {
                    // Default case.
                    DatabaseHelper(context, name, AdCallback(26), callback, allowDataLossOnRecovery)
                }.apply {
                    setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
                }
            }
*/
        10 -> (payload as FullPackImageViewHolder).run {
            (binding.helper as View).visibility = View.GONE
        }
        11 -> (payload as ActionHolder).run {
            // Records when the texts were hidden.
            itemId = System.currentTimeMillis()
            binding.run {
                rightView.visibility = View.GONE
                titleView.visibility = View.GONE
                topView.visibility = View.GONE
            }
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        }
        12 -> (payload as ZipResource).run {
            // Directories on the class path.
            val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") {
                    systemFileSystem to SdkFactory.fromFile(File(url.toURI()))
                } else {
                    null
                }
            }
            // Jar files on the class path, found through their manifests and opened as zip file systems.
            val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val urlString = url.toString()
                // Only jar URLs for local files are opened. For
                // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", dropping the first 4 characters and
                // everything from the last "!" leaves "file:/a/b.jar".
                if (!urlString.startsWith("jar:file:")) return@mapNotNull null
                val suffixStart = urlString.lastIndexOf("!")
                if (suffixStart == -1) return@mapNotNull null
                val zipPath = SdkFactory.fromFile(File(URI.create(urlString.substring(4, suffixStart))))
                val fileHandle = systemFileSystem.openReadOnly(zipPath)
                val zipFileSystem = try {
                    // Scan backwards from the end for the end of central directory record.
                    var scanOffset = fileHandle.size() - 22
                    if (scanOffset < 0L) {
                        throw IOException("not a zip: size=" + fileHandle.size())
                    }
                    // The scan steps back one byte at a time. It stops 65536 bytes before the
                    // first candidate, which bounds the size of the archive comment it can find.
                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                    var source = com.facebook.appevents.o09h.p033(fileHandle.source(scanOffset))
                    while (true) {
                        try {
                            // If a read fails, the source is closed before the error is rethrown,
                            // so no source is left open.
                            if (source.readIntLe() == 101010256) break
                        } catch (e: Throwable) {
                            source.close()
                            throw e
                        }
                        source.close()
                        scanOffset--
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                        source = com.facebook.appevents.o09h.p033(fileHandle.source(scanOffset))
                    }

                    val commentByteCount: Int
                    var record: EocdRecord
                    try {
                        // Masking reads the 16-bit fields as unsigned; a raw value of -1 becomes
                        // 65535.
                        val diskNumber = source.readShortLe().toInt() and 0xffff
                        val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                        val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                        // Spanned or multi-disk archives are rejected.
                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // Skips the central directory size, which is not used.
                        source.skip(4L)
                        // The offset is unsigned 32-bit; a raw -1 becomes 4294967295.
                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                        commentByteCount = source.readShortLe().toInt() and 0xffff
                        record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                        // Reads past the comment; its text is not kept.
                        source.readUtf8(commentByteCount)
                    } catch (e: Throwable) {
                        source.close()
                        throw e
                    }
                    source.close()

                    // A zip64 locator right before the record points to the zip64 end of central directory.
                    val zip64LocatorOffset = scanOffset - 20
                    // The locator is the 20 bytes just before the record; a record too close to
                    // the start of the file has no room for one.
                    if (zip64LocatorOffset > 0L) {
                        com.facebook.appevents.o09h.p033(fileHandle.source(zip64LocatorOffset)).use { locator ->
                            if (locator.readIntLe() == 117853008) {
                                val diskWithCentralDir = locator.readIntLe()
                                val zip64EocdOffset = locator.readLongLe()
                                // The locator must report exactly one disk.
                                if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                com.facebook.appevents.o09h.p033(fileHandle.source(zip64EocdOffset)).use { zip64Source ->
                                    val signature = zip64Source.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " + ZipUtils.hex(101075792) +
                                                " but was " + ZipUtils.hex(signature)
                                        )
                                    }
                                    // Skips the record size and version fields.
                                    zip64Source.skip(12L)
                                    val diskNumber = zip64Source.readIntLe()
                                    val diskWithCentralDirStart = zip64Source.readIntLe()
                                    val entryCount = zip64Source.readLongLe()
                                    if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    zip64Source.skip(8L)
                                    val centralDirectoryOffset = zip64Source.readLongLe()
                                    // The zip64 values replace the entry count and central
                                    // directory offset, but the comment length is kept from the
                                    // first record.
                                    record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                }
                            }
                        }
                    }

                    val entries = ArrayList<ZipEntryHeader>()
                    com.facebook.appevents.o09h.p033(fileHandle.source(record.centralDirectoryOffset)).use { centralDirectory ->
                        for (index in 0L until record.entryCount) {
                            val entry = ZipUtils.readEntry(centralDirectory)
                            // Every local header must come before the central directory; any entry
                            // that breaks this fails the whole archive.
                            if (entry.offset >= record.centralDirectoryOffset) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            if (PathFilter.keepPath(entry.canonicalPath)) {
                                entries.add(entry)
                            }
                        }
                    }
                    ZipFileSystem(zipPath, systemFileSystem, ZipUtils.buildIndex(entries))
                } catch (e: Throwable) {
                    // On failure the handle is closed. A close error is added as suppressed so the
                    // original error is the one thrown.
                    try {
                        fileHandle.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                // A failure to close after a successful read is ignored.
                try {
                    fileHandle.close()
                } catch (ignored: Throwable) {
                }
                zipFileSystem to ZipResource.ROOT
            }
            // Jar roots come before directory roots in the result.
            jarRoots + fileRoots
*/
        }
        13 -> (payload as RotatingLoadingView).run {
            // The animator is returned without being started. Rotating from 0 to 360 at a linear
            // rate lets each repeat continue without a jump.
            ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
                duration = 1000 // 动画持续时间
                repeatCount = ObjectAnimator.INFINITE // 无限重复
                interpolator = LinearInterpolator() // 匀速旋转
            }
        }
        14 -> (payload as SwitchAction).invoke()
        15 -> (payload as AiToolsFragment).run {
            if (com.bumptech.glide.o05v.c(requireContext())) {
                with(viewModel.value as AiToolViewModel) {
                    viewModelScope.launch {
                        loadFuncList(true)
                    }
                }
            }
        }
        16 -> (payload as HomeFragment).run {
            if (com.bumptech.glide.o05v.c(requireContext())) {
                binding.loading.visibility = View.VISIBLE

                // Create the shared view model on first use.
                val context = requireContext()
                // The shared view model is created once and reused on later runs.
                if (com.bumptech.glide.o05v.p011 == null) {
                    com.bumptech.glide.o05v.p011 = GlobalViewModel(context.applicationContext as Application)
                }
                com.bumptech.glide.o05v.p011?.refresh()

                with(viewModel) {
                    // The loading state is set before the refresh starts, so the UI shows loading
                    // first.
                    homeState.value = LoadingUiState

                    // The cache refresh runs on the IO dispatcher, off the main thread.
                    viewModelScope.launch(Dispatchers.IO) {
                        loadHomeCache()
                    }
                }
            }
        }
        17 -> (payload as RemoveObjectDetailActivity).run {
            intent.getBooleanExtra("from_ddl", false)
        }
        else -> payload as List<*>
    }
}
