/*
 * Finds a home section by sectionId for MainActivity. Cases 0 and 1 only return the lookup result
 * on the caller's dispatcher. Any other index does the lookup on IO, reloads the home list once on
 * a miss, and opens the found section.
 */
package app.callbacks

import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import home.HomeCacheRepository
import com.facebook.appevents.o09h
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MundoSectionsCoroutine(
    private val activity: MainActivity,
    private val sectionId: Int,
    private val caseIndex: Int
) {
    suspend operator fun invoke(): Any? = when (caseIndex) {
        0 -> activity.mainViewModel.loadSectionById(sectionId)
        1 -> activity.mainViewModel.loadSectionById(sectionId)
        else -> {
            var section = withContext(Dispatchers.IO) { activity.mainViewModel.loadSectionById(sectionId) }
            // On a miss, the home list is reloaded once and the lookup is retried; a second miss opens
            // nothing.
            if (section == null) { withContext(Dispatchers.IO) { HomeCacheRepository.loadHomeList() }; section = withContext(Dispatchers.IO) { activity.mainViewModel.loadSectionById(sectionId) } }
            // The section opens after the IO lookups have returned, on the caller's dispatcher.
            section?.let { o09h.l(it.sectionId, activity, it.sectionName, true) }
            Unit
        }
    }
}
