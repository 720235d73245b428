package app.aitools

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.NetworkStateReceiver
import app.animation.ActionDispatcher
import app.avatarcache.AvatarListRepository
import app.databinding.ListPageBinding
import app.retouch.updateVideoGenerationState
import app.ui.adapter.AiPhotoListAdapter
import app.ui.adapter.ClickActionInvoker
import app.ui.adapter.ListItemUiModel
import app.viewmodel.AvatarRepository
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity
import com.ai.avatar.face.portrait.app.model.decodeStoredPathList
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.activity.aging.AiAgingResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.hug.AiHugResultActivity
import home.AiTaskStatus
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.tencent.mmkv.MMKV
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import downloads.DownloadHelper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ResultNavigator
import java.io.File
import java.net.URL
import pending.LaunchSubscriptionResult

/**
 * The Mine tab of MainActivity: every job of the user (avatar_list_child_table, refreshed from
 * api/v2/getAvatarList) as a card list, newest first. A card click opens the job (ActionDispatcher
 * case 20), a long press asks to delete it (HomeClickHandler2 mode 5); the select button enters the
 * multi-select mode whose bar MainActivity shows instead of the bottom navigation.
 */
class HistoryFragment : BindingFragment<ListPageBinding>() {

    @JvmField
    var adapter: AiPhotoListAdapter? = null

    /** True while a blocking job of this page (delete, open) runs and the loading view is up. */
    @JvmField
    var isLayoutReady: Boolean = false

    /** The rows last read from the table, in list order. */
    var entities: List<AvatarListChildEntity> = emptyList()

    /** Local preview path by request id, for jobs whose result is not downloaded yet. */
    var localPreviewItemByRequestId: MutableMap<String, String> = LinkedHashMap()

    /** Local input paths by request id, for jobs still uploading. */
    var pendingInputAssets: MutableMap<String, String> = LinkedHashMap()

    /** Drops a second open of one item within its window. */
    val downloadHelper = DownloadHelper()

    private var bannerDismissed = false
    private var networkReceiver: NetworkStateReceiver? = null

