/*
 * Hosts the bottom-navigation screen that swaps between the home and history fragments, and routes
 * startup, deep-link and notification intents to feature screens. onCreate runs one-time MMKV
 * migrations, starts the remote config fetch and the billing observer, may show a
 * notification-permission dialog, then opens either the billing screen or the DDL route, restores
 * saved fragments and routes the launch intent. onNewIntent repeats that routing for later intents
 * and removes extras once they are handled, so each request is acted on once. Tab changes pair
 * selectTab with showHomeTab or showMineTab, which add fragments lazily, show one and hide the
 * rest, and then refreshMineUi syncs the multi-select bar from the three selection flags.
 * UpdateTabEvent posts go through mainViewModel.liveData to the observer set in onCreate, and the
 * EventBus and billing registrations made in onCreate are undone in onDestroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import app.aitools.AiToolsFragment
import app.aitools.HistoryFragment
import app.aitools.HomeFragment
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.o02z
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder as AppContext
import app.billing2.BillingStore
import app.callbacks.BaseActivity
import app.callbacks.KeyedDelegate
import app.callbacks.MainActivityCallback as MainActivityAction
import app.callbacks.MainDismissListener
import app.callbacks.MainLaunchCoroutine
import app.callbacks.MundoSectionsCoroutine
import app.callbacks.ServerCacheCoroutine
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.AdjustDDLType
import com.ai.avatar.face.portrait.app.constants.DDLDestination
import com.ai.avatar.face.portrait.app.constants.DDLFunction
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.databinding.ActivityMainBinding
import com.ai.avatar.face.portrait.app.databinding.DialogEnableNoticeBinding
import com.ai.avatar.face.portrait.app.databinding.FragmentAiToolsBinding
import app.databinding.FragmentHomeBinding
import com.ai.avatar.face.portrait.app.model.AddPhotoBean
import com.ai.avatar.face.portrait.app.model.AdminStateUpdateEvent
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.FilterImageResultBean
import com.ai.avatar.face.portrait.app.model.FutureBabyImageResultBean
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.RestoreResultBean
import com.ai.avatar.face.portrait.app.model.UpdateTabEvent
import com.ai.avatar.face.portrait.app.model.decodeStoredPathList
import com.ai.avatar.face.portrait.app.ui.activity.aging.AiAgingResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceActivityV0
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterAllActivity
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreDetailActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectDetailActivity
import com.ai.avatar.face.portrait.app.ui.widget.SubscriptionCoinEntryView
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.DismissClickListener
import com.ai.avatar.face.portrait.app.utils.LanguageUtils
import com.ai.avatar.face.portrait.app.utils.MainActivityCallback
import com.ai.avatar.face.portrait.app.utils.MediaLoaderHelper
import com.ai.avatar.face.portrait.app.utils.ProgressListener
import com.ai.avatar.face.portrait.app.utils.StringListToken
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import deeplink.DdlState
import filter.FilterLauncher
import home.HomeCacheRepository
import home.HomeCacheTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.RemoteConfigCompleteListener
import app.navigation.AppNavigator
import navigation.ResultNavigator
import app.dispatch2.ResultObserver as SubscriptionObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pending.LaunchSubscriptionResult
import restore.RestoreFetchTask
import app.install.FeatureHelper
import app.util2.MultiTypeHelper
import app.navigation.MainTab
import app.viewmodel.AvatarRepository
import app.viewmodel.CacheCleanupTask
import app.viewmodel.CacheViewModel
import app.viewmodel.CleanCustomPhotoFiles
import viewmodel.FaceSwapCategoryTask
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import viewmodel.NoticeEnableClickListener

// 主页Activity，管理底部导航和各标签页切换
class MainActivity : BaseActivity<ActivityMainBinding>() {

    // 首页Fragment实例
    var homeFragment: HomeFragment? = null
    // AI工具Fragment实例
    var toolsFragment: AiToolsFragment? = null
    // "我的"Fragment实例
    @JvmField var mineFragment: HistoryFragment? = null

    // 是否从欢迎页面启动
    @JvmField var fromWelcome: Boolean = false

    // 我的页签多选删除模式
    var multiSelectActive: Boolean = false

    // 多选删除按钮可用状态
    @JvmField var selectAllEnabled: Boolean = false

    // 是否已全选
    var allSelected: Boolean = false
    // ViewModel：标签页更新事件
    val mainViewModel: CacheViewModel by viewModels()
    val tabViewModel: AvatarRepository by viewModels()
    // 订阅页面启动器
    @JvmField val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), MainActivityCallback(this, 1) as ActivityResultCallback<ActivityResult>
    )
    /**
     * Registered next to resultLauncher but with callback selector 2 instead of 1;
     * registerForActivityResult has to run before the activity is started, which is why both
     * launchers are field initializers.
     */
    val subscribeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), MainActivityCallback(this, 2) as ActivityResultCallback<ActivityResult>
    )
    // 订阅状态监听器
    val eventListener = SubscriptionObserver(2, this)

    // 处理返回键操作
    override fun dispatchBackPress() {
        // 如果在"我的"页签，判断是否需要退出选择模式
        if (binding.bottomNavigation.getSelectedTab() == MainTab.TAB_MINE) {
            // Only the history fragment's adapter can consume back; a null fragment or adapter
            // falls through to super.
            val fragment = mineFragment
            if (fragment != null) {
                val adapter = fragment.adapter
                if (adapter != null) {
                    // In selection mode, back leaves selection mode. The flag is cleared, the
                    // selected ids are emptied and every row is rebound with the payload_selection
                    // payload for a partial update. The selection listener and notifyMainActivity
                    // then let the fragment and this activity refresh their bars, and the press is
                    // consumed.
                    if (adapter.selectionMode) {
                        // 在选择模式下，退出选择模式而不是返回
                        val wasInSelectionMode = adapter.selectionMode
                        val selectedIds = adapter.selectedIds
                        if (wasInSelectionMode || selectedIds.isNotEmpty()) {
                            adapter.selectionMode = false
                            selectedIds.clear()
                            if (adapter.itemCount > 0) {
                                // The itemCount guard skips notifyItemRangeChanged when the list
                                // is empty.
                                adapter.notifyItemRangeChanged(0, adapter.itemCount, "payload_selection")
                            }
                            adapter.selectionListener?.invoke()
                        }
                        fragment.notifyMainActivity()
                        return
                    }
                    // 由适配器处理返回事件
                    if (adapter.consumePendingDelete()) {
                        return
                    }
                }
            }
        }
        // Reached on any other tab, or when the history adapter was not selecting and did not
        // consume the press.
        super.dispatchBackPress()
    }

    // 创建视图绑定
    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    // 初始化视图
    override fun initViews() {
        // 设置全选按钮点击事件
        CommonUtils.setOnClickAction(binding.mineSelectAllLayout, MainActivityAction(this, 5))
        // 设置删除按钮点击事件
        CommonUtils.setOnClickAction(binding.mineMultiDeleteLayout, MainActivityAction(this, 6))
        // 设置底部导航点击事件
        binding.bottomNavigation.setBottomTabClickListener(MainActivityAction(this, 7))
    }

    // 管理员状态更新回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdminStateUpdated(event: AdminStateUpdateEvent) {
        // An admin state change only refreshes the entry for the selected tab; MAIN thread mode
        // lets refreshSubscriptionEntry touch views directly.
        refreshSubscriptionEntry()
    }

    // 检查年度订阅限制
    fun checkYearlySaleLimit() {
        // 如果用户已订阅，不需要检查，直接返回
        if (CommonUtils.isSubscribed()) return
        // DDL生效且从欢迎页面启动时，直接返回
        if (AdjustDDLType.isActive() && fromWelcome) return
        // 获取年度订阅限制值
        val yearlySaleLimit = o02z.k().getLong("yearly_sale_limit")
        // Subscribers, and DDL launches coming from the welcome screen, return before this read.
        // toInt keeps only the low 32 bits, so a stored 4294967296 compares as 0 and no work is
        // launched.
        if (yearlySaleLimit.toInt() != 0) {
            // Server cache work with selector 1 runs on IO inside lifecycleScope, so destroying
            // the activity cancels it.
            lifecycleScope.launch(Dispatchers.IO) { ServerCacheCoroutine(this@MainActivity, 1)() }
        }
    }

    /**
     * Order matters in onCreate. fromWelcome is read from the intent before handleDdlDestination
     * needs it. Saved fragments are restored before handleNotificationIntent, whose showHomeTab or
     * showMineTab would otherwise add a second instance to fl_container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置ViewModel数据观察
        mainViewModel.liveData.observe(
            this,
            KeyedDelegate(
                4,
                MainActivityAction(this, 4)
            )
        )
        // 注册Event Bus事件总线
        EventBus.getDefault().register(this)
        // 记录首页显示事件
        o02z.t(null, "home_page_show")
        o05v.p022 = o05v.p099()
        // 检查是否是升级后的首次启动
        val isFirstStartAfterUpgrade = MMKV.defaultMMKV().decodeBool(
            "is_first_start_after_upgrade",
            false
        )
        // 如果是升级后首次启动，重置标志
        if (isFirstStartAfterUpgrade)
            // When the upgrade flag is true it is reset and then clearAll empties every key in the
            // default MMKV instance. Either way the flag then reads as false, so the wipe happens
            // on one launch only.
            MMKV.defaultMMKV().encode("is_first_start_after_upgrade", false)
        // 如果是升级后首次启动，清除所有本地存储数据
        if (isFirstStartAfterUpgrade)
            MMKV.defaultMMKV().clearAll()

        // 加载远程配置
        val remoteConfigCallback = MainActivityCallback(this, 0)
        // fetchAndActivate completes asynchronously and onCreate continues without waiting; the
        // completion listener receives the config instance, this activity and callback selector 0.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener(
            RemoteConfigCompleteListener(remoteConfig, this, remoteConfigCallback, 11)
        )
        // 添加订阅状态观察者
        BillingStore.ownedProductsFlow.observeForever(eventListener)
        // 记录欢迎页面启动状态
        fromWelcome = intent.getBooleanExtra("from_welcome", false)
        // 获取应用打开次数
        val appOpenCount = MMKV.defaultMMKV().decodeInt("pref_open_app_count", 1)
        // 检查是否需要显示通知权限对话框
        if (appOpenCount <= 1) {
            // 增加打开次数
            MMKV.defaultMMKV().encode("pref_open_app_count", appOpenCount + 1)
            // Android 13+ 且没有通知权限，且是第一次打开应用
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !CommonUtils.hasNotificationPermission(this) && appOpenCount == 1
            ) {
                // 记录通知权限引导显示事件
                o02z.t(null, "splash_guide_notifi_permission_show")
                // 创建并显示通知权限对话框
                val dialogBuilder = MaterialAlertDialogBuilder(this)
                // Reached only on API 33+ without notification permission when the stored open
                // count is exactly 1. The first launch reads the default 1 and stores 2, so later
                // launches skip the whole block. The clearAll above resets the count along with
                // every other key.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_enable_notice, null)
                // The layout is inflated with a null parent and bound afterwards, so the same view
                // object is handed to setView.
                val binding = DialogEnableNoticeBinding.bind(view)
                dialogBuilder.setView(view)
                val dialog = dialogBuilder.create()
                // A transparent background, 0.8 dim, full width, bottom gravity and the
                // bottom-sheet animation style make the dialog sit at the bottom of the screen.
                // These are set before show, and the ?. calls skip them when the window is null.
                dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                // 设置对话框背景透明度
                dialog.window?.setDimAmount(0.8f)
                dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                dialog.window?.attributes?.windowAnimations =
                    R.style.CustomBottomSheetDialogTheme
                dialog.window?.attributes?.gravity = Gravity.BOTTOM
                // 记录用户是否点击了启用按钮
                val clickJump = Ref.BooleanRef()
                // 设置关闭按钮点击事件
                CommonUtils.setOnClickAction(binding.close, DismissClickListener(dialog, 6))
                // 设置取消按钮点击事件
                CommonUtils.setOnClickAction(binding.notNow, DismissClickListener(dialog, 7))
                // 设置启用通知按钮点击事件
                CommonUtils.setOnClickAction(
                    binding.enable,
                    NoticeEnableClickListener(clickJump, this, dialog, 10)
                )
                // The same BooleanRef goes to the enable-click listener and to the dismiss
                // listener, so both see one shared flag, whichever button closes the dialog.
                dialog.setOnDismissListener(MainDismissListener(clickJump, this))
                dialog.show()
            }
        }

        // 未订阅时打开订阅页面
        if (!CommonUtils.isSubscribed()) {
            Intent(this, BillingActivity::class.java)
            // SUBSCRIBE_ROUTE is FirstopenApp when the intent carried from_welcome true and
            // OpenApp otherwise; the billing screen opens through resultLauncher, so its result
            // returns to callback selector 1.
            val placeName = if (fromWelcome) "FirstopenApp"
            else "OpenApp"
            if (CommonUtils.isSubscribed()) {
                val intent = Intent(this, CoinSubscriptionActivity::class.java)
                intent.putExtra("COIN_ROUTE", "CoinTab")
                intent.putExtra("SUBSCRIBE_ROUTE", placeName)
                resultLauncher.launch(intent)
            } else {
                val intent = Intent(this, BillingActivity::class.java)
                intent.putExtra("SUBSCRIBE_ROUTE", placeName)
                resultLauncher.launch(intent)
            }
        } else {
            // Only this subscribed branch of onCreate calls handleDdlDestination, so a deep-link
            // route is taken only when the user is subscribed at launch.
            o06f.T(this)
            // 处理DDL跳转
            handleDdlDestination()
        }
        // 处理Fragment重建（屏幕旋转、进程重建等场景）
        if (savedInstanceState != null) {
            // 恢复Home Fragment
            homeFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                "key_home_fragment"
            ) as? HomeFragment
            // 恢复AI Tools Fragment
            toolsFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                "key_tools_fragment"
            ) as? AiToolsFragment
            // 恢复Mine Fragment
            mineFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                "key_mine_fragment"
            ) as? HistoryFragment
        }

        // 处理通知跳转
        handleNotificationIntent()

        // 版本升级时的数据清理
        if (MMKV.defaultMMKV().getInt("prev_version_code", -9527) < 142 &&
            MMKV.defaultMMKV().decodeBool("pref_need_clear_ap_reusable_photo", true)
        ) {
            // 清除旧版本保存的复用图片
            MMKV.defaultMMKV().encode("pref_need_clear_ap_reusable_photo", false)
            // Runs when prev_version_code is below 142 or absent, because the -9527 default is
            // below it, and the clear flag still has its default true. The flag is written false
            // first, so the reusable photo path is cleared on one launch only.
            MMKV.defaultMMKV().encode("pref_ai_photos_reusable_photo_path", null as String?)
        }

        // 处理face swap选择的文件路径
        try {
            val cachePathJson =
                MMKV.defaultMMKV().decodeString("pref_reface_select_file_path", null)
            if (!cachePathJson.isNullOrEmpty()) {
                val type = StringListToken().type
                // The key is blanked before fromJson runs, so malformed JSON that throws is not
                // parsed again on the next launch. Only the first path is wrapped in AddPhotoBean
                // for o06f.L, and any exception is swallowed.
                MMKV.defaultMMKV().encode("pref_reface_select_file_path", "")
                val addPhotoPaths = Gson().fromJson<List<String>>(cachePathJson, type)
                if (addPhotoPaths.isNotEmpty()) {
                    // 添加到常用图片历史
                    o06f.L(AddPhotoBean(addPhotoPaths[0]))
                }
            }
        } catch (e: Exception) {
            // 忽略异常
        }

        // 处理common photo选择索引
        try {
            val cacheList = o06f.f()
            if (cacheList.isNotEmpty()) {
                val selectedIndex = MMKV.defaultMMKV().decodeInt("pref_common_photo_select_index", 0)
                // The index defaults to 0, and -1 marks it as used. A valid index copies that
                // entry's non-empty imagePath and then stores -1, so it applies once. Example:
                // with three cached items, index 1 saves item 1's path, and index 3 leaves
                // everything unchanged. A negative index other than -1 makes the list access
                // throw, and the catch ignores it.
                if (selectedIndex != -1 && selectedIndex < cacheList.size) {
                    // 保存选中的common photo路径
                    if (cacheList[selectedIndex].imagePath.isNotEmpty()) {
                        MMKV.defaultMMKV().encode("pref_common_photo_select_path", cacheList[selectedIndex].imagePath)
                    }
                    MMKV.defaultMMKV().encode("pref_common_photo_select_index", -1)
                }
            }
        } catch (e: Exception) {
            // 忽略异常
        }

        // Server cache work with selector 0 runs on IO each time onCreate runs, in lifecycleScope
        // so it ends with the activity.
        lifecycleScope.launch(Dispatchers.IO) { ServerCacheCoroutine(this@MainActivity, 0)() }

        // 首次进入主页时启动倒计时
        val mediaLoaderUtils = MediaLoaderHelper.getInstance()
        val mmkv = mediaLoaderUtils.mmkv
        // The main_page_first_timer_started flag, kept in MediaLoaderHelper's own mmkv, limits the
        // timer setup to the first main-page entry; later entries only reset the overlay keys in
        // the else branch.
        if (!mmkv.decodeBool("main_page_first_timer_started", false)) {
            mmkv.encode("main_page_first_timer_started", true)
            // A subscriber on that first entry gets clearTimer instead. Because the flag is
            // already set, no timer starts from here on later launches either.
            if (CommonUtils.isSubscribed()) {
                // 如果用户已订阅，清除定时器
                mediaLoaderUtils.clearTimer()
            } else {
                // 如果用户未订阅，启动定时器
                val currentCountDownTimer = mediaLoaderUtils.currentCountDownTimer
                // Any running countdown is cancelled and dropped before the new end time is
                // written, so the old one does not keep ticking beside the new one.
                if (currentCountDownTimer != null) {
                    currentCountDownTimer.cancel()
                }
                mediaLoaderUtils.currentCountDownTimer = null
                // The end time is stored as an absolute value, now plus 1800000 ms, next to
                // is_timer_active.
                mmkv.encode("timer_end_time", System.currentTimeMillis() + 1800000L)
                mmkv.encode("is_timer_active", true)

                // 计算剩余时间并通知监听器
                val remainingTime = 1800000L
                // Worked split of 1800000 ms: 1800000/1000/60 = 30 minutes, 1800000/1000 % 60 = 0
                // seconds and (1800000 % 1000)/10 = 0 centiseconds, so each listener first
                // receives onTick(30, 0, 0).
                val minutes = (remainingTime / 1000 / 60).toInt()
                val seconds = (remainingTime / 1000 % 60).toInt()
                val centiseconds =
                    ((remainingTime % 1000) / 10).toInt()
                // Each listener is cast to ProgressListener; an entry of any other type throws
                // ClassCastException here.
                mediaLoaderUtils.listeners.forEach {
                    (it as ProgressListener).onTick(
                        minutes,
                        seconds,
                        centiseconds
                    )
                }
                // 如果有监听器，启动定时器
                if (mediaLoaderUtils.listeners.isNotEmpty()) {
                    // startTimer runs only when at least one listener exists; with none, only the
                    // stored end time and active flag are left.
                    mediaLoaderUtils.startTimer(1800000L)
                }
                // Both branches reset the overlay the same way: dismissed becomes false and the
                // saved x and y position is removed.
                MMKV.defaultMMKV().encode("overlay_session_dismissed", false)
                // 删除保存的位置信息
                MMKV.defaultMMKV().removeValueForKey("overlay_last_x")
                MMKV.defaultMMKV().removeValueForKey("overlay_last_y")
            }
        } else {
            // 如果定时器已经启动过，重置悬浮窗状态
            MMKV.defaultMMKV().encode("overlay_session_dismissed", false)
            MMKV.defaultMMKV().removeValueForKey("overlay_last_x")
            MMKV.defaultMMKV().removeValueForKey("overlay_last_y")
        }
        // This task's lifetime follows HomeCacheRepository.cacheScope, not this activity's
        // lifecycleScope.
        HomeCacheRepository.cacheScope.launch(block = HomeCacheTask(2, null))

    }


    override fun onDestroy() {
        // Both registrations from onCreate are undone here. observeForever is not bound to a
        // lifecycle, so without removeObserver the eventListener, which holds this activity, would
        // stay registered in BillingStore. EventBus unregister matches the register call.
        super.onDestroy()
        // 移除订阅监听
        BillingStore.ownedProductsFlow.removeObserver(eventListener)
        // 停止Event Bus事件总线
        EventBus.getDefault().unregister(this)
        // 在IO线程执行清理任务
        o05v.p066(this).viewModelScope.launch(Dispatchers.IO, block = CacheCleanupTask(this, null, 0) as suspend CoroutineScope.() -> Unit)
        // Cleanup tasks 0, 1 and 2, plus cleanEnhance and cleanRestore below, run on IO in the
        // viewModelScope returned by o05v.p066(this), not in lifecycleScope, which is cancelled as
        // the activity is destroyed.
        o05v.p066(this).viewModelScope.launch(Dispatchers.IO, block = CacheCleanupTask(this, null, 1) as suspend CoroutineScope.() -> Unit)
        o05v.p066(this).viewModelScope.launch(Dispatchers.IO, block = CacheCleanupTask(this, null, 2) as suspend CoroutineScope.() -> Unit)
        val globalViewModel = o05v.p066(this)
        globalViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = { CleanCustomPhotoFiles(globalViewModel, this@MainActivity).cleanEnhance() }
        )
        val globalViewModel1 = o05v.p066(this)
        globalViewModel1.viewModelScope.launch(
            Dispatchers.IO,
            block = { CleanCustomPhotoFiles(globalViewModel1, this@MainActivity).cleanRestore() }
        )
    }

    // 处理新的Intent
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the activity's intent property return this new intent, which
        // handleNotificationIntent reads at the end.
        setIntent(intent)

        // 处理返回首页标签的请求
        if (intent.getBooleanExtra("extra_return_to_main_home_tab", false)) {
            // The extra is removed before the tab switch, so this request is acted on once even if
            // the same intent is read again later.
            intent.removeExtra("extra_return_to_main_home_tab")
            selectTab(MainTab.TAB_HOME)
            showHomeTab()
            return
        }

        // 处理标签页更新事件
        val toolType = intent.getIntExtra(
            "extra_main_activity_tool_type",
            Int.MIN_VALUE
        )
        // Int.MIN_VALUE marks the tool type as absent. When one is present, both extras are
        // removed and the request goes straight to handleUpdateTab, skipping the notification
        // routing.
        if (toolType != Int.MIN_VALUE) {
            val showUnFinishedDialog = intent.getBooleanExtra(
                "extra_main_activity_show_unfinished_dialog",
                false
            )
            intent.removeExtra("extra_main_activity_tool_type")
            intent.removeExtra("extra_main_activity_show_unfinished_dialog")
            handleUpdateTab(UpdateTabEvent(toolType, showUnFinishedDialog))
            return
        }

        // 处理通知跳转
        val from = intent.getIntExtra("extra_notification_from", -1)
        // Source 3 refreshes and source 8 fetches styles on the shared GlobalViewModel in
        // o05v.p011, created from the application context when that field is null.
        // handleNotificationIntent then handles the same source codes again for tab and screen
        // routing.
        if (from == 3) {
            val context = AppContext.getContext()
            if (o05v.p011 == null) {
                o05v.p011 = GlobalViewModel(context.applicationContext as Application)
            }
            val globalViewModel: GlobalViewModel = o05v.p011!!
            globalViewModel.refresh()
        } else if (from == 8) {
            val context = AppContext.getContext()
            if (o05v.p011 == null) {
                o05v.p011 = GlobalViewModel(context.applicationContext as Application)
            }
            val globalViewModel: GlobalViewModel = o05v.p011!!
            globalViewModel.fetchStyles()
        }
        handleNotificationIntent()
    }

    // 恢复时刷新订阅状态和"我的"UI
    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the coin entry and the multi-select bar reflect changes made
        // while another screen was on top.
        refreshSubscriptionEntry()
        refreshMineUi()
    }

    // 保存Fragment状态
    override fun onSaveInstanceState(outState: Bundle) {
        // Only fragments that exist are saved, under the same keys onCreate reads back, and all
        // puts happen before super.onSaveInstanceState.
        homeFragment?.let {
            supportFragmentManager.putFragment(outState, "key_home_fragment", it)
        }
        toolsFragment?.let {
            supportFragmentManager.putFragment(outState, "key_tools_fragment", it)
        }
        mineFragment?.let {
            supportFragmentManager.putFragment(outState, "key_mine_fragment", it)
        }
        super.onSaveInstanceState(outState)
    }

    // 处理标签页更新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateTabEvent(event: UpdateTabEvent) {
        // Setting the LiveData value hands the event to the observer registered in onCreate;
        // LiveData requires value to be set on the main thread, which ThreadMode.MAIN provides.
        mainViewModel.liveData.value = event
    }

    // 处理DDL（Deep Link）跳转
    fun handleDdlDestination() {
        // pendingPath is cleared before any check, so it is dropped even when the route below is
        // skipped.
        DdlState.pendingPath = null
        // 如果DDL未生效或不是从欢迎页面启动，直接返回
        if (!AdjustDDLType.isActive() || !fromWelcome) return
        // A null current value or a null destination also ends here.
        val destination = AdjustDDLType.getCurrent()?.destination ?: return

        when (destination) {
            is DDLDestination.Function -> {
                when (destination.type) {
                    // Loads the style by id on the shared GlobalViewModel and hands the result to
                    // action selector 0.
                    DDLFunction.AI_PHOTO -> {
                        val context = AppContext.getContext()
                        if (o05v.p011 == null) {
                            o05v.p011 = GlobalViewModel(context.applicationContext as Application)
                        }
                        val globalViewModel: GlobalViewModel = o05v.p011!!
                        globalViewModel.loadStyleById(
                            destination.styleId,
                            { MainActivityAction(this, 0).invoke(it) }
                        )
                    }

                    DDLFunction.ENHANCE -> {
                        // 跳转到图片增强
                        startActivity(
                            Intent(this, EnhanceActivityV0::class.java)
                                .putExtra("from_ddl", true)
                        )
                    }

                    DDLFunction.RETAKE -> {
                        MultiTypeHelper.openRetouchIntro(this, false, null, null, 68)
                    }

                    // The category lookup runs on IO in the GlobalViewModel's viewModelScope, with
                    // action selector 1 as its callback.
                    DDLFunction.FACE_SWAP -> {
                        val context = AppContext.getContext()
                        if (o05v.p011 == null) {
                            o05v.p011 = GlobalViewModel(context.applicationContext as Application)
                        }
                        val globalViewModel: GlobalViewModel = o05v.p011!!
                        val categoryId = destination.cateId
                        val callback = MainActivityAction(this, 1)
                        globalViewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = FaceSwapCategoryTask(categoryId, globalViewModel, callback, null)
                        )
                    }

                    // cateId goes through toIntOrNull: "12" passes 12, while null or "abc" passes
                    // null to loadAgingData; action selector 2 receives the result.
                    DDLFunction.AGING -> {
                        val context = AppContext.getContext()
                        if (o05v.p011 == null) {
                            o05v.p011 = GlobalViewModel(context.applicationContext as Application)
                        }
                        val globalViewModel: GlobalViewModel = o05v.p011!!
                        val categoryId = destination.cateId
                        globalViewModel.loadAgingData(
                            categoryId?.toIntOrNull(),
                            MainActivityAction(this, 2)
                        )
                    }

                    // Launched on lifecycleScope's default main dispatcher with selector 3, unlike
                    // the IO launches above; the filter category route below uses selector 1 the
                    // same way.
                    DDLFunction.VIDEO -> {
                        val styleId = destination.styleId
                        lifecycleScope.launch { MainLaunchCoroutine(this@MainActivity, styleId, 3)() }
                    }

                    DDLFunction.RESTORE -> {
                        // 跳转到图片修复
                        startActivity(
                            Intent(this, RestoreDetailActivity::class.java)
                                .putExtra("from_ddl", true)
                        )
                    }
                    // HD, FILTER, HAIRSTYLE, AI_VIDEO and OLD_PHOTO have no screen here
                    else -> {}
                }
            }
            is DDLDestination.HomeSection -> {
                // 跳转到首页指定分类
                val sectionId = destination.sectionId
                // Section routing runs in lifecycleScope through MundoSectionsCoroutine with
                // selector 2.
                lifecycleScope.launch { MundoSectionsCoroutine(this@MainActivity, sectionId, 2)() }
            }
            is DDLDestination.FilterCategory -> {
                // 跳转到指定滤镜分类
                val cateId = destination.cateId
                lifecycleScope.launch { MainLaunchCoroutine(this@MainActivity, cateId, 1)() }
            }

            // RemoveObject carries no data, so the detail screen opens with no detail image and an
            // empty path list.
            DDLDestination.RemoveObject -> {
                // 跳转到移除对象
                startActivity(
                    Intent(this, RemoveObjectDetailActivity::class.java)
                        .putExtra("from_ddl", true)
                        .putExtra("extra_show_detail_image", false)
                        .putStringArrayListExtra("extra_detail_paths", ArrayList<String>(emptyList()))
                )
            }
        }
    }

    // 处理通知跳转
    fun handleNotificationIntent() {
        // 处理返回首页标签的请求
        if (intent.getBooleanExtra("extra_return_to_main_home_tab", false)) {
            intent.removeExtra("extra_return_to_main_home_tab")
            selectTab(MainTab.TAB_HOME)
            showHomeTab()
            return
        }
        // 处理仅返回主页面的请求
        if (intent.getBooleanExtra("extra_return_to_main_activity_only", false)) {
            // This extra only brings the activity forward: it is removed and the rest of the
            // method is skipped, leaving the current tab unchanged.
            intent.removeExtra("extra_return_to_main_activity_only")
            return
        }

        // 处理积分领取对话框
        if (MMKV.defaultMMKV().decodeBool("need_show_points_claim_dialog", false)) {
            // The claim flag is cleared before o06f.U runs, so each set flag leads to one call.
            MMKV.defaultMMKV().encode("need_show_points_claim_dialog", false)
            o06f.U(this)
        }
        // 根据通知类型跳转到相应页面，最后切换到对应标签
        val from = intent.getIntExtra("extra_notification_from", -1)
        // tab is a val assigned in every branch, and in each branch it matches the fragment that
        // branch showed, so selectTab at the end keeps the bottom bar in line with the visible
        // page.
        val tab: MainTab
        when (from) {
            3 -> {
                showHomeTab()
                tab = MainTab.TAB_HOME
            }
            4 -> {
                o02z.t(null, "notifi_succeed_click")
                showMineTab()
                tab = MainTab.TAB_MINE
                // A missing requestId becomes "". A blank id goes straight to startPhotosResult,
                // and a non-blank one is handled on IO by MainLaunchCoroutine.
                val requestId = intent.getStringExtra("requestId") ?: ""
                if (requestId.isBlank()) {
                    FeatureHelper.startPhotosResult(this, requestId, null, null, null, null, 0, null, 508)
                } else {
                    lifecycleScope.launch(Dispatchers.IO) { MainLaunchCoroutine(requestId, this@MainActivity)() }
                }
            }
            6 -> {
                o02z.t(null, "filter_loading_page_home_click_noti")
                val requestId = intent.getStringExtra("requestId")
                val lastRequestInfo = MMKV.defaultMMKV().decodeString("pref_filter_last_request_info")
                // The saved filter request is cleared only when its request_id equals this
                // notification's id. Bad JSON is printed and ignored, and routing goes on either
                // way.
                try {
                    val lastResult = Gson().fromJson(
                        lastRequestInfo,
                        FilterImageResultBean::class.java
                    )
                    if (requestId == lastResult?.request_id) {
                        MMKV.defaultMMKV().encode("pref_filter_last_request_info", "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showHomeTab()
                tab = MainTab.TAB_HOME
                val style = intent.getStringExtra("style")
                val cateId = intent.getStringExtra("cateId")
                val styleDisplay = intent.getStringExtra("styleDisplay")
                val originPath = intent.getStringExtra("filePath")
                val url = intent.getStringExtra("url")
                val title = intent.getStringExtra("filter_cate_name")
                // All filter result parameters come from notification extras; a missing int or
                // boolean extra falls back to 0 or false.
                FilterLauncher.startFilterResult(
                    this, intent.getIntExtra("selected_gender", 0), style, cateId, styleDisplay,
                    originPath, url, requestId, title, intent.getIntExtra("faceNum", 0), 0,
                    intent.getBooleanExtra("is_from_hotspot", false),
                    intent.getStringExtra("hotspot_source"), emptyList()
                )
            }
            7 -> {
                showMineTab()
                tab = MainTab.TAB_MINE
            }
            8 -> {
                showHomeTab()
                tab = MainTab.TAB_HOME
                val toolTypeString = intent.getStringExtra("toolType")
                // toolType arrives as a string, and a missing or non-numeric value gives null, so
                // only the home tab is shown. RETAKE opens the retouch intro; any other number
                // goes into a MundoBean with styleId in both its second and fifth fields.
                val toolType = toolTypeString?.toIntOrNull()
                val cateId = intent.getStringExtra("cateId") ?: ""
                val styleId = intent.getStringExtra("styleId") ?: ""
                if (toolType != null) {
                    if (toolType == MundoFunc.RETAKE.value) {
                        MultiTypeHelper.openRetouchIntro(this, false, null, null, 100)
                    } else {
                        o06f.p(this, MundoBean(toolType, styleId, cateId, "", styleId))
                    }
                }
            }
            9 -> {
                val requestId = intent.getStringExtra("requestId") ?: ""
                val lastRequestInfo = MMKV.defaultMMKV().decodeString("pref_future_baby_last_request_info")
                try {
                    val lastResult = Gson().fromJson(lastRequestInfo, FutureBabyImageResultBean::class.java)
                    if (requestId == lastResult?.request_id) {
                        MMKV.defaultMMKV().encode("pref_future_baby_last_request_info", "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showHomeTab()
                tab = MainTab.TAB_HOME
                val imagePaths = intent.getStringArrayListExtra("image_path") ?: arrayListOf()
                val resultUrl = intent.getStringExtra("url") ?: ""
                val gender = intent.getIntExtra("selected_gender", 0)
                val isFromHotspot = intent.getBooleanExtra("is_from_hotspot", false)
                val hotspotSource = intent.getStringExtra("hotspot_source")
                // The result bean is rebuilt from extras: the single url becomes a one-element
                // list, and missing image paths become an empty list.
                val futureBabyBean = FutureBabyImageResultBean(
                    url = listOf(resultUrl), request_id = requestId,
                    pathList = imagePaths, selectedGender = gender
                )
                // The bean is passed on with the source label from_notice_or_dialog and the
                // hotspot flag and source taken from the intent.
                o05v.j(this, futureBabyBean, "from_notice_or_dialog", isFromHotspot, hotspotSource)
            }
            10 -> {
                showMineTab()
                tab = MainTab.TAB_MINE
                val requestId = intent.getStringExtra("requestId") ?: ""
                val resultUrl = intent.getStringExtra("url") ?: ""
                // Source 10 opens the aging result screen directly; missing url or requestId
                // extras are sent as empty strings.
                startActivity(
                    Intent(this, AiAgingResultActivity::class.java)
                        .putExtra("url", resultUrl)
                        .putExtra("requestId", requestId)
                )
            }
            11 -> {
                showMineTab()
                tab = MainTab.TAB_MINE
                val requestId = intent.getStringExtra("requestId") ?: ""
                val resultUrl = intent.getStringExtra("url") ?: ""
                // Source 11 shows the history tab first, then resolves its result on IO through
                // LaunchSubscriptionResult with selector 6.
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = LaunchSubscriptionResult(requestId, this, resultUrl, null, 6)
                )
            }
            13 -> {
                // Sources 7 and 13 only switch to the history tab.
                showMineTab()
                tab = MainTab.TAB_MINE
            }
            14 -> {
                showHomeTab()
                tab = MainTab.TAB_HOME
                val requestId = intent.getStringExtra("requestId")
                val lastRequestInfo = MMKV.defaultMMKV().decodeString("pref_restore_last_request_info")
                try {
                    val lastResult = Gson().fromJson(lastRequestInfo, RestoreResultBean::class.java)
                    if (requestId == lastResult?.request_id) {
                        MMKV.defaultMMKV().encode("pref_restore_last_request_info", "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val originPath = intent.getStringExtra("origin_path")
                val resultUrl = intent.getStringExtra("url")
                // With a non-blank origin path the restore result opens directly. Otherwise
                // RestoreFetchTask runs on IO with requestId and url, either of which may be null
                // here.
                if (!originPath.isNullOrBlank()) {
                    AppNavigator.startRestoreResult(this, originPath, requestId, resultUrl, false, 0)
                } else {
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = RestoreFetchTask(this, requestId, resultUrl, null, 24, false)
                    )
                }
            }
            15 -> {
                showMineTab()
                tab = MainTab.TAB_MINE
                val requestId = intent.getStringExtra("requestId") ?: ""
                val resultUrl = intent.getStringExtra("url") ?: ""
                val uriPreview = intent.getStringExtra("first_frame_url") ?: ""
                ResultNavigator.openResult(this, requestId, resultUrl, uriPreview)
            }
            else -> {
                // A missing extra reads as -1 and lands here, so a plain launch shows the home
                // tab.
                showHomeTab()
                tab = MainTab.TAB_HOME
            }
        }
        selectTab(tab)
    }

    // 处理标签页更新
    fun handleUpdateTab(event: UpdateTabEvent) {
        // Tabs switch only when the current tab differs, so repeated events for the same tab do
        // not run the show transactions again.
        val currentTab = binding.bottomNavigation.getSelectedTab()
        when (event.toolType) {
            MundoFunc.SWAP.value -> {
                if (currentTab != MainTab.TAB_HOME) {
                    selectTab(MainTab.TAB_HOME)
                    showHomeTab()
                }
            }

            MundoFunc.AI_PHOTO.value,
            MundoFunc.AGING.value,
            MundoFunc.VIDEO.value,
            MundoFunc.ANIMATE_PHOTOS.value,
            MundoFunc.AI_HUG.value,
                MundoFunc.AI_FILTER.value,
                MundoFunc.ENHANCE.value,
                MundoFunc.RESTORE.value,
                MundoFunc.RETAKE.value,
                MundoFunc.FUTURE_BABY.value,
                MundoFunc.REMOVE_OBJECT.value,
            -> {
                if (currentTab != MainTab.TAB_MINE) {
                    selectTab(MainTab.TAB_MINE)
                    showMineTab()
                }
                if (event.showUnFinishedDialog) {
                    // Only five tool types map to an unfinished-task message. AGING with
                    // showUnFinishedDialog true opens the history tab and shows
                    // you_have_aging_photo with an OK button. ENHANCE with the same flag only
                    // switches tabs, because messageRes is null.
                    val messageRes = when (event.toolType) {
                        MundoFunc.AI_PHOTO.value -> R.string.you_have_ai_photo
                        MundoFunc.AGING.value -> R.string.you_have_aging_photo
                        MundoFunc.VIDEO.value -> R.string.you_have_video_photo
                        MundoFunc.ANIMATE_PHOTOS.value -> R.string.you_have_animate_photos
                        MundoFunc.AI_HUG.value -> R.string.you_have_hug
                        else -> null
                    }
                    if (messageRes != null) {
                        o06f.R(this, messageRes, R.string.ok)
                    }
                }
            }

            else -> {
                // Any tool type not listed above, including unknown values, falls back to the home
                // tab.
                if (currentTab != MainTab.TAB_HOME) {
                    selectTab(MainTab.TAB_HOME)
                    showHomeTab()
                }
            }
        }
    }

    // 选择标签页
    fun selectTab(tab: MainTab) {
        // Only moves the bottom bar selection; the fragment swap is done by showHomeTab or
        // showMineTab, which callers pair with this.
        binding.bottomNavigation.setSelectedTab(tab)
    }

    // 显示"我的"标签页
    fun showMineTab() {
        // The shared GlobalViewModel is created lazily in o05v.p011 and asked for styles on each
        // show.
        if (o05v.p011 == null) {
            o05v.p011 = GlobalViewModel(applicationContext as Application)
        }
        val globalViewModel: GlobalViewModel = o05v.p011!!
        globalViewModel.requestStyles(null)
        o02z.t(null, "mine_tab_show")
        o02z.t(null, "filter_tab_show")
        // The history fragment is added to fl_container on first use and only shown afterwards, so
        // one instance is kept; an instance restored in onCreate takes the show path. The other
        // fragments are hidden in separate committed transactions.
        if (mineFragment == null) {
            mineFragment = HistoryFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, mineFragment!!)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .show(mineFragment!!)
                .commit()
        }
        toolsFragment?.let {
            supportFragmentManager.beginTransaction().hide(it).commit()
        }
        homeFragment?.let {
            supportFragmentManager.beginTransaction().hide(it).commit()
        }
        // refreshMineUi reads the bottom bar's current selection, so its outcome depends on
        // whether selectTab ran before this call.
        refreshMineUi()
    }

    // 刷新"我的"UI状态
    fun refreshMineUi() {
        // isMultiSelect needs both the history tab and multiSelectActive. In both paths below, the
        // multi-select bar and the bottom navigation end up in opposite visibility.
        val isMineTab = binding.bottomNavigation.getSelectedTab() == MainTab.TAB_MINE
        val isMultiSelect = isMineTab && multiSelectActive

        if (!isMineTab) {
            // Leaving the history tab resets all three selection flags, so coming back starts
            // without multi-select.
            multiSelectActive = false
            selectAllEnabled = false
            allSelected = false
            binding.mineMultiSelectBar.isVisible = false
            binding.bottomNavigation.isVisible = true
            mineFragment?.setBannerDismissed(false)
            return
        }

        binding.mineMultiSelectBar.isVisible = multiSelectActive
        binding.bottomNavigation.isVisible = !multiSelectActive
        mineFragment?.setBannerDismissed(isMultiSelect)
        binding.mineSelectAllIcon.setImageResource(
            if (allSelected) 2131231340
            else 2131231341
        )
        // selectAllEnabled gates the delete button: disabled at half opacity when false, enabled
        // and opaque when true.
        binding.mineMultiDeleteLayout.isEnabled = selectAllEnabled
        binding.mineMultiDeleteLayout.alpha = if (selectAllEnabled) 1f else 0.5f
    }

    // 刷新订阅入口UI
    fun refreshSubscriptionEntry() {
        // Chooses by the selected tab's ordinal. 0 updates the home fragment's coin entry, 1 the
        // tools fragment's and 2 asks the history fragment to update its selection title; any
        // other ordinal throws NoWhenBranchMatchedException. A null fragment is skipped.
        when (binding.bottomNavigation.getSelectedTab().ordinal) {
            // 首页标签页
            0 -> {
                val fragment = homeFragment
                if (fragment != null) {
                    // The !! assumes the fragment's binding is set whenever the fragment exists; a
                    // null binding throws here.
                    val fragmentBinding = fragment.binding!!
                    ((fragmentBinding as FragmentHomeBinding).subscriptionBar.coinEntry as SubscriptionCoinEntryView)
                        .updateCoinDisplay(null)
                }
            }
            // AI工具标签页
            1 -> {
                val fragment = toolsFragment
                if (fragment != null) {
                    val fragmentBinding = fragment.binding!!
                    ((fragmentBinding as FragmentAiToolsBinding).subscriptionBar.coinEntry as SubscriptionCoinEntryView)
                        .updateCoinDisplay(null)
                }
            }
            // 我的标签页
            2 -> {
                mineFragment?.updateSelectionTitle()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * 显示首页标签页
     */
    fun showHomeTab() {
        if (o05v.p011 == null) {
            o05v.p011 = GlobalViewModel(applicationContext as Application)
        }
        val globalViewModel: GlobalViewModel = o05v.p011!!
        globalViewModel.requestStyles(null)
        // Mirrors showMineTab: add once, show afterwards, hide the other two if they exist, then
        // refresh the multi-select state.
        if (homeFragment == null) {
            homeFragment = HomeFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, homeFragment!!)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .show(homeFragment!!)
                .commit()
        }
        mineFragment?.let { supportFragmentManager.beginTransaction().hide(it).commit() }
        toolsFragment?.let { supportFragmentManager.beginTransaction().hide(it).commit() }
        refreshMineUi()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // 打开滤镜全部页面
        @JvmStatic
        fun openFilterAll(
            activity: MainActivity,
            categoryId: String,
            categoryName: String,
            rawName: String?
        ) {
            // A null rawName, or one that normalizes to an empty string, falls back to
            // categoryName; the screen always opens with from_ddl true.
            val displayName = rawName?.let { LanguageUtils.normalizeLanguage(it) }
                ?.takeIf { it.isNotEmpty() } ?: categoryName
            activity.startActivity(
                Intent(activity, FilterAllActivity::class.java)
                    .putExtra("filter_cate_id", categoryId)
                    .putExtra("filter_cate_name", displayName)
                    .putExtra("from_ddl", true)
            )
        }

        // 解析路径列表，只保留本地文件路径
        @JvmStatic
        fun parsePathList(activity: MainActivity, raw: String): List<String> {
            if (raw.isBlank()) return emptyList()
            val tokens = if (raw.contains("\u001f"))
                raw.split("\u001f")
            else decodeStoredPathList(raw)
            return tokens.mapNotNull { token ->
                val trimmed = token.trim()
                when {
                    trimmed.isBlank() -> null
                    trimmed.startsWith("http://") || trimmed.startsWith("https://") -> null
                    trimmed.startsWith("file://") -> Uri.parse(trimmed).path?.takeIf { it.isNotBlank() }
                    trimmed.startsWith("/") -> trimmed
                    else -> null
                }
            }
        }

        // 获取封面索引或null
        @JvmStatic
        fun getCoverIndexOrNull(activity: MainActivity, entity: AvatarListChildEntity): Int? {
            val index = entity.aiPhotoCoverIndex
            // Any negative index returns null: -1 gives null, while 0 gives 0 and larger values
            // pass through unchanged.
            return if (index >= 0) index else null
        }
    }
}
