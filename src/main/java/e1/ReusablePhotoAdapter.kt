/*
 * Shows a list of image paths as 64dp center-cropped thumbnails built in code, each loaded by
 * Glide when bound.
 */
package e1

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.face.portrait.app.utils.dp
import com.bumptech.glide.Glide

/** The photos a style page reuses, as a row of small square thumbnails. */
class ReusablePhotoAdapter : ListAdapter<String, ReusablePhotoAdapter.PhotoHolder>(PathDiff) {

    class PhotoHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    private object PathDiff : DiffUtil.ItemCallback<String>() {
        /**
         * Paths are compared by value, so the same path appearing twice counts as the same item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val imageView = ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = RecyclerView.LayoutParams(64.dp, 64.dp)
        }
        return PhotoHolder(imageView)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        // Glide is tied to the view, so loading into a recycled holder replaces the request that
        // view had before.
        Glide.with(holder.imageView).load(getItem(position)).into(holder.imageView)
    }
}
