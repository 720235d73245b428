package common

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.database.migration.DatabaseMigrations
import com.ai.avatar.face.portrait.app.model.AIPhotosCustomPhotoBean
import com.ai.avatar.face.portrait.app.model.CustomPhotoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the photos that the AI photos flow takes in the ai_photos custom photo table, so the photo
 * dialogs offer them again. With replace, an earlier row of the same path is removed first.
 */
object PhotoRecords {
    @JvmStatic
    fun recordAiPhoto(path: String, replace: Boolean) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            val dao = DatabaseMigrations.database.getAIPhotosCustomPhotoDao()
            if (replace) dao.deleteCustomPhotoBeanThroughPath(path)
            dao.addCustomPhotoBean(AIPhotosCustomPhotoBean(photosPath = path))
        }
    }

    /**
     * The aging flow has no table of its own: its photos go to the common photo table (photo_table),
     * which the photo dialogs offer again.
     */
    @JvmStatic
    fun recordAgingPhoto(path: String, replace: Boolean) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            val dao = DatabaseMigrations.database.getCustomPhotoDao()
            if (replace) dao.deleteCustomPhotoBeanThroughPath(path)
            dao.addCustomPhotoBean(CustomPhotoBean(photosPath = path))
        }
    }
}
