/*
 * A suspend callable for MainActivity whose work depends on caseIndex. Case 0 returns the filter
 * bean for categoryKey. Case 1 opens the filter-all page, or fetches config through a shared view
 * model when no bean is found. Case 2 prepares cached data, refreshes avatars, looks up the stored
 * entity by request id, parses its lists and runs ResultCoroutine on the main thread. Any other
 * index opens the section matching a template id.
 */
package app.callbacks

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.utils.ActivityCallback
import com.ai.avatar.face.portrait.app.utils.ResultCoroutine
import app.avatarcache.AvatarListRepository
import app.database.migration.DatabaseMigrations
import app.util3.CommonUtils
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import app.viewmodel.ConfigFetchCoroutine
import com.bumptech.glide.o05v
import com.facebook.appevents.o09h
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.Exception

class MainLaunchCoroutine(
    private val activity: MainActivity,
    private val categoryKey: String,
    private val caseIndex: Int
) {
    /**
     * This constructor takes the key first and always selects case 2.
     */
    constructor(categoryKey: String, activity: MainActivity) : this(activity, categoryKey, 2)

    suspend operator fun invoke(): Any? = when (caseIndex) {
        0 -> activity.mainViewModel.loadFilterBean(categoryKey)
        1 -> {
            // The lookup runs on IO. A null bean means the page cannot open yet, so the else
            // branch fetches config with categoryKey instead.
            val bean = withContext(Dispatchers.IO) { activity.mainViewModel.loadFilterBean(categoryKey) }
            if (bean != null) { MainActivity.openFilterAll(activity, categoryKey, bean.cateName, bean.lans) }
            else {
                val context: Context = BaseApplication.instance
                // Lazily create the shared view model on first use
                if (o05v.globalViewModel == null) {
                    // The shared view model is stored on o05v and built with the application
                    // context, so later callers reuse the same instance.
                    o05v.globalViewModel = GlobalViewModel(context.applicationContext as Application)
                }
                val globalViewModel = o05v.globalViewModel!!
                val callback = ActivityCallback(10, activity, categoryKey)
                // The fetch is launched in the shared view model's scope rather than this
                // coroutine's, so cancelling this call does not cancel the fetch.
                globalViewModel.viewModelScope.launch(Dispatchers.IO) { ConfigFetchCoroutine.fetchConfig(1, globalViewModel, callback) }
            }
            Unit
        }
        2 -> {
            AvatarListRepository.getRefaceCacheDao().getRefaceCacheBeanLiveData()
            CommonUtils.prefetchStyles(DatabaseMigrations.database)
            DatabaseMigrations.database.getCustomPhotoDao().getCustomPhotoBeanLiveData()
            CommonUtils.prefetchPhotos(DatabaseMigrations.database)
            DatabaseMigrations.database.getVideoCustomPhotoDao().getCustomPhotoBeanLiveData()
            DatabaseMigrations.database.getHomeCacheDao().getHomeCacheBeanLiveData()
            // The push may come before the row was refreshed: it takes the server's list first.
            app.viewmodel.AvatarRepository().refreshAvatars()
            // With no entity, both JSON strings fall back to "" and both lists end up empty.
            val entity = AvatarListRepository.findByRequestId(categoryKey)
            val resultJson = entity?.resultList ?: ""
            // Blank JSON gives an empty list, and malformed JSON is caught and also gives an empty
            // list. For example, ["a.jpg"] parses to a one-item list.
            val resultList = if (resultJson.isBlank()) emptyList()
            else try { Gson().fromJson<List<String>>(resultJson, object : TypeToken<List<String>>() {}.type) } catch (e: Exception) { emptyList() }
            val originalJson = entity?.original ?: ""
            val originalList = MainActivity.parsePathList(activity, originalJson)
            // ResultCoroutine is passed as the block for withContext, so it runs on Main after the
            // IO-side parsing above.
            withContext(Dispatchers.Main, ResultCoroutine(entity, resultList, activity, categoryKey, originalList, null) as suspend CoroutineScope.() -> Any?)
            Unit
        }
        else -> {
            val section = (activity.mainViewModel.findSectionByTemplateId(categoryKey))
            // A null section or a sectionId of 0 or below opens nothing.
            if (section != null && section.sectionId > 0)
                o09h.l(section.sectionId, activity, section.sectionName, true)
            Unit
        }
    }
}
