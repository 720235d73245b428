/*
 * Builds the home feed from MundoSectionsBean sections, mapping each one to one of six view types
 * by sectionId and layout_type. View types 2, 4 and 6 host a nested horizontal list. When such a
 * row is recycled, its LayoutManager state is saved into stateStore under sectionStateKey, and it
 * is restored once the next submitList of that section's resources completes. submitList drops
 * empty ordinary sections and prunes saved states whose keys no longer appear. All clicks go out
 * through sectionListener, either directly or through a HomeToolClickHandler.
 */
package app.ui.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.enhance.MixedItemDiffCallback
import com.ai.avatar.face.portrait.app.databinding.ItemHomeBannerBinding
import com.ai.avatar.face.portrait.app.databinding.ItemHomeCommonSectionBinding
import com.ai.avatar.face.portrait.app.databinding.ItemHomeCoreFuncBinding
import com.ai.avatar.face.portrait.app.databinding.ItemHomeSectionBannerBinding
import com.ai.avatar.face.portrait.app.databinding.ItemHomeSectionGridBinding
import com.ai.avatar.face.portrait.app.databinding.ItemHomeWantsMoreBinding
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean
import com.ai.avatar.face.portrait.app.utils.CommonUtils.dpToPx
import com.ai.avatar.face.portrait.app.utils.setOnClickAction
import com.ai.avatar.face.portrait.app.utils.setupHorizontalList
import java.util.LinkedHashMap

