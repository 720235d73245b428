package adapter

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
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
 * The pages of the AI photo detail pager: one picture per url, [pageWidth] wide and centred in its
 * page (ViewPager2 wants each page to fill it in both directions). Each page also
 * fetches its picture into Glide's file cache and keeps the file in the bean's path, which save and
 * share use. [onFileReady] and [onPageFailed] hear the page's position; [onPageClick] hears it on a tap.
 * downloadOnly() caches any source, a local file too; asFile() would cache (and so give a file
 * for) remote data only, and fail for a local path.
 */
class PhotoPagerAdapter(
    private val pageWidth: Int,
    private val onFileReady: (Any?) -> Any?,
    private val onPageClick: (Any?) -> Any?,
    private val onPageFailed: (Any?) -> Any?,
) : ListAdapter<ImageStateBean, PhotoPagerAdapter.PageHolder>(Diff) {

    class PageHolder(page: FrameLayout, val imageView: ImageView) : RecyclerView.ViewHolder(page)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val page = FrameLayout(parent.context)
        page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val imageView = ImageView(parent.context)
        imageView.layoutParams = FrameLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        page.addView(imageView)
        return PageHolder(page, imageView)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val bean = getItem(position)
        Glide.with(holder.imageView).load(bean.url).into(holder.imageView)
        holder.imageView.setOnClickListener { onPageClick(holder.bindingAdapterPosition) }
        Glide.with(holder.imageView).downloadOnly().load(bean.url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                bean.path = resource.absolutePath
                onFileReady(position)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onPageFailed(position)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private object Diff : DiffUtil.ItemCallback<ImageStateBean>() {
        override fun areItemsTheSame(oldItem: ImageStateBean, newItem: ImageStateBean) = oldItem.url == newItem.url
        override fun areContentsTheSame(oldItem: ImageStateBean, newItem: ImageStateBean) = oldItem == newItem
    }
}
