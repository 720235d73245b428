/*
 * Shows a two-column grid of photo styles for one category, taken from the launching intent's
 * extras and loaded through the view model, with results passed to a callback built from this
 * activity. When the shared reusable-photo flag is set, a horizontal strip of previously bought
 * photos appears. The activity registers with EventBus in onCreate and unregisters in onDestroy,
 * so its two main-thread subscribers get billing-success and finish-page events only between those
 * calls.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.AIPhotoFinishPageEvent
import com.ai.avatar.face.portrait.app.model.BillingSuccessEvent
import com.ai.avatar.face.portrait.app.model.SharedAiPhotoBean
import e0.AppState
import e1.PhotoStyleAdapter
import e1.ReusablePhotoAdapter
import analytics.Analytics
import i1.BillingHelper
import i1.SpaceItemDecoration
import com.ai.avatar.face.portrait.app.utils.setOnClickAction as click
import com.ai.avatar.face.portrait.app.utils.dp
import app.viewmodel.PhotoStyleViewModel
import app.viewmodel.loadPhotoStyles
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import p0.ActivityAiPhotoStyleDetailBinding
import app.callbacks.BaseActivity
import v0.PhotoStyleClickListener
import v0.ResultCallback

class AIPhotoStyleDetailActivity : BaseActivity<ActivityAiPhotoStyleDetailBinding>() {

    /**
     * Stays false until initViews copies the shared flag; onBillingSuccessEvent compares it with
     * each event's reuse flag.
     */
    var reusablePhotoEnabled: Boolean = false

    val viewModel: PhotoStyleViewModel by viewModels()

    companion object {
        const val defaultRequestCode = 0
    }

    override fun inflateBinding(): ActivityAiPhotoStyleDetailBinding {
        return ActivityAiPhotoStyleDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        Analytics.getInstance().log(null, "aiphoto_list2_pic_show")

        // Missing extras fall back to 0 for category and sex and to an empty title.
        val category = intent.getIntExtra("face_cate_id", 0)
        val categoryName = intent.getStringExtra("face_cate_name") ?: ""
        val sex = intent.getIntExtra("sex", 0)

        binding.mainToolbar.leftIcon1.setImageResource(R.drawable.ic_common_return)
        binding.mainToolbar.title.text = categoryName

        binding.mainToolbar.leftIcon1.click {
            finish()
        }

        binding.apply {
            recyclerView.layoutManager = GridLayoutManager(this@AIPhotoStyleDetailActivity, 2)
            val adapter = PhotoStyleAdapter(PhotoStyleClickListener(categoryName, this@AIPhotoStyleDetailActivity))
            recyclerView.adapter = adapter

            viewModel.loadPhotoStyles(sex, category, ResultCallback(this@AIPhotoStyleDetailActivity))
        }

        // Read once during setup, so a later change to the shared flag does not update this page.
        reusablePhotoEnabled = SharedAiPhotoBean.reusablePhoto

        binding.apply {
            if (reusablePhotoEnabled) {
                reusablePhotoLayout.container.visibility = View.VISIBLE

                reusablePhotoLayout.recyclerView.layoutManager =
                    LinearLayoutManager(this@AIPhotoStyleDetailActivity, LinearLayoutManager.HORIZONTAL, false)
                reusablePhotoLayout.recyclerView.addItemDecoration(SpaceItemDecoration(12.dp, 12.dp))

                reusablePhotoLayout.recyclerView.adapter =
                    ReusablePhotoAdapter().apply { submitList(BillingHelper.reusablePhotos) }

            } else {
                reusablePhotoLayout.container.visibility = View.GONE
            }
            // The reselect listener is attached even when the strip is hidden, and it opens the
            // album screen without finishing this one.
            reusablePhotoLayout.reselect.click {
                startActivity(Intent(this@AIPhotoStyleDetailActivity, AIPhotoNewAlbumActivity::class.java))
            }
        }
    }


    /**
     * The result callback is empty, so any result from activities launched through it is ignored.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingSuccessEvent(event: BillingSuccessEvent) {
        // Events with any other from value are dropped before the mode check.
        if (event.from != 9) return
        // Only continue when the purchase's reuse mode matches this page's mode
        if (reusablePhotoEnabled && event.isReuse || !reusablePhotoEnabled && !event.isReuse)
              // The condition holds exactly when both flags are equal: with the strip shown and
              // isReuse true the purchase goes on, but with the strip shown and isReuse false
              // nothing happens.
              BillingHelper.startPurchase(this, event.purchaseId, event.orderId, event.purchaseToken)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAIPhotoFinishPageEvent(event: AIPhotoFinishPageEvent) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Runs after unregistering, so no subscriber on this page can run once the shared state is
        // cleared.
        AppState.current = null
    }
}
