/*
 * Supplies the restore settings to the shared crop screen and handles its two outcomes. The
 * confirm click logs an event and goes through FeatureGate, which gets a LambdaDispatcher of kind
 * 4 over this activity. A finished crop is queued as a history row on an IO coroutine, then
 * returned to the caller as RESULT_OK.
 */
package com.ai.avatar.face.portrait.app.ui.activity.restore

import android.content.Intent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import analytics.AnalyticsLogger
import app.animation.AppHelper
import app.avatarcache.AvatarListRepository
import app.callbacks.BaseImageCropActivity
import app.enhance.LambdaDispatcher
import app.premium.FeatureGate
import app.restore.CropViewModelProvider
import app.viewmodel.EventViewModel2
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.RestoreCustomPhotoBean
import com.ai.avatar.face.portrait.app.utils.UniqueIdSeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Crop step of the restore tool (started by RestoreDetailActivity with "image_path", "img_proportion" and
 * "test_num"). Past the coin gate it keeps the cropped photo among the restore history photos and returns
 * "image_path" and "proportion" to the caller, which starts RestoreGenerateActivity.
 */
class RestoreCropActivity : BaseImageCropActivity() {
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * The CropViewModelProvider kinds supply the store (1), the factory (0) and the creation
     * extras (2), in ViewModelLazy's parameter order.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel by ViewModelLazy(
        EventViewModel2::class,
        CropViewModelProvider(this, 1) as () -> ViewModelStore,
        CropViewModelProvider(this, 0) as () -> ViewModelProvider.Factory,
        CropViewModelProvider(this, 2) as () -> CreationExtras
    )

    override fun initViews() {
        // The show event is logged before the base class sets up its views.
        AnalyticsLogger.logEvent(null, "repair_crop_page_show")
        super.initViews()
    }

    /**
     * 10485760 is 10 × 1024 × 1024 pixels, for example 4096 × 2560.
     */
    override fun getMaxPixels(): Int = 10485760

    override fun getImageTypeTag(): String = "restore"

    /**
     * Each call advances the shared timestamp counter, so two calls return two different file
     * names.
     */
    override fun getCropTarget(): String =
        AppHelper.buildFileName(UniqueIdSeed.lastTimestamp.incrementAndGet(), "restore_crop_", ".jpeg")

    override fun getMundoFunc(): MundoFunc = MundoFunc.RESTORE

    override fun onCropFinished() {
        // The click is logged before the gate, so it counts even when the gate stops the user.
        AnalyticsLogger.logEvent(null, "repair_but_click")
        FeatureGate.launch(this, MundoFunc.RESTORE, "Repair", null, LambdaDispatcher(4, this), 20)
    }

    override fun onCropResult(path: String, selectedProportion: String) {
        // A result that arrives after destruction is dropped, with no history row and no result.
        if (isDestroyed) return
        // On a scope of its own, so the save outlives finish().
        CoroutineScope(Dispatchers.IO).launch {
            AvatarListRepository.getRestoreCustomPhotoDao()
                .addCustomPhotoBean(RestoreCustomPhotoBean(photosPath = path, proportion = selectedProportion))
        }
        // The insert may still be running when the caller receives this path.
        setResult(RESULT_OK, Intent().putExtra("image_path", path).putExtra("proportion", selectedProportion))
        finish()
    }

    override fun isAiPhotosMode(): Boolean = true
}