    override fun createBinding(): ListPageBinding {
        val root = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_mine, null, false)
            as ConstraintLayout
        // The Mine page has no header, picker or footer panel of its own.
        return ListPageBinding(
            root, null, null,
            root.findViewById(R.id.cl_content),
            root.findViewById<RelativeLayout>(R.id.rl_empty),
            root.findViewById<SwipeRecyclerView>(R.id.swipe_list),
            root.findViewById<TextView>(R.id.tv_title),
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listAdapter = AiPhotoListAdapter(
            requireContext(), ActionDispatcher(2, 20, this), HomeClickHandler2(this, 5),
            RepositoryAction(this, 0)
        )
        adapter = listAdapter
        val list = binding!!.swipeList
        list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        list.adapter = listAdapter
        CommonUtils.setOnClickAction(view.findViewById(R.id.ll_discover_banner), HomeClickHandler2(this, 0))
        CommonUtils.setOnClickAction(view.findViewById(R.id.iv_select), HomeClickHandler2(this, 2))
        CommonUtils.setOnClickAction(view.findViewById(R.id.iv_setting), HomeClickHandler2(this, 3))
        CommonUtils.setOnClickAction(view.findViewById(R.id.ll_notice_banner), HomeClickHandler2(this, 4))
        // The receiver reloads the list when the connection comes back.
        val receiver = NetworkStateReceiver(this)
        networkReceiver = receiver
        @Suppress("DEPRECATION")
        requireContext().registerReceiver(receiver, android.content.IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        loadEntities(null)
        lifecycleScope.launch { refreshHistory(this@HistoryFragment) }
        // The running-task timer: while the page is resumed (and at once on each resume) the jobs
        // still running are polled until they end.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    fetchRunningResults(this@HistoryFragment)
                    delay(RUNNING_POLL_MILLIS)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateNotificationPermission()
        updateSelectionTitle()
    }

    override fun onDestroyView() {
        networkReceiver?.let { runCatching { requireContext().unregisterReceiver(it) } }
        networkReceiver = null
        adapter = null
        super.onDestroyView()
    }

    /** Reads the table and shows it; [onLoaded] runs once the list is in place. */
    fun loadEntities(onLoaded: (() -> Any?)?) {
        lifecycleScope.launch {
            val rows = withContext(Dispatchers.IO) {
                runCatching { AvatarListRepository.getAvatarListChildDao().getAll() }.getOrDefault(emptyList())
            }
            // The table is in insertion order; the newest job comes first on the page.
            updateVideoGenerationState(
                rows.asReversed(), localPreviewItemByRequestId, pendingInputAssets, this@HistoryFragment
            )
            onLoaded?.invoke()
        }
    }

    /** Called by MultiCallback when a page opened from here returns. */
    fun reload() {
        loadEntities(null)
    }

    /** Hands [entities] to the adapter; [onCommitted] runs after the list is applied. */
    fun updateList(hasItems: Boolean, onCommitted: (() -> Unit)?) {
        val listAdapter = adapter ?: return
        val offline = !isNetworkAvailable()
        val items = if (hasItems) entities.mapIndexed { index, entity ->
            ListItemUiModel(
                entity, index.toLong(), kotlin.Pair(entity.originWidth, entity.originHeight),
                null, false, false, offline
            )
        } else emptyList()
        listAdapter.submitList(items) { onCommitted?.invoke() }
        binding?.relativeLayout?.isVisible = !hasItems
        // The network receiver hides the list while it reloads after a reconnect.
        binding?.swipeList?.isVisible = hasItems
    }

    /** After a new job came in the list scrolls back to the top. */
    fun onListUpdated(hasNewTask: Boolean) {
        if (hasNewTask) {
            binding?.swipeList?.scrollToPosition(0)
        }
        notifyMainActivity()
    }

    /** The select button is offered only when there is something to select. */
    fun updateWatermarkVisibilityForTab(hasItems: Boolean) {
        view?.findViewById<View>(R.id.iv_select)?.isVisible = hasItems
    }

    /** Tells MainActivity the selection state, so its multi-select bar matches this page. */
    fun notifyMainActivity() {
        val activity = activity as? MainActivity ?: return
        val listAdapter = adapter
        val selected = listAdapter?.selectedIds?.size ?: 0
        val selectable = listAdapter?.getSelectableCount() ?: 0
        activity.multiSelectActive = listAdapter?.selectionMode == true
        activity.selectAllEnabled = selected > 0
        activity.allSelected = selectable > 0 && selected == selectable
        activity.refreshMineUi()
        updateSelectionTitle()
    }

    /** The selection listener of the adapter. */
    fun refreshViews() {
        notifyMainActivity()
    }

    /** The title shows the selected count while selecting. */
    fun updateSelectionTitle() {
        val title = binding?.titleView ?: return
        val listAdapter = adapter
        title.text = if (listAdapter != null && listAdapter.selectionMode) {
            getString(R.string.mine_selected_count, listAdapter.selectedIds.size)
        } else {
            getString(R.string.mine_title)
        }
    }

    /** Leaves selection mode when nothing is selected. */
    fun exitSelectionIfEmpty() {
        val listAdapter = adapter ?: return
        if (listAdapter.selectionMode && listAdapter.selectedIds.isEmpty()) {
            listAdapter.selectionMode = false
            if (listAdapter.itemCount > 0) {
                listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount, "payload_selection")
            }
            notifyMainActivity()
        }
    }

    /** While MainActivity's multi-select bar is up the banners are hidden. */
    fun setBannerDismissed(dismissed: Boolean) {
        bannerDismissed = dismissed
        val root = view ?: return
        root.findViewById<View>(R.id.ll_discover_banner)?.isVisible =
            !dismissed && MMKV.defaultMMKV().decodeBool("pref_show_discover_more_banner", true)
        updateNotificationPermission()
    }

    /** The notification banner shows while notifications are off. */
    fun updateNotificationPermission() {
        val context = context ?: return
        view?.findViewById<View>(R.id.ll_notice_banner)?.isVisible =
            !bannerDismissed && !CommonUtils.hasNotificationPermission(context)
    }

