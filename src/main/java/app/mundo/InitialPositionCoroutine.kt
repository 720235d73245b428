/*
 * Looks up the starting section and item on the IO dispatcher, then applies the result to the
 * fragment back on the calling context. applyPosition drives several steps in turn: tab selection,
 * the content adapter's focused section and item, the pager page and the tab bar scroll. It ends
 * with either an item reveal or pager setup, and it reads and writes the fragment's shared load
 * flags along the way. launchIn starts this work in a caller-supplied scope.
 */
package app.mundo

import com.ai.avatar.face.portrait.app.model.MundoSectionsBean
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend/coroutine logic: resolve initial position and apply tab/page/scroll state.
 */
internal class InitialPositionCoroutine(
    private val fragment: TryMoreFragment,
    private val items: List<MundoSectionsBean>
) {

    /**
     * requireActivity throws if the fragment is no longer attached to an activity; applyPosition
     * calls this on Dispatchers.IO.
     */
    suspend fun findPosition(): PositionResult = MundoResultLocator.findInitialPosition(
        fragment.requireActivity(),
        items
    )

    /** Runs applyPosition in scope. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { applyPosition() }

    suspend fun applyPosition() {
        val position = withContext(Dispatchers.IO) {
            findPosition()
        }
        // The lookup suspended off the main thread, so the fragment may have been detached, lost
        // its binding or shown an error in the meantime; nothing is applied then.
        if (!fragment.isAdded || fragment.binding == null || fragment.isErrorShown) return
        // A result is applied when it matched, or on the first run while tabs are not yet loaded;
        // a later unmatched result leaves the current state alone.
        if (position.matched || !fragment.isTabsLoaded) {
            fragment.isTabsLoaded = true
            fragment.isContentLoaded = position.matched
            fragment.tabAdapter.selectTab(position.sectionIndex)

            // Both the old and the new focused pages are rebound: old 2 and new 5 notify pages 2
            // and 5, while old 5 and new 5 notify page 5 only once.
            val oldSectionIdx = fragment.contentAdapter.focusedPosition
            fragment.contentAdapter.focusedPosition = position.sectionIndex
            fragment.contentAdapter.focusedItemId = position.itemIndex
            if (oldSectionIdx != -1) fragment.contentAdapter.notifyItemChanged(oldSectionIdx)
            if (position.sectionIndex != -1 && position.sectionIndex != oldSectionIdx) {
                fragment.contentAdapter.notifyItemChanged(position.sectionIndex)
            }

            fragment.pendingPosition = position.sectionIndex
            fragment.isDataReady = false
            val b = fragment.binding!!

            ((b.titleView as ViewPager2).getChildAt(0) as? RecyclerView)?.stopScroll()
            (b.titleView as ViewPager2).setCurrentItem(position.sectionIndex, false)
            TryMoreFragment.onPageChanged(fragment, position.sectionIndex)
            // No section matched (-1): the pager stays on its first page, so no page move is pending
            // and the pages count as ready.
            if (position.sectionIndex == -1) fragment.isDataReady = true
            fragment.scrollTabBarImmediately(position.sectionIndex)

            if (position.itemIndex != -1) {
                val contentAdapter = fragment.contentAdapter
                val onPositioned = fragment::onInitialItemPositioned
                val sections = contentAdapter.sections
                // Reveal the item once its section page is bound; otherwise report positioning right away
                if (position.sectionIndex >= 0 && position.sectionIndex < sections.size && position.itemIndex != -1) {
                    val sectionId = sections[position.sectionIndex].sectionId
                    // The reveal is stored before scrollToSection, which runs it only once that
                    // section's page RecyclerView is registered; if the page is not bound yet, the
                    // page's own bind calls scrollToSection again.
                    contentAdapter.pendingScroll = PendingItemReveal(sectionId, position.itemIndex, onPositioned)
                    contentAdapter.scrollToSection(sectionId)
                } else {
                    onPositioned()
                }
            } else {
                fragment.isPagerReady = true
                fragment.setupTabBar()
            }
        }
    }
}
