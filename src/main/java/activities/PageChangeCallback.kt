package activities

import androidx.viewpager2.widget.ViewPager2
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosDetailActivity

/**
 * Follows the detail pager: the selected page becomes the current image, which enables or dims the
 * actions, and the 1-based counter shows the new position.
 */
class PageChangeCallback(private val activity: AIPhotosDetailActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.currentPosition = position
        activity.updateCurrentImage()
        activity.binding().countTv.text =
            activity.getString(R.string.x_of_xx, (position + 1).toString(), activity.images.size.toString())
    }
}
