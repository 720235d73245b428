/*
 * Displays MundoBean items as fixed-width media tiles and passes a clicked item to clickListener.
 * onCreateViewHolder inflates a tile and wires its media view, and onBindViewHolder sizes the tile
 * from the bean's layoutConfig, reattaches the finish-loading callback, loads the media and sets
 * the click action. onViewRecycled clears the media callbacks, so each bind must set the finish
 * callback again. Tile widths are read from this adapter's fields through the holder's adapter
 * reference.
 */
package app.ui.adapter

import android.util.LruCache
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.subscription.CoinSubscriptionBinding
import app.animation.ActionDispatcher
import app.enhance.MixedItemDiffCallback
import views.ViewFinder
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView
import com.ai.avatar.face.portrait.app.utils.CommonUtils

class MundoGridAdapter(
    val clickListener: HomeToolClickHandler,
) : ListAdapter<MundoBean, RecyclerView.ViewHolder>(MixedItemDiffCallback(14) as androidx.recyclerview.widget.DiffUtil.ItemCallback<MundoBean>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_section_grid_detail, parent, false)
        val mediaView = ViewFinder.findChildViewById(R.id.mediaView, view) as CenterCropMediaContentView?
        if (mediaView == null) {
            val resourceName = view.resources.getResourceName(R.id.mediaView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = CoinSubscriptionBinding(10, mediaView, view as FrameLayout)
        mediaView.mediaFinishLoadingBlock = ActionDispatcher(14, this)
        return FrameViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FrameViewHolder
        val mundoBean = getItem(position)
        // A big layoutConfig spans two slots, and a null or non-big config gives one; for example,
        // isBig = true gives 2 and so the 162 dp width.
        val spanSize =
            mundoBean.layoutConfig?.let { layoutConfig ->
                if (layoutConfig.isBig) {
                    2
                } else {
                    1
                }
            } ?: 1
        val adapter = holder.adapter
        with(holder.binding) {
            (holder.binding.root as FrameLayout).updateLayoutParams<RecyclerView.LayoutParams> {
                width = if (spanSize == 2) adapter.bigItemWidth else adapter.smallItemWidth
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        (holder.binding.mediaView as CenterCropMediaContentView).mediaFinishLoadingBlock = ActionDispatcher(14, this)
        (holder.binding.mediaView as CenterCropMediaContentView).setMediaUrl(mundoBean)
        CommonUtils.setOnClickAction(holder.binding.root as FrameLayout) {
            adapter.clickListener.invoke(mundoBean)
        }
    }

    /**
     * Clearing these blocks drops the dispatcher set during binding; the next bind sets only the
     * finish-loading block again, so the start-loading and playback blocks stay null.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as FrameViewHolder
        (holder.binding.mediaView as CenterCropMediaContentView).apply {
            mediaStartLoadingBlock = null
            mediaFinishLoadingBlock = null
            videoPlaybackCompletedBlock = null
        }
        super.onViewRecycled(holder)
    }

    /**
     * With no sizeOf override, each entry counts as one, so the cache keeps at most 100 entries
     * and evicts the least recently used.
     */
    @JvmField val thumbnailCache = LruCache<Any, Any>(100)
    val bigItemWidth = CommonUtils.dpToPx( 162)
    val smallItemWidth  = CommonUtils.dpToPx( 78)
}
