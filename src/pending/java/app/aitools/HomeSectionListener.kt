package app.aitools

import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean
import com.bumptech.glide.o06f
import com.facebook.appevents.o09h

/**
 * The home list's clicks, as HomeAdapter reports them (payload, code): a tool item (core function
 * 0, grid 1, horizontal 2, banner 4) opens its tool; a section header's "see all" (0, grid 2) opens
 * the section's page and its "try now" (1) the section's first tool; the feedback row (null, 5)
 * opens the feedback screen.
 */
class HomeSectionListener(private val fragment: HomeFragment) : (Any?, Int) -> Unit {

    override fun invoke(payload: Any?, code: Int) {
        val activity = fragment.activity ?: return
        when (payload) {
            is MundoBean -> fragment.onToolClick(payload)
            is MundoSectionsBean -> if (code == 1) {
                payload.resource.firstOrNull()?.let { fragment.onToolClick(it) }
            } else {
                HomeFragment.logContentClickAll(fragment, payload.sectionId.toString(), payload.sectionName, "entrance")
                o09h.l(payload.sectionId, activity, payload.sectionName, false)
            }
            null -> if (code == 5) o06f.V(activity, "Home", "", "", "", "", false, null, null)
        }
    }
}
