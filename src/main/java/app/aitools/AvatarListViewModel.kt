package app.aitools

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.avatarcache.AvatarListRepository
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.ImageDownloader
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The works list: its stored entries, the results being fetched, and the outcome of a delete. */
class AvatarListViewModel : ViewModel() {
    val repository = AvatarListRepository()

    /** Request ids whose result is being downloaded now; each is removed when its sync ends. */
    val pendingRequestIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** The stored entries, newest load last posted. */
    val entities = MutableLiveData<List<AvatarListChildEntity>>()

    /** After a delete: how many entries could not be deleted, or -1 when the delete failed. */
    val deleteResult = MutableLiveData<Int>()

    /** Reloads the stored entries into [entities]. */
    fun refresh() {
        viewModelScope.launch {
            val rows = withContext(Dispatchers.IO) {
                runCatching { repository.getAvatarListChildDao().getAll() }.getOrDefault(emptyList())
            }
            entities.value = rows
        }
    }

    /**
     * Downloads the entry's first result into the app's files and gives its local path; a path
     * that is already local is kept. Empty when there is no result or the download fails.
     */
    suspend fun downloadResult(entity: AvatarListChildEntity, paths: List<String>): String {
        val source = paths.firstOrNull { it.isNotBlank() } ?: return ""
        if (!source.startsWith("http")) return source
        return ImageDownloader.downloadImageToFile(BaseApplication.instance, source, "result/" + entity.requestId) ?: ""
    }

    fun onDeleteFinished(failedCount: Int, context: Context) {
        if (failedCount > 0) {
            CommonUtils.showToast(context, context.getString(R.string.failed))
        }
        deleteResult.value = failedCount
        refresh()
    }

    fun onDeleteFailed() {
        deleteResult.value = -1
        refresh()
    }
}
