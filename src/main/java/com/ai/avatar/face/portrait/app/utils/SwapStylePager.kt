package com.ai.avatar.face.portrait.app.utils

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwapFacePageListener
import com.ai.avatar.face.portrait.app.model.RefaceSubBean
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity
import com.bumptech.glide.Glide
import databinding.BillingUiState

/**
 * The style pager of the swap face screen, for the styles of its category (the list, or null when
 * the category is unknown): it shows their previews, follows the page the user picks
 * (SwapFacePageListener) and opens on the style [styleId], or the first one.
 */
object SwapStylePager {

    @JvmStatic
    fun show(activity: SwapFaceActivity, styles: Any?, styleId: String) {
        if (activity.isFinishing || activity.isDestroyed) return
        val list = (styles as? List<*>)?.filterIsInstance<RefaceSubBean>().orEmpty()
        val binding = activity.binding as BillingUiState
        binding.vp2.adapter = StylePagerAdapter(list)
        binding.vp2.registerOnPageChangeCallback(SwapFacePageListener(activity, list))
        val index = list.indexOfFirst { it.sty_id == styleId }.coerceAtLeast(0)
        activity.selectedIndex = index
        if (list.isNotEmpty()) {
            activity.faceStyleId = list[index].sty_id
            binding.vp2.setCurrentItem(index, false)
        }
    }

    /** One page per style, its preview picture. */
    private class StylePagerAdapter(private val styles: List<RefaceSubBean>) :
        RecyclerView.Adapter<StylePagerAdapter.PageHolder>() {

        class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val imageView = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            return PageHolder(imageView)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            Glide.with(holder.imageView).load(styles[position].previewUrl).into(holder.imageView)
        }

        override fun getItemCount(): Int = styles.size
    }
}
