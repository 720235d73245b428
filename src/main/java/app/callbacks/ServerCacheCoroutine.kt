/*
 * Background cache work for MainActivity, selected by caseIndex. Case 0 fills the AI photos server
 * cache once. Any other index waits and then runs CacheCleanupTask step 3 on the main thread.
 */
package app.callbacks

import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.bumptech.glide.o05v
import com.tencent.mmkv.MMKV
import app.viewmodel.CacheCleanupTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ServerCacheCoroutine(
    private val activity: MainActivity,
    private val caseIndex: Int
) {
    suspend operator fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val aiPhotosViewModel = activity.tabViewModel
            if (o05v.c(activity) && !MMKV.defaultMMKV().decodeBool("PREF_AI_PHOTOS_SERVER_CACHE_READY", false)) {
                if (!aiPhotosViewModel.checkCacheExists()) aiPhotosViewModel.refreshAvatars()
                // The flag stores whether the cache exists after the refresh attempt. If the
                // refresh fails, the flag stays false and a later call tries again.
                MMKV.defaultMMKV().encode("PREF_AI_PHOTOS_SERVER_CACHE_READY", aiPhotosViewModel.checkCacheExists())
            }
            Unit
        }
        else -> {
            // The 2000 ms wait can be cancelled, in which case the cleanup never runs.
            delay(2000L)
            withContext(Dispatchers.Main, CacheCleanupTask(activity, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            Unit
        }
    }
}
