/*
 * Shows the generated avatar images for one request id in a two-column grid and lets the user save
 * all of them at once. setupViews wires the toolbar, tips banner, grid, save and refresh buttons,
 * then calls loadAvatars. loadAvatars asks AvatarViewModel for the result, flattens it into a URL
 * list held in imageUrls and SharedAvatarBean.allUrls, and switches between the loading, refresh
 * and content views. Save-all goes through either a permission request or the app settings screen,
 * and both paths end in StoragePermissionResult, which can only start saveAllAvatars once
 * loadAvatars has filled imageUrls.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import adapter.AllAvatarAdapter
import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.BaseActivity
import base.SaveProgressCallback
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.SharedAvatarBean
import com.tencent.mmkv.MMKV
import databinding.ActivityAllAvatarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ai.avatar.face.portrait.app.utils.GridSpacingItemDecoration
import util.NetworkUtils
import util.PermissionRequestBuilder
import util.StoragePermissionUtils
import com.ai.avatar.face.portrait.app.utils.dp
import com.ai.avatar.face.portrait.app.utils.setOnClickAction as setSafeClickListener
import com.ai.avatar.face.portrait.app.utils.showToast
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import viewmodel.AvatarViewModel

class AllAvatarActivity : BaseActivity<ActivityAllAvatarBinding>() {

    /**
     * Set to true when a save starts; while it is true, back presses are ignored.
     */
    var isSaving = false
    private val viewModel: AvatarViewModel by viewModels()

    // Returning from the app settings screen re-checks the storage permission
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            StoragePermissionResult(StoragePermissionUtils.hasStoragePermission(), true)
        }

    /**
     * Stays null until a non-empty result has loaded, so a save requested before that reaches no
     * view model call.
     */
    private var imageUrls: List<String>? = null

    /**
     * Shared end point of both permission paths: fromSettings only chooses which analytics event
     * is logged, and a denied result returns before anything changes.
     */
    fun StoragePermissionResult(granted: Boolean, fromSettings: Boolean) {
        if (!granted) return

        if (fromSettings) {
            Analytics.logEvent("storagepage_set_success", null)
        } else {
            Analytics.logEvent("storagepage_grant_success", null)
        }

        Analytics.logEvent("storage_apply_success_all", null)
        // Permission is now held, so the settings-route flag is reset.
        StoragePermissionUtils.setShouldOpenSettings(false)

        isSaving = true
        binding.loadingImage.visibility = View.VISIBLE

        // The loading indicator and isSaving are already set before this null check.
        val urls = imageUrls ?: return

        val callback = SaveProgressCallback(this)
        // Saving runs on the IO dispatcher in the view model's scope, and progress is reported
        // through the callback built on this activity.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.saveAllAvatars(this@AllAvatarActivity, urls, callback)
        }
    }

    /**
     * super is not called, so while saving the back press does nothing at all.
     */
    override fun onBackPressed() {
        if (!isSaving) {
            finish()
        }
    }

    override fun inflateBinding(): ActivityAllAvatarBinding = ActivityAllAvatarBinding.inflate(layoutInflater)

    override fun setupViews() {
        // 配置标题栏
        binding.mainToolbar.apply {
            leftIcon1.setImageResource(2131231105)
            title.text = getString(2131886216)

            // The toolbar icon goes through onBackPressed, so it is blocked during a save as well.
            leftIcon1.setSafeClickListener { onBackPressed() }
        }

        binding.tipsClose.setSafeClickListener {
            binding.tipsText.visibility = View.GONE
            binding.tipsClose.visibility = View.GONE
            // Storing false makes loadAvatars keep the tips hidden on later visits.
            MMKV.defaultMMKV().encode("pref_should_show_avatar_result_tips", false)
        }

        // 初始状态设置
        binding.loadingImage.visibility = View.VISIBLE
        // The grid and the save button stay hidden until loadAvatars gets a non-empty result.
        binding.recyclerView.visibility = View.GONE
        binding.saveAllTv.visibility = View.GONE

        // 配置 RecyclerView
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@AllAvatarActivity, 2)
            // The span count of 2 matches the GridLayoutManager's two columns.
            addItemDecoration(
                GridSpacingItemDecoration(2, 12.dp, 12.dp, 90.dp)
            )

            adapter = AllAvatarAdapter { url, position ->
                val intent = Intent(this@AllAvatarActivity, AvatarDetailActivity::class.java)
                // Only the tapped position goes into the intent, under the key "position".
                intent.putExtra("position", position)
                startActivity(intent)
            }
        }

        // 获取 requestId 并加载头像
        val requestId = intent.getStringExtra("requestId") ?: ""
        // A missing extra does not stop loading; the fallback value is passed on as it is.
        loadAvatars(requestId)

        // 一键保存
        binding.saveAllTv.setSafeClickListener {
            Analytics.logEventPriority("avatars_succeed_list_save_all_click", null, 1)
            // 检查是否被永久禁止
            if (StoragePermissionUtils.isPermanentlyDenied()) {
                Analytics.logEventPriority("storagepage_openset_show", null, 1)
                // Permanently denied: open the system app-details screen, and settingsLauncher
                // re-checks the permission with fromSettings true on return.
                val settingsIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                settingsIntent.data = Uri.fromParts("package", packageName, null)
                settingsLauncher.launch(settingsIntent)
            } else {
                Analytics.logEventPriority("storagepage_grant_show", null, 1)
                // A normal request reports its outcome with fromSettings false.
                PermissionRequestBuilder(this) { StoragePermissionResult(it, false) }
                    .request(CommonUtils.storagePermissions)
            }
        }

        // The refresh button only appears after an empty or null result; with no network it shows
        // a toast and stays visible.
        binding.clRefresh.setSafeClickListener {
            // 检查网络
            if (!NetworkUtils.isNetworkAvailable(this)) {
                showToast(getString(R.string.hint_no_network))
            } else {
                binding.loadingImage.isVisible = true
                binding.clRefresh.isVisible = false
                loadAvatars(requestId)
            }
        }
    }

    fun loadAvatars(requestId: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.requestAvatarResult(this@AllAvatarActivity, requestId) { result ->
                if (result != null) {
                    // An empty resultList hides the loading state and shows the refresh button,
                    // as a null result does.
                    if (result.resultList.isNotEmpty()) {
                        // 将resultList作为图片URL
                        imageUrls = result.resultList.flatMap { it.values.flatten() }
                        // Each map's lists are joined in iteration order, e.g. [{a=[u1,u2]},
                        // {b=[u3]}] becomes [u1, u2, u3].
                        imageUrls?.let { urls ->
                            //缓存 imgUrls
                            SharedAvatarBean.allUrls.clear()
                            // The shared list is cleared before filling, so a refresh replaces the
                            // URLs instead of adding duplicates.
                            SharedAvatarBean.allUrls.addAll(urls)

                            binding.loadingImage.visibility = View.GONE
                            binding.clRefresh.visibility = View.GONE

                            // The default is true, so the tips show until the user closes them
                            // once.
                            val shouldShowTips = MMKV.defaultMMKV()
                                .decodeBool("pref_should_show_avatar_result_tips", true)

                            // 根据开关控制显示
                            val visibility = if (shouldShowTips) View.VISIBLE else View.GONE
                            binding.tipsText.visibility = visibility
                            binding.tipsClose.visibility = visibility

                            binding.recyclerView.visibility = View.VISIBLE
                            binding.saveAllTv.visibility = View.VISIBLE
                            (binding.recyclerView.adapter as AllAvatarAdapter).submitList(urls)
                            // Logged on every successful load, refreshes included.
                            Analytics.logEventPriority("avatars_succeed_list_show", null, 1)
                        }
                    } else {
                        binding.loadingImage.visibility = View.GONE
                        binding.clRefresh.visibility = View.VISIBLE
                    }
                } else {
                    binding.loadingImage.visibility = View.GONE
                    binding.clRefresh.visibility = View.VISIBLE
                }
            }
        }
    }
}
