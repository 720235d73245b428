/*
 * Shows each FilterBean as a titled row that holds its own horizontal list of FilterSubBean items.
 * The nested FilterDetailAdapter is created once per view holder and only refilled on bind. Taps
 * on the see-all view and on nested items go out through the two constructor callbacks.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.enhance.MixedItemDiffCallback
import com.ai.avatar.face.portrait.app.databinding.ItemFilterStyleContainerBinding
import com.ai.avatar.face.portrait.app.model.FilterBean
import com.ai.avatar.face.portrait.app.utils.setupHorizontalList

class FilterContainerAdapter(
    val callbackCompare: (FilterBean) -> Unit,
    private val callbackRvCompare: (com.ai.avatar.face.portrait.app.model.FilterSubBean) -> Unit
) : ListAdapter<FilterBean, ConstraintViewHolder>(MixedItemDiffCallback(10) as androidx.recyclerview.widget.DiffUtil.ItemCallback<FilterBean>) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConstraintViewHolder {
        val binding =
            ItemFilterStyleContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val rv = binding.rv
        // The nested adapter is built once per holder, so a recycled row keeps the same adapter
        // instance and only its data and selection change in onBindViewHolder.
        val mAdapter = FilterDetailAdapter { callbackRvCompare(it) }
        rv.adapter = mAdapter
        rv.setupHorizontalList(12)
        return ConstraintViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ConstraintViewHolder, position: Int) {
        val bean = getItem(position)
        val binding = holder.binding
        val title = binding.title
        title.text = bean.cateName
        val tvCompare = binding.tvSeeAll
        // The listener is replaced on every bind, so a recycled row reports the bean it shows now,
        // not the one it showed before.
        tvCompare.setOnClickListener {
            callbackCompare(bean)
        }
        val rv = binding.rv
        // The cast holds because onCreateViewHolder always installs a FilterDetailAdapter on this
        // list.
        val afRvAdapter = rv.adapter as FilterDetailAdapter
        with(afRvAdapter) {
            selectedUrl = bean.cateId
            submitList(bean.categoryList)
        }
    }

}
