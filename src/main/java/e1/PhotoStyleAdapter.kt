/*
 * Shows one category's styles in a two-column grid through ListAdapter, which diffs each new list
 * with StyleDiff. Each bind sizes the tile from the screen width and loads the picture for the sex
 * currently in SharedAiPhotoBean. A click hands the bound style to the listener.
 */
package e1

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean
import com.ai.avatar.face.portrait.app.model.SharedAiPhotoBean
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import v0.PhotoStyleClickListener

/** The styles of one category as 3:4 tiles (the demo picture for the chosen sex, else the cover); a tap picks the style. */
class PhotoStyleAdapter(
    private val listener: PhotoStyleClickListener,
) : ListAdapter<AIPhotosV3StyleBean, PhotoStyleAdapter.StyleHolder>(StyleDiff) {

    class StyleHolder(val mediaView: CenterCropMediaContentView, root: ViewGroup) : RecyclerView.ViewHolder(root)

    private object StyleDiff : DiffUtil.ItemCallback<AIPhotosV3StyleBean>() {
        /**
         * The same styleId means the same tile, so a bean that changed but kept its styleId is
         * rebound in place rather than moved.
         */
        override fun areItemsTheSame(oldItem: AIPhotosV3StyleBean, newItem: AIPhotosV3StyleBean) = oldItem.styleId == newItem.styleId
        override fun areContentsTheSame(oldItem: AIPhotosV3StyleBean, newItem: AIPhotosV3StyleBean) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_ai_photos_pick_style_detail, parent, false) as ViewGroup
        return StyleHolder(root.findViewById(R.id.mediaView), root)
    }

    override fun onBindViewHolder(holder: StyleHolder, position: Int) {
        val style = getItem(position)
        // Two columns with 12dp gaps; tiles are 3:4
        val width = (CommonUtils.getScreenWidth() - CommonUtils.dpToPx(36)) / 2
        // Example: on a 1080px screen where 36dp is 108px, width is (1080 − 108) / 2 = 486 and
        // height is 486 / 3 * 4 = 648. The division comes first and drops the remainder, so a
        // width of 487 still gives 648.
        holder.mediaView.layoutParams = holder.mediaView.layoutParams.apply {
            this.width = width
            height = width / 3 * 4
        }
        // Read at bind time, so a change of sex shows only on tiles bound after it.
        val sex = SharedAiPhotoBean.sharedBean().sex
        holder.mediaView.setImageUrl(style.firstDemoUrl(sex).ifEmpty { style.firstCoverUrl() })
        CommonUtils.setOnClickAction(holder.mediaView) { listener.onStyleClick(style) }
    }
}
