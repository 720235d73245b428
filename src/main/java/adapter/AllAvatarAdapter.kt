/*
 * Shows a list of image URLs as a grid of square, centre-cropped tiles, each loaded with Glide.
 * ListAdapter diffs each submitted list by plain string equality, and a tap reports the tile's URL
 * and position as they stand when it is tapped.
 */
package adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** The finished avatar pictures in a grid of square tiles; a tap hands over the picture and its position. */
class AllAvatarAdapter(
    private val onItemClick: (String, Int) -> Unit,
) : ListAdapter<String, AllAvatarAdapter.AvatarHolder>(UrlDiff) {

    class AvatarHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /**
     * The URL is both the identity and the content, so a changed URL counts as one removal and one
     * insertion.
     */
    private object UrlDiff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarHolder {
        val imageView = object : ImageView(parent.context) {
            // Passing the width spec as the height makes each tile square; a 360 px column gives
            // 360 × 360.
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec)
            }
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return AvatarHolder(imageView)
    }

    override fun onBindViewHolder(holder: AvatarHolder, position: Int) {
        val url = getItem(position)
        Glide.with(holder.imageView).load(url).into(holder.imageView)
        holder.imageView.setOnClickListener {
            // The position is read at tap time, not at bind time, so a moved tile reports where it
            // is now; a tile being removed has NO_POSITION and its tap is dropped.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onItemClick(getItem(current), current)
        }
    }
}
