/*
 * Shows the home screen: it builds its view binding by hand, loads a cached home JSON through
 * HomeViewModel and renders it as a list of sections. onViewCreated sets up the toolbar and the
 * coin entry, binds the coin entry to a shared global view model, installs the adapter, sets the
 * state to loading and starts loadHomeCache on the IO dispatcher. Each HomeCacheBean emitted by
 * homeData goes to renderCache, which parses it with Gson, localizes titles and submits a flat
 * list to the adapter, or shows the error view instead. The companion object holds the analytics
 * helpers and the notification-settings flow.
 */
package app.aitools

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v4.media.session.o02z
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.HomeAdapter
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.HomeBean
import com.ai.avatar.face.portrait.app.model.HomeCacheBean
import com.ai.avatar.face.portrait.app.model.MundoBean
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean
import com.ai.avatar.face.portrait.app.ui.customview.PageErrTipsView
import com.ai.avatar.face.portrait.app.ui.customview.StatusBar
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.LanguageUtils
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.databinding.FragmentHomeBinding
import app.ads.DialogBuilder
import app.media.view.ErrorType
import flows.FlowObservers
import app.retouch.DefaultProviderFactory as DialogNegativeClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callbacks.KeyedDelegate as DelegateHolder
import app.callbacks.NotificationPermissionCallback as DialogPositiveClickListener
import app.callbacks.NotificationPermissionCallback
import app.tasks4.TaskRunner
import app.toolbar.TopToolbarBinding
import app.viewmodel.EmptyUiState
import app.viewmodel.StyleViewModel2 as GlobalViewModel
import app.viewmodel.HomeUiState
import app.viewmodel.HomeViewModel
import app.viewmodel.LoadingUiState

class HomeFragment : BindingFragment<FragmentHomeBinding>() {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so renderCache's safe call submits
     * nothing when no view exists.
     */
    private var adapter: HomeAdapter? = null
    @JvmField
    var homeCache: HomeCacheBean? = null
    /**
     * Registered while the fragment is being constructed, because the Activity Result API only
     * accepts registrations made before the fragment is created; openNoticeSettings launches it.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ToolNotificationCallback(this)
    )
    val viewModel: HomeViewModel by viewModels()
    /**
     * Holds the popular tools from the last successful render and is replaced on each one; it
     * stays empty until the first render.
     */
    @JvmField var pendingItems: List<MundoBean> = emptyList()
    /**
     * Reads homeState anew on each access, so the error choice in renderCache reflects the state
     * at render time.
     */
    private val currentHomeState: HomeUiState get() = viewModel.homeState.value