    fun openNotificationSettings() {
        val context = context ?: return
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", context.packageName, null))
        }
        runCatching { startActivity(intent) }
    }

    /** Asks before deleting; [onConfirm] runs after the dialog is closed with Delete. */
    fun showDeleteConfirmDialog(context: Context, onConfirm: () -> Any?) {
        val view = LayoutInflater.from(context).inflate(R.layout.account_delete_dialog, null)
        view.findViewById<TextView>(R.id.title).setText(R.string.mine_delete_title)
        view.findViewById<TextView>(R.id.des).setText(R.string.mine_delete_desc)
        val dialog = AlertDialog.Builder(context).setView(view).create()
        CommonUtils.setOnClickAction(view.findViewById(R.id.cancel)) { dialog.dismiss() }
        CommonUtils.setOnClickAction(view.findViewById(R.id.delete), ClickActionInvoker(21, dialog, onConfirm))
        dialog.show()
    }

    fun showLoading(show: Boolean) {
        binding?.root?.findViewById<View>(R.id.fl_loading)?.isVisible = show
    }

    fun hideLoadingView() {
        showLoading(false)
    }

    /** Behind the loading view the list stays visible unless [dimmed]. */
    fun setLoadingBackground(dimmed: Boolean) {
        binding?.swipeList?.alpha = if (dimmed) 0.5f else 1f
    }

    /**
     * A row without a request id can never be fetched again: it is removed with its local files.
     * Returns whether the row was handled so.
     */
    fun deleteLocalFiles(entity: AvatarListChildEntity): Boolean {
        if (entity.requestId.isNotBlank()) return false
        AvatarListRepository.deleteLocalFiles(entity)
        entities = entities.filter { it !== entity }
        updateList(entities.isNotEmpty(), null)
        return true
    }

    /** Downloads [url] into the cache folder once; returns the local path, or null on failure. */
    suspend fun downloadAndSaveImage(url: String?, key: String?): String? = withContext(Dispatchers.IO) {
        if (url.isNullOrBlank()) return@withContext null
        val name = "history_" + (key ?: url).hashCode().toUInt() + ".jpeg"
        val file = File(requireContext().cacheDir, name)
        if (file.exists() && file.length() > 0) return@withContext file.absolutePath
        runCatching {
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file.absolutePath
        }.onFailure { file.delete() }.getOrNull()
    }

    /** Refreshes the job statuses from the server list, then shows the table again. */
    suspend fun pollRequestStatus(requestIds: Set<String>?, page: Int): Boolean {
        withContext(Dispatchers.IO) { AvatarRepository().refreshAvatars() }
        val loaded = CompletableDeferred<Unit>()
        loadEntities { loaded.complete(Unit) }
        loaded.await()
        return requestIds.isNullOrEmpty() || entities.none { it.requestId in requestIds && it.status != 1 }
    }

    /** A job that could not be opened: its status is fetched again from the server list. */
    suspend fun resetRequest(requestId: String) {
        pollRequestStatus(setOf(requestId), 0)
    }

    /**
     * An aging video opens as its notification opens it: a finished one on its result screen (the
     * video's url and the request id), a running one on its generate screen, which waits for it.
     * A finished animation opens as its notification (from 11) opens it: LaunchSubscriptionResult
     * starts its result screen with the animation's url and its first photo.
     * A finished AI photo pack opens as its notification (from 4) opens it, with the row's results.
     * A finished photo-to-video opens as its push (img2video, from 15) opens it, a finished hug as its
     * generate screen opens it: each result screen with the video's url.
     * Any other job opens its unfinished secondary edit, or a row that can't be fetched is dropped.
     */
    suspend fun tryOpenResult(entity: AvatarListChildEntity?): Boolean {
        if (entity == null) return false
        val context = context ?: return false
        if (entity.toolType == MundoFunc.AGING.value) {
            val status = AiTaskStatus.COMPANION.fromStatus(entity.status)
            if (status == AiTaskStatus.SUCCESS) {
                startActivity(
                    Intent(context, AiAgingResultActivity::class.java)
                        .putExtra("url", splitNonBlank(entity.resultList).firstOrNull() ?: "")
                        .putExtra("requestId", entity.requestId)
                )
                return true
            }
            if (status != null && status.isEnabled) {
                ClickActionInvoker(context, this, entity).invoke(0)
                return true
            }
        }
        val main = activity as? MainActivity
        if (entity.toolType == MundoFunc.ANIMATE_PHOTOS.value && main != null &&
            AiTaskStatus.COMPANION.fromStatus(entity.status) == AiTaskStatus.SUCCESS
        ) {
            val url = splitNonBlank(entity.resultList).firstOrNull() ?: ""
            main.lifecycleScope.launch(Dispatchers.IO, block = LaunchSubscriptionResult(entity.requestId, main, url, null, 6))
            return true
        }
        // A finished AI photo pack opens as its notification (from 4) opens it: MainLaunchCoroutine case 2 takes the
        // row's results and starts the confirm page (results not yet kept) or the result page.
        if (entity.toolType == MundoFunc.AI_PHOTO.value && main != null &&
            AiTaskStatus.COMPANION.fromStatus(entity.status) == AiTaskStatus.SUCCESS
        ) {
            main.lifecycleScope.launch(Dispatchers.IO) { app.callbacks.MainLaunchCoroutine(entity.requestId, main)() }
            return true
        }
        // A finished photo-to-video opens as MainActivity opens the img2video push (from 15): ResultNavigator starts
        // VideoResultActivity with the video's url (the row keeps no first frame; the screen finds its image itself).
        if (entity.toolType == MundoFunc.VIDEO.value && main != null &&
            AiTaskStatus.COMPANION.fromStatus(entity.status) == AiTaskStatus.SUCCESS
        ) {
            ResultNavigator.openResult(main, entity.requestId, splitNonBlank(entity.resultList).firstOrNull() ?: "", "")
            return true
        }
        // A finished hug opens as its generate screen opens it (hug.ResultCallback): AiHugResultActivity with the
        // video's url and the request id.
        if (entity.toolType == MundoFunc.AI_HUG.value &&
            AiTaskStatus.COMPANION.fromStatus(entity.status) == AiTaskStatus.SUCCESS
        ) {
            startActivity(
                Intent(context, AiHugResultActivity::class.java)
                    .putExtra("url", splitNonBlank(entity.resultList).firstOrNull() ?: "")
                    .putExtra("requestId", entity.requestId)
            )
            return true
        }
        viewmodel.GenerateTasks.reload(this, entity, entity.requestId)
        return true
    }

    companion object {
        /** A stored path list without blank entries. */
        @JvmStatic
        fun splitNonBlank(raw: String?): List<String> =
            if (raw.isNullOrBlank()) emptyList() else decodeStoredPathList(raw).filter { it.isNotBlank() }

        /** Fetches the job list from the server into the table and shows it. */
        @JvmStatic
        suspend fun refreshHistory(fragment: HistoryFragment) {
            withContext(Dispatchers.IO) { AvatarRepository().refreshAvatars() }
            fragment.loadEntities(null)
        }

        /** How often the running-task timer polls while a job runs. */
        const val RUNNING_POLL_MILLIS = 5_000L

        /** Polls the jobs that are still running (queued or processing). */
        @JvmStatic
        suspend fun fetchRunningResults(fragment: HistoryFragment) {
            val running = fragment.entities
                .filter { AiTaskStatus.COMPANION.fromStatus(it.status)?.isEnabled == true && it.requestId.isNotBlank() }
                .map { it.requestId }.toSet()
            if (running.isNotEmpty()) {
                fragment.pollRequestStatus(running, 0)
            }
        }

        /** Brings the rows with a secondary edit session up to date. */
        @JvmStatic
        suspend fun syncSecondaryEdits(fragment: HistoryFragment) {
            fragment.loadEntities(null)
        }

        /** The local paths of the results of [entity] (of [paths] when given), downloaded as needed. */
        @JvmStatic
        suspend fun buildResultPaths(
            fragment: HistoryFragment,
            entity: AvatarListChildEntity?,
            paths: List<String>?
        ): List<String> {
            val sources = paths ?: entity?.let { splitNonBlank(it.resultList) } ?: emptyList()
            return sources.mapIndexedNotNull { index, path ->
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    fragment.downloadAndSaveImage(path, (entity?.requestId ?: "") + "_" + index)
                } else {
                    path
                }
            }
        }
    }

    private fun isNetworkAvailable(): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
