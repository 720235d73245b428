package activities

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosDetailActivity
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the first result image once to learn its size, which showResults did not know yet. The
 * size is cached by URL, the pager takes the image's aspect ratio at the page width, and the
 * pager is built and shown. A failed load builds and shows the pager at its current height.
 */
class ImageSizeTarget(
    private val activity: AIPhotosDetailActivity,
    private val url: String,
    private val requestId: String,
    private val styleId: Int,
    private val styleName: String,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (activity.isFinishing || activity.isDestroyed) return
        val width = resource.width
        val height = resource.height
        val size = Pair(width, height)
        activity.imageSizeCache[url] = size
        activity.currentImageUrl = url
        activity.currentImageSize = size
        if (width > 0 && height > 0) {
            val pageWidth = CommonUtils.getScreenWidth() - (activity.pagerStartPadding.value as Number).toInt() -
                (activity.pagerEndPadding.value as Number).toInt()
            activity.adjustPagerHeight((pageWidth.toFloat() * height / width).toInt())
        }
        activity.setupPager(styleId, requestId, styleName)
        activity.showContent()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.setupPager(styleId, requestId, styleName)
        activity.showContent()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