class HomeAdapter(@JvmField val sectionListener: app.home.ToolClickListener) :
    ListAdapter<MundoSectionsBean, RecyclerView.ViewHolder>(MixedItemDiffCallback(11) as androidx.recyclerview.widget.DiffUtil.ItemCallback<MundoSectionsBean>) {

    companion object {

        // 1 顶部轮播，2 核心功能，3 底部反馈，4 横向列表，5 轮播 section，6 网格 section
        private fun getViewType(sectionBean: MundoSectionsBean): Int {
            // The three negative sectionIds are fixed slots and take precedence over layout_type;
            // any other section is chosen by layout_type. For example, layout_type 2 gives 6 and 3
            // gives 5, while 4 or any other value falls through to 4.
            return when (sectionBean.sectionId) {
                -102 -> 3
                -101 -> 2
                -100 -> 1
                else -> when (sectionBean.layout_type) {
                    2 -> 6
                    3 -> 5
                    else -> 4
                }
            }
        }

        /**
         * 生成 Section 唯一 key：sectionId|viewType|layout_type|sectionName
         */
        private fun sectionStateKey(bean: MundoSectionsBean): String {
            val viewType = getViewType(bean)
            // The key includes layout_type and sectionName, so a section whose name or layout
            // changes gets a new key and does not pick up the old scroll state. For example,
            // sectionId 7, layout_type 2 and name Hot give 7|6|2|Hot.
            return buildString {
                append(bean.sectionId)
                append("|")
                append(viewType)
                append("|")
                append(bean.layout_type)
                append("|")
                append(bean.sectionName)
            }
        }
    }

    // =========================
    // Pool
    // =========================

    // 业务类型内部 item 复用池
    private val coreFuncPool = RecyclerView.RecycledViewPool()
    /**
     * Each pool is shared by the nested lists of every row of one view type, so item views that
     * leave one row can be reused by another row of the same type; each type keeps its own pool.
     */
    private val commonSectionPool = RecyclerView.RecycledViewPool()
    private val gridSectionPool = RecyclerView.RecycledViewPool()

    // 状态保存/恢复相关
    private val stateStore = LinkedHashMap<String, Parcelable?>()



    override fun getItemViewType(position: Int): Int {
        return getViewType(getItem(position))
    }

    // ============== Bind ==============
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = getItem(position)
        // The lookup uses the same key that onViewRecycled writes under, so a row that scrolls
        // back into view finds its earlier nested position. The value is null when the key was
        // never saved or was pruned by submitList.
        val key = sectionStateKey(bean)
        val savedState = stateStore[key]

        // Dispatch goes by holder class, which onCreateViewHolder ties one-to-one to view types;
        // FrameViewHolder2 needs no bean.
        when (holder) {
            is MundoBannerViewHolder -> bindBanner(holder, bean)
            is HomeToolViewHolder2 -> bindTool(holder, bean, key,savedState)
            is FrameViewHolder2 -> bindFrame(holder)
            is SectionHolder -> bindHorizontalSection(holder, bean, key,savedState)
            is GroupViewHolder -> bindBannerSection(holder, bean)
            is LinearViewHolder -> bindGridSection(holder, bean, key,savedState)
        }
    }

    // ============== Create ==============
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1, 2, 3, 5 and 6 lands in the else branch, so type 4 and any
        // unexpected value get a horizontal list section.
        return when (viewType) {

            // 推广/轮播位
            1 -> MundoBannerViewHolder(
                this,
                ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // 核心能力（工具效果）
            2 -> {
                val binding =
                    ItemHomeCoreFuncBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val rv = binding.rv
                // Each nested list gets its own HomeToolClickHandler with a different int: 0 here,
                // 1 for the grid, 2 for the horizontal list and 4 for the banner section.
                rv.adapter = MundoAdapter(HomeToolClickHandler(this, 0))
                rv.setupHorizontalList(8)
                rv.setRecycledViewPool(coreFuncPool)
                // Item animations are turned off for nested lists, so refilling them on every
                // rebind does not animate.
                rv.itemAnimator = null
                HomeToolViewHolder2(this, binding)
            }

            // 底部反馈位
            3 -> FrameViewHolder2(
                this,
                ItemHomeWantsMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // 轮播 section
            5 -> GroupViewHolder(
                this,
                ItemHomeSectionBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // 网格 section
            6 -> {
                val binding =
                    ItemHomeSectionGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val rv = binding.rv
                val gridAdapter = MundoGridAdapter(HomeToolClickHandler(this, 1))
                rv.adapter = gridAdapter
                // With HORIZONTAL orientation, the span count of 2 gives two rows that scroll
                // sideways; span sizes come from MundoSpanSizeLookup over the same adapter.
                val manager = GridLayoutManager(parent.context, 2, RecyclerView.HORIZONTAL, false)
                manager.spanSizeLookup = MundoSpanSizeLookup(gridAdapter)
                // Sets how many items the manager prefetches when this nested list first nears the
                // screen inside the outer list.
                manager.initialPrefetchItemCount = 10
                rv.layoutManager = manager
                rv.setRecycledViewPool(gridSectionPool)
                rv.itemAnimator = null
                // The count check keeps the spacing decoration from being added a second time to
                // the same list.
                if (rv.itemDecorationCount == 0) {
                    rv.addItemDecoration(GridSpacingDecoration(dpToPx(8), dpToPx(8)))
                }
                LinearViewHolder(this, binding)
            }

            // 横向列表 section
            else -> {
                val binding =
                    ItemHomeCommonSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val rv = binding.rv
                rv.adapter = SectionDetailAdapter(HomeToolClickHandler(this, 2))
                val manager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                manager.initialPrefetchItemCount = 10
                rv.layoutManager = manager
                rv.setupHorizontalList(8)
                rv.setRecycledViewPool(commonSectionPool)
                rv.itemAnimator = null
                SectionHolder(this, binding)
            }
        }
    }


    // Binding
    private fun bindBanner(holder: MundoBannerViewHolder, bean: MundoSectionsBean) {
        // holder.items and currentBean show whether this exact resource list is already installed.
        // If it is, the adapter is kept and only the index is restored; otherwise a new
        // HomeBannerAdapter is set and the index resets to 0.
        holder.mundoList = bean.resource
        val binding = holder.binding
        val indicatorView = binding.bannerIndicatorView
        val autoBannerView = binding.bannerView
        indicatorView.isVisible = bean.resource.size > 1
        indicatorView.setIndicatorCount(bean.resource.size)
        val curIndex =
            if (holder.items == bean.resource && holder.currentBean != null) {
                // Clamps the old index into the current list. For example, currentIndex 5 with 3
                // resources gives 2, and an empty list gives coerceIn(0, 0), which is 0.
                holder.currentIndex.coerceIn(0, (bean.resource.size - 1).coerceAtLeast(0))
            } else 0
        indicatorView.selectIndex(curIndex)
        if (holder.items == bean.resource && holder.currentBean != null) {
            // post runs observeOnPageSelected after the current pass on the UI thread; the reuse
            // path passes 0 and the new-adapter path passes 1.
            autoBannerView.post {
                holder.observeOnPageSelected(bean.resource, 0)
            }
        } else {
            holder.items = bean.resource
            holder.currentIndex = 0
            holder.currentBean = HomeBannerAdapter(
                bean.resource,
                app.action.LambdaDispatcher(8, holder, this),
                app.enhance.LambdaDispatcher(14, holder)
            )
            autoBannerView.setAdapter(holder.currentBean).removeIndicator()
            autoBannerView.post {
                holder.observeOnPageSelected(bean.resource, 1)
            }
        }
    }

    private fun bindTool(
        holder: HomeToolViewHolder2,
        bean: MundoSectionsBean,
        key: String,
        savedState: Parcelable?
    ) {
        // holder.text carries the state key, so onViewRecycled can save this list's scroll state
        // under it.
        holder.text = key
        val list = bean.resource
        val rv = holder.binding.rv
        val mAdapter = rv.adapter as MundoAdapter

        // Restoring in the submitList commit callback applies the saved position only after the
        // new items are in the adapter.
        mAdapter.submitList(list) {
            val lm = holder.binding.rv.layoutManager
            lm?.onRestoreInstanceState(savedState)
        }
    }

    private fun bindFrame(holder: FrameViewHolder2) {
        val tvFeedback = holder.binding.tvFeedback
        val rv = holder.adapter
        // A feedback click belongs to no section, so sectionListener gets a null bean with code 5.
        tvFeedback.setOnClickAction {
            rv.sectionListener(null, 5)
        }
    }

    private fun bindHorizontalSection(
        holder: SectionHolder,
        bean: MundoSectionsBean,
        key: String,
        savedState: Parcelable?
    ) {
        val mAdapter = holder.adapter
        // 记录当前 key
        holder.sectionTitle = key
        val binding = holder.binding
        val title = binding.title
        val tvTryNow = binding.tvTryNow
        val ivSeeAll = binding.ivSeeAll

        title.text = bean.sectionName
        // layout_type 4 shows the try-now text instead of the see-all icon. Both listeners are set
        // either way, with codes 0 and 1, so whichever view is visible decides what is reported.
        val isStyle = bean.layout_type == 4
        tvTryNow.isVisible = isStyle
        ivSeeAll.isVisible = isStyle.not()
        ivSeeAll.setOnClickAction {
            mAdapter.sectionListener(bean, 0)
        }
        tvTryNow.setOnClickAction {
            mAdapter.sectionListener(bean, 1)
        }
        // Each resource item is stamped with its section name before submission; this changes the
        // beans in the incoming list.
        bean.resource.forEach {
            it.sectionName = bean.sectionName
        }
        val rv = binding.rv
        val afRvAdapter = rv.adapter as SectionDetailAdapter
        afRvAdapter.submitList(bean.resource) {
            val lm = holder.binding.rv.layoutManager
            lm?.onRestoreInstanceState(savedState)
        }
    }

    private fun bindBannerSection(holder: GroupViewHolder, bean: MundoSectionsBean) {
        holder.items = bean.resource
        val binding = holder.binding
        val title = binding.title
        title.text = bean.sectionName
        bean.resource.forEach {
            it.sectionName = bean.sectionName
        }
        // If this holder already shows this very resource list with an adapter in place, the
        // adapter is kept. The title and item section names above are still refreshed.
        if (holder.selected == bean.resource && holder.listener != null) {
            return
        }
        holder.selected = bean.resource
        val autoBannerView = binding.bannerView
        holder.listener =
            BannerDetailAdapter(bean.resource, HomeToolClickHandler(this, 4))
        autoBannerView.setAdapter(holder.listener).removeIndicator()
    }

    private fun bindGridSection(
        holder: LinearViewHolder,
        bean: MundoSectionsBean,
        key: String,
        savedState: Parcelable?
    ) {
        // The key is stored on the holder for onViewRecycled, the same way as in bindTool and
        // bindHorizontalSection.
        holder.title = key
        val binding = holder.binding
        val title = binding.title
        title.text = bean.sectionName
        val ivSeeAll = binding.ivSeeAll
        ivSeeAll.setOnClickAction {
            holder.adapter.sectionListener(bean, 2)
        }
        val rv = binding.rv
        bean.resource.forEach {
            it.sectionName = bean.sectionName
        }
        val afRvAdapter = rv.adapter as MundoGridAdapter
        afRvAdapter.submitList(bean.resource) {
            val lm = holder.binding.rv.layoutManager
            lm?.onRestoreInstanceState(savedState)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Saves the nested LayoutManager state under the key written at bind; a holder that was
        // never bound has a null key and saves nothing. Banner, banner section and feedback rows
        // keep no state here.
        when (holder) {
            is HomeToolViewHolder2 -> {
                holder.text?.let { k ->
                    val lm = holder.binding.rv.layoutManager
                    stateStore[k] = lm?.onSaveInstanceState()
                }

            }

            is SectionHolder -> {
                holder.sectionTitle?.let { k ->
                    val lm = holder.binding.rv.layoutManager
                    stateStore[k] = lm?.onSaveInstanceState()
                }
            }

            is LinearViewHolder -> {
                holder.title?.let { k ->
                    val lm = holder.binding.rv.layoutManager
                    stateStore[k] = lm?.onSaveInstanceState()
                }
            }
        }
        super.onViewRecycled(holder)
    }

    override fun submitList(list: List<MundoSectionsBean>?) {
        val filtered = ArrayList<MundoSectionsBean>().apply {
            // Callers must pass a non-null list, since list!! throws otherwise. The three
            // fixed-slot sections are kept even when empty, while other sections are kept only if
            // they have resources.
            list!!.forEach { bean ->
                val keep = when (bean.sectionId) {
                    -102,
                    -101,
                    -100 -> true

                    else -> bean.resource.isNotEmpty()
                }
                if (keep) add(bean)
            }
        }

        // Keys are built from the filtered list, so a section dropped for being empty also loses
        // its saved state.
        val newKeys = filtered.fold(
            initial = HashSet<String>(),
            operation = { acc, b -> acc.add(sectionStateKey(b)); acc }
        )
        // retainAll on the key view removes entries from stateStore itself, so it only holds
        // sections in the new list. For example, keys A and B with new keys B and C leave only B.
        stateStore.keys.retainAll(newKeys)
        // The filtered list, not the caller's, reaches ListAdapter, so getItem positions refer
        // only to kept sections.
        super.submitList(filtered)
    }


}
