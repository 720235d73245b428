/*
 * Shows a list of image strings from the intent in a horizontal pager, starting at a requested
 * index, and returns currentPosition to the caller when it closes. createBinding builds the
 * binding by hand. initViews filters the list, clamps the start index and configures the
 * ViewPager2. finish always sets RESULT_OK with currentPosition under "position".
 */
package com.ai.avatar.face.portrait.app.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.BaseActivity
import app.callbacks.MultiImageAdapter
import app.callbacks.MultiImagePageCallback
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import app.databinding.MultiImageScaleActivityBinding
import views.ViewFinder
import android.text.TextUtils
import databinding.ToolbarBinding

class MultiImageScaleActivity : BaseActivity<MultiImageScaleActivityBinding>() {

    val pagerAdapter = MultiImageAdapter(this)
    var imageList: List<String> = emptyList()
    var currentPosition: Int = DEFAULT_POSITION

    val pageChangeCallback = MultiImagePageCallback(this)

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Runs on every exit path, including the early finish for an empty list, when currentPosition
     * still holds DEFAULT_POSITION.
     */
    override fun finish() {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("position", currentPosition)
        )
        super.finish()
    }

    /**
     * id tracks the lookup that failed: main_toolbar when the toolbar is missing, and vpPreview
     * when only the pager is missing.
     */
    override fun createBinding(): MultiImageScaleActivityBinding {
        val view = layoutInflater.inflate(R.layout.activity_multi_image_scale, null, false)
        var id = R.id.main_toolbar
        val toolbarView = ViewFinder.findChildViewById<android.view.View>(id, view)
        if (toolbarView != null) {
            val toolbar = ToolbarBinding.bind(toolbarView)
            val pager = ViewFinder.findChildViewById(R.id.vpPreview, view) as ViewPager2?
            if (pager != null) {
                return MultiImageScaleActivityBinding(view as ConstraintLayout, toolbar, pager)
            }
            id = R.id.vpPreview
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun dispatchBackPress() {
        finish()
    }

    override fun initViews() {
        // Empty or null entries are dropped, and a missing extra yields an empty list.
        imageList =
            intent.getStringArrayListExtra("imageList")?.filterNot { s ->
                TextUtils.isEmpty(s)
            } ?: emptyList()
        if (imageList.isEmpty()) {
            finish()
            return
        }
        // Clamps to the range 0 to size - 1; with three images, 5 becomes 2 and -1 becomes 0.
        currentPosition =
            intent.getIntExtra("position", DEFAULT_POSITION).coerceIn(
                DEFAULT_POSITION,
                (imageList.size - 1).coerceAtLeast(DEFAULT_POSITION)
            )
        binding.toolbar.state.setImageResource(2131231260)
        CommonUtils.setOnClickAction(binding.toolbar.state) {
            finish()
        }
        binding.pager.also {
            it.adapter = pagerAdapter
            it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            it.offscreenPageLimit = 1
            it.setPageTransformer(MarginPageTransformer(CommonUtils.dpToPx(12)))
            it.setCurrentItem(currentPosition, false)
            // Let the pager's inner RecyclerView draw outside its padding
            (it.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).apply {
                clipToPadding = false
                setPadding(0, 0, 0, 0)
            }
            // Unregistering first keeps the callback registered at most once if initViews runs
            // again.
            it.unregisterOnPageChangeCallback(pageChangeCallback)
            it.registerOnPageChangeCallback(pageChangeCallback)
        }

    }

}
