package app.dispatch3

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.LanguageActivity
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyMainActivity
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceFilterView
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity
import com.ai.avatar.face.portrait.app.ui.customview.AutoPauseBanner
import com.ai.avatar.face.portrait.app.ui.customview.BannerIndicatorView
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.tencent.mmkv.MMKV
import java.util.Locale
import app.ui.adapter.AiToolsAdapter
import app.ui.adapter.HomeToolViewHolder2
import app.ui.adapter.LanguageItem
import app.ui.adapter.MundoBannerViewHolder
import app.databinding.FutureBabyMainBinding
import app.databinding.FutureBabyResultBinding
import app.databinding.PromotionBinding
import app.databinding.ResultBinding
import app.databinding.RetakeResultBinding
import app.databinding.RetouchBinding
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import app.retouch.isLoading
import dravitra.DraviTraPanelController

// The app's kinds of DispatchTask; the class as first written, with its library-copy kinds, stays out of the build in
// DispatchTask.kt (tools/out-of-build.txt).
/**
 * Runs one of several fixed actions chosen by kind. target must be of the type its kind casts to;
 * any other type throws ClassCastException when run.
 */
class DispatchTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                val activity = target as LanguageActivity
                val string =
                    MMKV.defaultMMKV().decodeString("key_code_language")
                        ?: "${Locale.getDefault().language},${Locale.getDefault().country}"
                val adapterLanguageList =
                    activity.adapter.items.map { it.code }
                val storeLanguageCode = adapterLanguageList.indexOf(string)
                if (storeLanguageCode == -1) {
                    // Fall back to the first language sharing the same two-letter prefix
                    val similarLanguage =
                        activity.adapter.items.firstOrNull { string.substring(0, 2) == it.code.substring(0, 2) }
                    similarLanguage?.let {
                        activity.adapter.selectedItem = it
                        activity.setItemTitle(it)
                    }
                } else {
                    val alreadyLanguage = activity.adapter.items[storeLanguageCode]
                    activity.adapter.selectedItem = alreadyLanguage
                    activity.setItemTitle(alreadyLanguage)
                }

                val selectedItem = activity.adapter.selectedItem
                // When neither lookup found anything, English (US) is selected but the list order
                // is left as is.
                if (selectedItem == null) {
                    activity.adapter.selectedItem = LanguageItem.ENGLISH_US
                    activity.setItemTitle(LanguageItem.ENGLISH_US)
                } else {
                    // Move the selected language to the top of the list
                    activity.adapter.items.remove(selectedItem)
                    activity.adapter.items.add(0, activity.adapter.selectedItem!!)
                }
                activity.adapter.notifyDataSetChanged()
            }

            3 -> {
                val activity = target as PromotionActivity
                activity.animatorSet = com.bumptech.glide.o06f.B(
                    activity,
                    (activity.binding() as PromotionBinding).subTryCard,
                    (activity.binding() as PromotionBinding).lightIv
                )
                activity.animatorSet!!.start()
            }

            4 -> {
                val activity = target as ResultActivity
                try {
                    // The flag is reset first, so it is already false even if a later step throws.
                    activity.isImageLoaded = false
                    Glide.with(activity)
                        .clear((activity.binding() as ResultBinding).loadingView)
                    (activity.binding() as ResultBinding).loadingView.visibility = View.GONE
                    (activity.binding() as ResultBinding).failedView.visibility = View.VISIBLE
                    (activity.binding() as ResultBinding).resultView.visibility = View.GONE
                    CommonUtils.showToast(
                        activity,
                        activity.getString(R.string.load_img_failed)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            9 -> {
                val activity = target as FutureBabyMainActivity
                activity.animatorSet = com.bumptech.glide.o06f.B(
                    activity,
                    (activity.binding() as FutureBabyMainBinding).generateLayout,
                    (activity.binding() as FutureBabyMainBinding).lightIv
                )
                activity.animatorSet!!.start()
            }

            10 -> {
                val activity = target as FutureBabyResultActivity
                try {
                    activity.isImageLoading = false
                    Glide.with(activity)
                        .clear((activity.binding() as FutureBabyResultBinding).loadingView)
                    (activity.binding() as FutureBabyResultBinding).loadingView.visibility = View.GONE
                    (activity.binding() as FutureBabyResultBinding).failedView.visibility = View.VISIBLE
                    (activity.binding() as FutureBabyResultBinding).resultView.visibility = View.GONE
                    CommonUtils.showToast(
                        activity,
                        activity.getString(R.string.load_img_failed)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            16 -> {
                val filterView = target as EnhanceFilterView
                filterView.filterAdapter.clearSelection(true)
                filterView.filterRecyclerView.smoothScrollToPosition(0)
            }

            17 -> {
                val activity = target as ResultEditActivity
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(activity.currentFocus, InputMethodManager.SHOW_IMPLICIT)
            }

            18 -> {
                val textView = target as TextView
                // Hide only once the fade has reached exactly zero; any other alpha leaves
                // visibility unchanged.
                if (textView.alpha == 0.0f) {
                    textView.visibility = View.GONE
                }
            }

            22 -> {
                val activity = target as RetakeResultActivity
                try {
                    Glide.with(activity)
                        .clear((activity.binding() as RetakeResultBinding).loadingView)
                    (activity.binding() as RetakeResultBinding).loadingView.visibility = View.GONE
                    (activity.binding() as RetakeResultBinding).failedView.visibility = View.VISIBLE
                    (activity.binding() as RetakeResultBinding).resultView.visibility = View.GONE
                    CommonUtils.showToast(
                        activity,
                        activity.getString(R.string.load_img_failed)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            23 -> {
                val activity = target as RetouchActivity
                val selected =
                    (activity.binding() as RetouchBinding).refineInput.text
                // The gradient is applied only for non-blank input while not loading; otherwise
                // the label keeps its current shader.
                if (selected != null) {
                    val text = selected.toString()
                    if (!text.isBlank() && !activity.retouchViewModel.currentState().isLoading) {
                        val width =
                            (activity.binding() as RetouchBinding).refineLabel.paint.measureText(
                                (activity.binding() as RetouchBinding).refineLabel.text.toString()
                            )
                        // A label with no measurable width gets no gradient, which would otherwise
                        // run from x = 0 to 0.
                        if (!(width <= 0.0f)) {
                            val colorStart =
                                ContextCompat.getColor(activity, R.color.retouch_refine_blue)
                            val colorEnd =
                                ContextCompat.getColor(activity, R.color.retouch_refine_purple)
                            (activity.binding() as RetouchBinding).refineLabel.paint.shader =
                                LinearGradient(
                                    0.0f,
                                    0.0f,
                                    width,
                                    0.0f,
                                    colorStart,
                                    colorEnd,
                                    Shader.TileMode.CLAMP
                                )
                            (activity.binding() as RetouchBinding).refineLabel.invalidate()
                        }
                    }
                }
            }

            24 -> {
                val adapter = target as AiToolsAdapter
                if (adapter.itemCount > 0) {
                    // Skipped on an empty adapter. The payload lets bound holders take a partial
                    // update instead of a full rebind.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, "payload_line_changed")
                }
            }

            25 -> {
                val holder = target as MundoBannerViewHolder
                val banner = holder.binding.bannerView
                banner.setCurrentItem(banner.currentItem + 1, true)
            }

            26 -> {
                val holder = target as HomeToolViewHolder2
                val userDataList = holder.binding.rv
                val indicatorView = holder.binding.indicatorView
                val width = userDataList.width - userDataList.paddingLeft - userDataList.paddingRight
                // Until the list has a usable width, the indicator is hidden and run() returns.
                if (width <= 0) {
                    indicatorView.visibility = View.INVISIBLE
                    return
                } else {
                    // layoutDirection 1 is right-to-left, where scrolling forward uses a negative
                    // direction.
                    val lastItemOffset = if (userDataList.layoutDirection == 1) -1 else 1
                    val canScrollNext = userDataList.canScrollHorizontally(lastItemOffset)
                    val canScrollPrev =
                        userDataList.canScrollHorizontally(-lastItemOffset)
                    // The indicator always shows two positions: 0 for the start and 1 for the end.
                    indicatorView.setIndicatorCount(2)
                    indicatorView.visibility =
                        if (canScrollNext || canScrollPrev) View.VISIBLE else View.INVISIBLE
                    if (indicatorView.width == 0) {
                        indicatorView.requestLayout()
                    }
                    val scrollRange =
                        userDataList.computeHorizontalScrollRange() -
                                userDataList.computeHorizontalScrollExtent()
                    var scrollRange2: Int
                    // Content narrower than the viewport gives a negative range, which is floored
                    // at 0.
                    if (scrollRange < 0) {
                        scrollRange2 = 0
                    } else {
                        scrollRange2 = scrollRange
                    }
                    val scrollOffset = androidx.core.math.MathUtils.clamp(
                        userDataList.computeHorizontalScrollOffset(),
                        0,
                        scrollRange2
                    )
                    var selected = 0
                    // Position 1 is chosen when the list can scroll back and is either at its
                    // forward end or at least halfway. With a range of 400, left-to-right, an
                    // offset of 200 or more selects 1. Right-to-left measures progress as range
                    // minus offset.
                    if (canScrollPrev &&
                        (!canScrollNext || (if (lastItemOffset == -1) scrollRange2 - scrollOffset else scrollOffset) >= scrollRange2 / 2.0f)
                    ) {
                        selected = 1
                    }
                    indicatorView.selectIndex(selected)
                }
            }

            else -> (target as DraviTraPanelController).handleProgressChanged(0.0f)
        }
    }
}
