/*
 * Shows the images listed in SharedAvatarBean.allUrls in a horizontal carousel and lets the user
 * save or share the one on screen. setupViews wraps each URL in an ImageStateBean, gives that list
 * to PageAdapter and keeps currentPosition in step with the pager, so the adapter callback and the
 * save and share handlers all read the same selected index. Saving first checks storage
 * permission, either by a runtime request or by a trip to the app settings screen, and both paths
 * end in saveImageToGallery, which copies the file into MediaStore. Save and share stay dimmed and
 * unclickable until the selected image has a local path.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import analytics.Analytics
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.callbacks.BaseActivity
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.ImageStateBean
import com.ai.avatar.face.portrait.app.model.SharedAvatarBean
import com.ai.avatar.face.portrait.app.ui.customview.GradientBorderView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.safedk.android.utils.Logger
import databinding.AvatarDetailBinding
import databinding.ToolbarBinding
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import pager.PageAdapter
import util.PermissionRequestBuilder
import util.StoragePermissionUtils
import util.dp
import com.ai.avatar.face.portrait.app.utils.CommonUtils.getImageMimeType as mimeType
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils.getScreenWidth as screenWidth
import util.setClickListener
import com.ai.avatar.face.portrait.app.utils.showToast

class AvatarDetailActivity : BaseActivity<AvatarDetailBinding>() {

    /**
     * Index of the page on screen; set from the launching intent, updated by onPageSelected, and
     * read by the adapter callback and the share and save handlers.
     */
    private var currentPosition: Int = 0
    /**
     * One entry per URL, filled once in setupViews; pager positions index into it, and a non-null
     * path on an entry marks that image as ready.
     */
    private val imageStates:ArrayList<ImageStateBean> = ArrayList()

    companion object{
        // Fallback page when the intent carries no position extra.
        const val defaultIndex = 0
    }

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * On return from the settings screen the permission is checked again and saveImageToGallery
     * runs with the settings flag set.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        saveImageToGallery(StoragePermissionUtils.hasStoragePermission(), true)
    }

    /**
     * Each required child is looked up in turn; as soon as one is null the nested checks fall
     * through to the throw below, which names the id that failed.
     */
    override fun inflateBinding(): AvatarDetailBinding {
        val view = layoutInflater.inflate(2131558431, null, false)
        // Tracks the view that is looked up, so a missing one can be reported
        var id = 2131362125
        val pageText = ViewBindings.findChildViewById<TextView>(view, id)
        if (pageText != null) {
            id = 2131362456
            val toolbarView = ViewBindings.findChildViewById<View>(view, id)
            if (toolbarView != null) {
                val mainToolbar = ToolbarBinding.bind(toolbarView)
                id = 2131362863
                val saveText = ViewBindings.findChildViewById<TextView>(view, id)
                if (saveText != null) {
                    id = 2131362865
                    val saveLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                    if (saveLayout != null) {
                        id = 2131362896
                        val shareText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (shareText != null) {
                            id = 2131362897
                            val shareLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                            if (shareLayout != null) {
                                id = 2131362898
                                val borderView = ViewBindings.findChildViewById<GradientBorderView>(view, id)
                                if (borderView != null) {
                                    id = 2131363002
                                    val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
                                    if (tabLayout != null) {
                                        id = 2131363220
                                        val vp2 = ViewBindings.findChildViewById<ViewPager2>(view, id)
                                        if (vp2 != null) {
                                            return AvatarDetailBinding(
                                                view as ConstraintLayout, pageText, mainToolbar, saveText,
                                                saveLayout, shareText, shareLayout, borderView, tabLayout, vp2
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Order matters: imageStates must be filled before submitList, and setActionsEnabled(false)
     * starts both buttons disabled until the adapter or a page change reports a ready image.
     */
    override fun setupViews() {
        //初始化UI
        Analytics.logEvent("avatars_succeed_specific_detail_show", null)
        binding.mainToolbar.leftIcon1.run {
            setImageResource(R.drawable.return_icon)
        }
        binding.mainToolbar.titleText.text = getString(R.string.avatar_title)
        //为返回按钮绑定操作逻辑
        binding.mainToolbar.leftIcon1.setClickListener {
            finish()
        }
        //设置按钮的状态为灰色-不可点击
        for (url in SharedAvatarBean.allUrls) {
            imageStates.add(ImageStateBean(url))
        }
        setActionsEnabled(false)
        val vp2 = binding.vp2
        val tabLayout = binding.tabLayout
        currentPosition = intent.getIntExtra("position", defaultIndex)
        val adapter = PageAdapter (
            onImageStateChanged = { index, state ->
                if (currentPosition == index) {
                    setActionsEnabled(state)
                }
            }
        )
        adapter.submitList(imageStates)
        vp2.adapter = adapter
        vp2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        vp2.setCurrentItem(currentPosition, false)

        // Two 12dp and two 15dp margins, 54dp in total. At density 3 on a 1080px-wide screen that
        // is 162px, so the pager height becomes 918px, equal to the width left for pages.
        val totalHorizontalMargin: Int =
            12.dp() * 2 + 15.dp() * 2
        val pagerWidth: Int =
            screenWidth() - totalHorizontalMargin
        vp2.getLayoutParams().height = pagerWidth
        // Keeps up to three pages on each side built, so neighbours are ready before the user
        // swipes to them.
        vp2.offscreenPageLimit = 3
        // ViewPager2 holds its pages in a RecyclerView as its first child; 20dp side padding with
        // clipping off lets the neighbouring pages show at the edges.
        val recyclerView: RecyclerView = vp2.getChildAt(
            0
        ) as RecyclerView
        recyclerView.setClipToPadding(false)
        val padding = 20.dp()
        recyclerView.setPadding(padding, 0, padding, 0)
        //监听页面滑动，根据当前页面状态来确定文案与按钮
        vp2.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 页面进入Selected状态
                currentPosition = position
                // The label is 1-based: position 0 of 5 images passes 1 and 5.
                binding.pageText.text = getString(
                    R.string.avatar_process_text,
                    (position + 1).toString(),
                    imageStates.size.toString()
                )
                val nowItem: ImageStateBean? =
                    imageStates.get(position)
                // A page with no local path yet leaves save and share disabled.
                setActionsEnabled(nowItem!!.path != null)
            }
        })
        // Sets the label for the starting page directly instead of relying on the page callback.
        binding.pageText.text = getString(
            R.string.avatar_process_text,
            (currentPosition + 1).toString(),
            imageStates.size.toString()
        )
        binding.saveLayout.setClickListener {
            Analytics.logEvent("avatars_succeed_specific_detail_save")
            // When the permission can no longer be requested, the settings screen for this package
            // opens; settingsLauncher checks again on return.
            if (StoragePermissionUtils.isPermanentlyDenied()) {
                Analytics.logEvent("storagepage_openset_show")
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts(
                    "package",
                    this.getPackageName(),
                    null
                )
                intent.data = uri
                settingsLauncher.launch(intent)
            } else {
                Analytics.logEvent("storagepage_grant_show")
                // The request callback's granted flag goes straight into saveImageToGallery, which
                // returns without saving when it is false.
                PermissionRequestBuilder(this@AvatarDetailActivity) { saveImageToGallery(it, false) }
                    .request(CommonUtils.storagePermissions)
            }
        }

        binding.shareLayout.setClickListener(object : (View) -> Unit {
            override fun invoke(view: View) {
                Analytics.logEvent("avatars_succeed_specific_detail_share")
                // Reads the file for the page on screen at tap time; a page with no path does
                // nothing.
                val imageFile: File? =
                    imageStates.get(currentPosition)!!.path?.let { File(it) }
                if (imageFile != null) {
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.setType("image/*")
                        val uri: Uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(
                                this@AvatarDetailActivity,
                                this@AvatarDetailActivity.packageName + ".fileprovider",
                                imageFile
                            )
                        } else {
                            uri = Uri.fromFile(imageFile)
                        }
                        intent.putExtra(
                            Intent.EXTRA_STREAM,
                            uri
                        )
                        // A chooser lets the user pick the target app; any exception while
                        // building or launching is printed and swallowed.
                        startActivitySafely(
                            this@AvatarDetailActivity, Intent.createChooser(
                                intent, this@AvatarDetailActivity.resources.getString(R.string.share_text)
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        // Links the tab row to the pager so there is one tab per page and the selection follows
        // swipes; the empty strategy gives the tabs no text or icon.
        TabLayoutMediator(
            tabLayout, vp2,
            TabLayoutMediator.TabConfigurationStrategy { _, _ ->
            }
        ).attach()
        // Posted so it runs after the tabs exist; the first child of TabLayout is the strip
        // holding the tab views, and each one's default background is cleared.
        tabLayout.post(Runnable {
            val mTabStrip = tabLayout.getChildAt(0) as ViewGroup
            for (i in 0 until mTabStrip.childCount) {
                val tabView = mTabStrip.getChildAt(i)
                tabView.background = null
            }
        })
        val mTabLayout =
            this.binding.tabLayout
        // Swaps the background of the tab_bg view inside a tab's custom view; tabs without a
        // custom view are skipped by the null-safe calls.
        mTabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<View?>(R.id.tab_bg)
                    ?.setBackgroundResource(R.drawable.tab_bg_selected) // 选中时的背景
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<View?>(R.id.tab_bg)
                    ?.setBackgroundResource(R.drawable.tab_bg_unselected)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
        )
    }

    /**
     * Disabled means 30% opacity on save, share and the border, with both layouts unclickable;
     * enabled restores full opacity and clicks.
     */
    private fun setActionsEnabled(enabled: Boolean) {
        val alpha = if (enabled) 1.0f else 0.3f
        binding.saveLayout.alpha = alpha
        binding.saveText.alpha = alpha
        binding.shareLayout.alpha = alpha
        binding.shareText.alpha = alpha
        binding.borderView.alpha = alpha
        binding.saveLayout.isClickable = enabled
        binding.shareLayout.isClickable = enabled
    }

    /**
     * Does nothing for a null intent; otherwise starts the activity through the given context.
     */
    private fun startActivitySafely(
        context: Context,
        intent: Intent?
    ) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) return
        context.startActivity(intent)
    }

    /**
     * Copies the current page's image file into MediaStore images. Returns at once when
     * requiresDelay is false; isSettingsFlow only picks which analytics event is logged. Every
     * failure path ends in the save_failed toast.
     */
    fun saveImageToGallery(requiresDelay: Boolean, isSettingsFlow: Boolean) {
        if (!requiresDelay) {
            return
        }
        if (isSettingsFlow) {
            Analytics.logEvent("storagepage_set_success")
        } else {
            Analytics.logEvent("storagepage_grant_success")
        }
        Analytics.logEvent("storage_apply_success_all")
        StoragePermissionUtils.setShouldOpenSettings(false)
        val bitmapPath: File? = imageStates.get(currentPosition)!!.path?.let { File(it) }
        // Saving needs mounted external storage and a local file for the page; if either is
        // missing, only the failure toast is shown.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            if (bitmapPath != null) {
                var uri: Uri? = null
                try {
                    val values = ContentValues()
                    val path: String = Environment.DIRECTORY_PICTURES
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, bitmapPath.name)
                    values.put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        mimeType(
                            bitmapPath.name
                        )
                    )
                    values.put(MediaStore.Audio.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                    values.put(MediaStore.Audio.Media.DATE_TAKEN, System.currentTimeMillis())
                    values.put(MediaStore.Audio.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                    // RELATIVE_PATH exists only from Android 10 (Q); there the image lands in
                    // Pictures/ followed by the app name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            path + "/" + this.resources.getString(R.string.app_name)
                        )
                    }

                    val resolver = contentResolver
                    var stream: OutputStream? = null
                    try {
                        // insert creates the MediaStore row first; if the copy then throws
                        // IOException, the row is deleted so no empty entry is left behind.
                        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                        stream = resolver.openOutputStream(uri)
                        if (stream != null) {
                            // use closes the input file; the output stream is closed in finally. A
                            // null output stream skips the copy but still shows the saved toast.
                            FileInputStream(bitmapPath).use { it.copyTo(stream) }
                        }
                        this.showToast(getString(R.string.saved_to_system_gallery))
                    } catch (e: IOException) {
                        if (uri != null)
                            contentResolver.delete(uri, null, null)
                        e.printStackTrace()
                        this.showToast(getString(R.string.save_failed))
                    } finally {
                        stream?.close()
                    }
                } catch (e: Exception) {
                    this.showToast(getString(R.string.save_failed))
                }
            } else {
                this.showToast(getString(R.string.save_failed))
            }
        } else {
            this.showToast(getString(R.string.save_failed))
        }
    }
}
