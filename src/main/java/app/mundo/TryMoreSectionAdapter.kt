/*
 * Pages one section per item, and each page holds its own RecyclerView with a
 * TryMoreContentAdapter built for the section's layout_type. The scroll state of each page's
 * layout manager is saved by sectionId when a holder is rebound to another section or recycled,
 * and it is restored on the next bind. recyclerViews tracks which page view currently shows which
 * section. focusedPosition and focusedItemId pick the highlighted cell, and pendingScroll holds an
 * item reveal that scrollToSection posts once the target section's page is bound.
 */
package app.mundo

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.databinding.ItemTryMorePageBinding
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import functions.ClickFunction

class TryMoreSectionAdapter(
    private val onItemClick: ClickFunction,
    private val onFuncClick: ClickFunction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val sections = ArrayList<MundoSectionsBean>()
    /**
     * Keyed by sectionId; a value is null when the page had no layout manager to save.
     */
    @JvmField val layoutStates = mutableMapOf<Int, Parcelable?>()
    /**
     * Maps each sectionId to the page RecyclerView bound to it right now; entries are removed when
     * that holder rebinds or is recycled.
     */
    @JvmField val recyclerViews = mutableMapOf<Int, RecyclerView>()

    /** Currently focused (selected) section and item, or [-1, -1] if none. */
    var focusedPosition: Int = -1
    /**
     * Passed to the content adapter as its selectedPosition, so it is an index into the focused
     * section's resource list.
     */
    var focusedItemId: Int = -1

    /** Pending item reveal in a section's RecyclerView. */
    @JvmField var pendingScroll: PendingItemReveal? = null

    companion object {
        @JvmField
        val supportedFuncs: Set<Int> = setOf(
            MundoFunc.ENHANCE.value,
            MundoFunc.RESTORE.value,
            MundoFunc.RETAKE.value,
            MundoFunc.REMOVE_OBJECT.value,
            MundoFunc.FUTURE_BABY.value,
            MundoFunc.ANIMATE_PHOTOS.value
        )

        /** The sections worth a tab: their items narrowed to the supported tools, sections left empty dropped. */
        @JvmStatic
        fun filterVisible(sections: List<MundoSectionsBean>): List<MundoSectionsBean> =
            sections.map { section -> section.copy(resource = section.resource.filter { it.toolType in supportedFuncs }) }
                .filter { it.resource.isNotEmpty() }
    }

    init {
        setHasStableIds(true)
    }

    inner class SectionViewHolder(
        val binding: ItemTryMorePageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * lastPosition keeps the layout_type the page's inner adapter was built for, and
         * lastOffset keeps the sectionId the holder last showed.
         */
        var lastPosition: Int? = null
        var lastOffset: Int? = null
    }

    override fun getItemId(position: Int): Long {
        return sections[position].sectionId.toLong()
    }

    override fun getItemCount(): Int = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTryMorePageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = SectionViewHolder(binding)
        // onFuncClick receives each new page RecyclerView once, at creation.
        onFuncClick.invoke(binding.recyclerView)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pageHolder = holder as SectionViewHolder
        val section = sections[position]
        val selectedItemId = if (focusedPosition == position) focusedItemId else -1
        val adapter = this
        val recyclerViews = adapter.recyclerViews
        val layoutStates = adapter.layoutStates
        val binding = pageHolder.binding
        val lastOffset = pageHolder.lastOffset
        // Before this view shows another section, the previous section's scroll state is saved and
        // its registration is removed.
        if (lastOffset != null) {
            layoutStates[lastOffset] =
                binding.recyclerView.layoutManager?.onSaveInstanceState()
            recyclerViews.remove(lastOffset)
        }
        pageHolder.lastOffset = section.sectionId
        val sectionId = section.sectionId
        val recyclerView = binding.recyclerView
        recyclerViews[sectionId] = recyclerView
        for (mundoBean in section.resource) {
            mundoBean.sectionName = section.sectionName
        }
        val lastPosition = pageHolder.lastPosition
        val layoutType = section.layout_type
        // The inner adapter is rebuilt only when layout_type changes or no adapter is set: type 3
        // gives a single-column list, and any other type gives a three-column grid.
        if (lastPosition == null || lastPosition != layoutType || recyclerView.adapter == null) {
            pageHolder.lastPosition = section.layout_type
            val linearLayout = section.layout_type == 3
            val context = binding.root.context
            recyclerView.adapter = TryMoreContentAdapter(linearLayout, adapter.onItemClick)
            recyclerView.layoutManager = if (linearLayout) {
                LinearLayoutManager(context)
            } else {
                GridLayoutManager(context, 3)
            }
            recyclerView.itemAnimator = null
            // Old decorations are removed so the spacing does not stack up on each rebuild.
            while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
            val spacingPx = CommonUtils.dpToPx(8)
            recyclerView.addItemDecoration(
                GridSpacingDecoration(!linearLayout, spacingPx)
            )
        }
        val itemAdapter = recyclerView.adapter as TryMoreContentAdapter
        val list = section.resource
        itemAdapter.items.clear()
        itemAdapter.items.addAll(list)
        // This is -1 when this page is not the focused section, so no cell is highlighted.
        itemAdapter.selectedPosition = selectedItemId
        itemAdapter.notifyDataSetChanged()
        // Saved scroll state is restored after the new items are in place.
        layoutStates[section.sectionId]?.let { state ->
            recyclerView.layoutManager?.onRestoreInstanceState(state)
        }
        // Retries a pending reveal now that this section's page is registered.
        adapter.scrollToSection(section.sectionId)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val h = holder as SectionViewHolder
        val offset = h.lastOffset
        if (offset != null) {
            layoutStates[offset] =
                h.binding.recyclerView.layoutManager?.onSaveInstanceState()
            recyclerViews.remove(offset)
        }
        super.onViewRecycled(h)
    }

    /**
     * pageIndex is matched against sectionId, not the page's position. The reveal is posted to run
     * on a later main-thread turn. When no page for that section is bound, the method returns and
     * the reveal stays stored for a later bind.
     */
    fun scrollToSection(pageIndex: Int) {
        pendingScroll?.let { pending ->
            if (pending.sectionId != pageIndex) return@let
            val recyclerView = recyclerViews[pageIndex] ?: return
            recyclerView.post { pending.execute(recyclerView) }
        }
    }

}