    /**
     * Checks the required views in a fixed order, and missingId always holds the ID being checked,
     * so the exception names the first one absent. For example, if loading and rvContent exist but
     * statusBar does not, the message names statusBar. The status bar is checked but is not passed
     * into the binding.
     */
    override fun createBinding(): FragmentHomeBinding {
        val view = layoutInflater.inflate(R.layout.fragment_home, null, false)
        var missingId = R.id.loading
        val loading = view.findViewById<ProgressBar>(R.id.loading)
        if (loading != null) {
            missingId = R.id.rvContent
            val rvContent = view.findViewById<RecyclerView>(R.id.rvContent)
            if (rvContent != null) {
                missingId = R.id.statusBar
                if (view.findViewById<StatusBar>(R.id.statusBar) != null) {
                    missingId = R.id.top_toolbar
                    val topToolbar = view.findViewById<View>(R.id.top_toolbar)
                    if (topToolbar != null) {
                        val topToolbarBinding = TopToolbarBinding.bind(topToolbar)
                        missingId = R.id.view_hint
                        val viewHint = view.findViewById<PageErrTipsView>(R.id.view_hint)
                        if (viewHint != null) {
                            return FragmentHomeBinding(
                                loading,
                                view as ConstraintLayout,
                                rvContent,
                                viewHint,
                                topToolbarBinding
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Logs the click with source "entrance" before passing the tool and the context to o06f.p.
     */
    fun onToolClick(tool: MundoBean) {
        logContentClick(tool.toolType.toString(), tool.title, "entrance")
        o06f.p(requireContext(), tool, "entrance")
    }

    /**
     * The loading spinner is hidden first, so it goes away on success, on an empty cache and on
     * failure alike. Any Throwable thrown while parsing or building the list, such as malformed
     * JSON, lands in the catch block, which picks the error type the same way as the empty-cache
     * branch.
     */
    fun renderCache(cache: HomeCacheBean?) {
        try {
            binding.loading.visibility = View.GONE
            if (cache != null && !cache.json.isNullOrEmpty()) {
                binding.viewHint.hide()
                binding.rvContent.visibility = View.VISIBLE

                val gson = Gson()
                val home = gson.fromJson(cache.json, HomeBean::class.java)

                val flat = ArrayList<MundoSectionsBean>()


                // apply returns the same instances, so the parsed tools are localized in place and
                // the list holds those very objects.
                val popular = home.tools.map { bean ->
                    bean.apply {
                        localizeBean(this)
                    }

            }
                pendingItems = popular
                // The popular section gets sectionId -101 and is added only when tools exist; with
                // three tools the list starts with one -101 section holding all three.
                if (popular.isNotEmpty()) {
                   flat.add(MundoSectionsBean(
                       sectionId = -101,
                       resource = popular
                   ))
                }
                flat.addAll(buildSections(home))
                // A -102 section is always appended last, so a successful parse submits at least
                // one item even when there are no tools and no sections.
                flat.add(MundoSectionsBean(
                    sectionId = -102
                ))
                adapter?.submitList(flat)
            } else {
                // Offline gives NETWORK; online gives NO_CONTENT only when currentHomeState is
                // EmptyUiState, otherwise UNKNOWN.
                val errorType: ErrorType = if (o05v.c(requireContext())) {
                    if (this.currentHomeState == EmptyUiState) {
                        ErrorType.NO_CONTENT
                    } else {
                        ErrorType.UNKNOWN
                    }
                } else {
                    ErrorType.NETWORK
                }
                this.showErrorState(errorType)
            }
        } catch (throwable: Throwable) {
            val errorType: ErrorType = if (o05v.c(requireContext())) {
                if (this.currentHomeState == EmptyUiState) {
                    ErrorType.NO_CONTENT
                } else {
                    ErrorType.UNKNOWN
                }
            } else {
                ErrorType.NETWORK
            }
            this.showErrorState(errorType)
        }
    }

    /**
     * Leaves the loading spinner alone, since renderCache has already hidden it before calling
     * here.
     */
    private fun showErrorState(errorType: ErrorType) {
        PageErrTipsView.showError(this.binding.viewHint, errorType)
        this.binding.rvContent.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the coin display is refreshed each time the user returns to
        // this screen.
        binding.topToolbar.coinEntry.updateCoinDisplay(null)
    }

    override fun onDestroyView() {
        // Detaching the adapter before super lets the RecyclerView drop it with the view, and
        // nulling the field makes later submitList calls no-ops.
        binding.rvContent.adapter = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        o02z.t(null, "home_tab_page_show")

        binding.topToolbar.title.setText(R.string.home)
        binding.topToolbar.container.setBackgroundResource(R.color.common_card)

        binding.topToolbar.toolbar.updateLayoutParams<ViewGroup.LayoutParams> {
            height = resources.getDimensionPixelSize(R.dimen.home_toolbar_height)
        }

        // Top toolbar
        binding.topToolbar.coinEntry.visibility = View.VISIBLE
        CommonUtils.setOnClickAction(binding.topToolbar.coinEntry, HomeActionHandler(this, 1))

        val coinEntry = binding.topToolbar.coinEntry
        val lifecycleOwner = viewLifecycleOwner
        val context = requireContext()

        // The shared global view model is created on first use
        if (o05v.p011 == null) {
            val application = context.applicationContext as Application
            // Built from the application context rather than the fragment, so the shared instance
            // is not tied to this fragment's lifecycle.
            o05v.p011 = GlobalViewModel(application)
        }
        val globalVm = o05v.p011
        coinEntry.bindViewModel(lifecycleOwner, globalVm)
        // Recycler view
        val adapter = HomeAdapter(app.home.ToolClickListener(this, requireContext()))
        binding.rvContent.adapter = adapter
        CommonUtils.setupGridList(binding.rvContent, 20, null, false)
        this.adapter = adapter

        // Fragment result listener
        childFragmentManager.setFragmentResultListener(
            "home_all_tools_click",
            viewLifecycleOwner,
            ToolNotificationCallback(this)
        )

        // Loading / error
        binding.loading.visibility = View.VISIBLE
        binding.viewHint.setOnTryAgainClickListener(TaskRunner(16, this))

        // ViewModel
        val vm = viewModel
        // Resetting the state to LoadingUiState before loading means that a null cache rendered
        // before loadHomeCache updates the state gives UNKNOWN rather than NO_CONTENT when online.
        vm.homeState.value = LoadingUiState
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.loadHomeCache()
        }
        // Every emission rebuilds and resubmits the whole list, so later cache updates replace
        // what is shown.
        FlowObservers.observeFlow(viewModel.homeData, viewLifecycleOwner) { cache ->
           renderCache(cache)
        }
        viewModel.homeStateOut.observe(
          viewLifecycleOwner  ,  DelegateHolder( 13, HomeActionHandler(this, 0))
        )

    }

    companion object {
        @JvmStatic
        fun openNoticeSettings(fragment: HomeFragment, context: Context) {
            val mmkv = MMKV.defaultMMKV()
            val shouldOpenSettings = mmkv.decodeBool("pref_should_open_notice_setting", false)

            if (shouldOpenSettings) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // ACTION_APPLICATION_DETAILS_SETTINGS takes a "package:<name>" URI to choose which
                // app's page to open.
                intent.data = Uri.fromParts("package", context.packageName, null)
                fragment.settingsLauncher.launch(intent)
            } else {
                DialogBuilder(3).apply {
                    this.host = fragment
                    this.positiveListener = DialogPositiveClickListener(1, context, fragment)
                    this.negativeListener = DialogNegativeClickListener(21)
                }.show()
            }
        }


        @JvmStatic
        fun logComingSoonSelect(fragment: HomeFragment, tool: MundoBean) {
            val bundle = Bundle().apply {
                putInt("toolType", tool.toolType)
                putString("styleId", tool.styleId)
            }
            o02z.t(bundle, "home_coming_soon_select")
        }

        /**
         * Overwrites title and remark only when a translation exists and is non-empty; otherwise
         * the values from the server stay.
         */
        private fun localizeBean(bean: MundoBean) {
            bean.lans?.let { LanguageUtils.translate(it) }
                ?.takeIf { it.isNotEmpty() }
                ?.let { bean.title = it }

            bean.remarkLans?.let { LanguageUtils.translate(it) }
                ?.takeIf { it.isNotEmpty() }
                ?.let { bean.remark = it }
        }

        /**
         * Splits the sections by layout_type while keeping their relative order, so types [1, 4,
         * 2, 4] come out as [1, 2, 4, 4]. The returned list holds the same parsed section objects,
         * which are changed in place.
         */
        private fun buildSections(bean: HomeBean): ArrayList<MundoSectionsBean> {
            val result = ArrayList<MundoSectionsBean>()

            val featured = mutableListOf<Any>()
            val others = mutableListOf<Any>()

            bean.sections.forEach { section ->
                if (section.layout_type == 4) featured.add(section)
                else others.add(section)
            }

            // Sections with layout type 4 are moved to the end
            val sorted = others + featured
            for (item in sorted) {
                item as MundoSectionsBean
                // A non-empty translation replaces the section name, and the result is then copied
                // into every tool of that section before the tool itself is localized.
                val translated = item.lans?.let { LanguageUtils.translate(it) }
                if (!translated.isNullOrEmpty()) {
                    item.sectionName = translated
                }
                val sectionName = item.sectionName
                item.resource.forEach { tool ->
                    tool.sectionName = sectionName
                    localizeBean(tool)
                }
            }
            result.addAll(sorted as Collection<MundoSectionsBean>)
            return result
        }

        fun logContentClick(toolType: String?, title: String?, source: String?) {
            val bundle = Bundle().apply {
                putString("id", toolType)
                putString("catename", title)
                putString("source", source)
            }
            o02z.t(bundle, "home_content_click")
        }

        @JvmStatic
        fun logContentClickAll(fragment: HomeFragment, toolType: String?, title: String?, source: String?) {
            val bundle = Bundle().apply {
                putString("id", toolType)
                putString("catename", title)
                putString("source", source)
            }
            o02z.t(bundle, "home_content_click_all")
        }
    }
}
