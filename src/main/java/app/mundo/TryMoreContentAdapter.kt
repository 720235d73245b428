/*
 * Adapter for the item cells of one section page, sizing each cell from the list's width. Cells
 * are full width in single-column mode and three per row otherwise, with height taken from an
 * aspect ratio. The section adapter fills items and selectedPosition and then refreshes the whole
 * list, and recycled holders have their media view cleared.
 */
package app.mundo

import android.util.LruCache
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.face.portrait.app.databinding.ItemTryMoreContentBinding
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import kotlin.math.roundToInt
import functions.ClickFunction

class TryMoreContentAdapter(
    private val linearLayout: Boolean,
    @JvmField val onItemClick: ClickFunction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<MundoBean>()
    @JvmField val cache = LruCache<Any, Any>(100)
    /**
     * -1 (NO_POSITION) means no cell shows the selection border; it is compared against the
     * adapter position in onBindViewHolder.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
        internal set

    inner class TryMoreViewHolder(
        val binding: ItemTryMoreContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: MundoBean, isSelected: Boolean) {

            val layout = linearLayout
            val tv = binding.tvTitle

            // Falls back to screen width minus 32dp when the cell is not yet inside a RecyclerView
            // or the list has no positive inner width.
            val parentWidth = (itemView.parent as? RecyclerView)?.let { list ->
                list.width - list.paddingLeft - list.paddingRight
            }?.takeIf { it > 0 } ?: (itemView.resources.displayMetrics.widthPixels - CommonUtils.dpToPx(32))
            // Three columns share the width less 16dp, by integer division: with 1000px and 16dp
            // as 48px, each cell is 317px.
            val cellWidth = if (layout) parentWidth
                else (parentWidth - CommonUtils.dpToPx(16)) / 3
            val aspectRatio = if (layout) {
                // Fixed width/height ratio for the single-column layout
                2.5642858f
            } else {
                val wh = bean.wah
                // Uses the item's width/height pair when both values are positive, and 0.75
                // otherwise.
                if (wh.size >= 2 && wh[0] > 0 && wh[1] > 0) wh[0].toFloat() / wh[1] else 0.75f
            }
            // For example, 317 / 0.75 = 422.67 rounds to 423; the floor of 1 keeps a visible
            // height when the ratio is very large.
            val cellHeight = (cellWidth / aspectRatio).roundToInt().coerceAtLeast(1)
            itemView.updateLayoutParams<RecyclerView.LayoutParams> {
                this.width = cellWidth
                this.height = cellHeight
            }

            // Show selection border
            binding.selectedBorder.isVisible = isSelected

            tv.text = bean.title
            binding.mediaView.setMediaUrl(bean)

            CommonUtils.setOnClickAction(itemView) { onItemClick.invoke(bean) }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTryMoreContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = TryMoreViewHolder(binding)
        binding.mediaView.setMediaFinishLoadingBlock { _, _ -> }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TryMoreViewHolder).bind(items[position], position == selectedPosition)
    }

    /**
     * Drops the media, load task and callback so a reused holder carries nothing over from its
     * previous item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val h = holder as TryMoreViewHolder
        val mediaView = h.binding.mediaView
        mediaView.media = null
        mediaView.loadTask = null
        mediaView.loadCallback = null
        super.onViewRecycled(h)
    }
}
