package pager

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.face.portrait.app.model.ImageStateBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * The pages of the avatar detail pager: one image per url. Each page also fetches its image into
 * Glide's file cache and stores the file in the bean's path, which the save and share actions use;
 * [onImageStateChanged] hears for the page's index whether that file is ready.
 * downloadOnly() caches any source, a local file too; asFile() would cache (and so give a file
 * for) remote data only, and fail for a local path.
 */
class PageAdapter(
    private val onImageStateChanged: (Int, Boolean) -> Unit,
) : ListAdapter<ImageStateBean, PageAdapter.PageHolder>(Diff) {

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return PageHolder(imageView)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val bean = getItem(position)
        Glide.with(holder.imageView).load(bean.url).into(holder.imageView)
        Glide.with(holder.imageView).downloadOnly().load(bean.url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                bean.path = resource.absolutePath
                val index = currentList.indexOfFirst { it.url == bean.url }
                if (index != -1) onImageStateChanged(index, true)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                val index = currentList.indexOfFirst { it.url == bean.url }
                if (index != -1) onImageStateChanged(index, false)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private object Diff : DiffUtil.ItemCallback<ImageStateBean>() {
        override fun areItemsTheSame(oldItem: ImageStateBean, newItem: ImageStateBean) = oldItem.url == newItem.url
        override fun areContentsTheSame(oldItem: ImageStateBean, newItem: ImageStateBean) = oldItem == newItem
    }
}
