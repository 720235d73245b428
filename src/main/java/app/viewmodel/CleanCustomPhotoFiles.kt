/*
 * Prunes the enhance and restore caches: each method deletes files in its cache subdirectory whose
 * names contain no stored record's photosPath, then deletes from its DAO every record after the
 * first ten in the DAO's list order. Both methods run the same steps on their own DAO and
 * directory, and any exception ends the method after printing its stack trace.
 */
package app.viewmodel

import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import java.io.File

class CleanCustomPhotoFiles(val viewModel: GlobalViewModel, val activity: MainActivity) {
    suspend fun cleanEnhance() {
        try {
            val enhanceDBCustomPhotoBeanList = viewModel.cacheStore.getEnhanceCustomPhotoDao().getCustomPhotoBeanList()

            val directory = File(MediaFileUtils.getCacheDirectory(activity), "enhance")

            if (directory.exists() && directory.isDirectory) {
                directory.listFiles()?.forEach { file ->
                    val fileName = file.name
                    // A file counts as related when its name contains any record's photosPath,
                    // case-sensitively; with no records, every file in the directory is deleted.
                    val isRelated = enhanceDBCustomPhotoBeanList.any { customPhotoBean ->
                        fileName.contains(customPhotoBean.photosPath, false)
                    }
                    if (!isRelated) {
                        file.delete()
                    }
                }
            }

            // Trimming runs after the file pass, so files of the records dropped here stay until
            // the next run; with 13 records, the last 3 are deleted.
            enhanceDBCustomPhotoBeanList.drop(10).forEach {
                viewModel.cacheStore.getEnhanceCustomPhotoDao().deleteCustomPhotoBeanThroughId(it.id)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun cleanRestore() {
        try {
            val restoreDBCustomPhotoBeanList = viewModel.cacheStore.getRestoreCustomPhotoDao().getCustomPhotoBeanList()

            val directory = File(MediaFileUtils.getCacheDirectory(activity), "restore")

            if (directory.exists() && directory.isDirectory) {
                directory.listFiles()?.forEach { file ->
                    val fileName = file.name
                    val isRelated = restoreDBCustomPhotoBeanList.any { customPhotoBean ->
                        fileName.contains(customPhotoBean.photosPath, false)
                    }
                    if (!isRelated) {
                        file.delete()
                    }
                }
            }

            restoreDBCustomPhotoBeanList.drop(10).forEach {
                viewModel.cacheStore.getRestoreCustomPhotoDao().deleteCustomPhotoBeanThroughId(it.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
