/*
 * Lists enhance filter choices in a RecyclerView with exactly one selected row and reports each
 * new choice through onItemSelected. selectedPosition is the only selection state. A click moves
 * it, rebinds just the old and new rows with a selection payload, then fires the callback. A
 * payload rebind only restyles the check icon and thumbnail margins, so the name and bitmap are
 * not set again. Position 0 is selected at start and after clearSelection.
 */
package app.enhance

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.R

class EnhanceFilterAdapter(
    private val onItemSelected: (EnhanceFilterItem) -> Unit
) : ListAdapter<EnhanceFilterItem, StyleViewHolder>(MixedItemDiffCallback(0) as androidx.recyclerview.widget.DiffUtil.ItemCallback<EnhanceFilterItem>) {

    /**
     * This is a list index, not an item identity, so it does not follow an item when the list is
     * replaced. getSelectedItem checks its bounds before use.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_enhance_filter, parent, false)
        return StyleViewHolder(view)
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        val item = getItem(position)
        holder.nameView.text = item.name
        holder.thumbnail.setImageBitmap(item.filterBitmap)
        applySelectionStyle(holder, position)
        holder.itemView.setOnClickListener {
            // The position is read at click time, not taken from bind. Clicks are ignored on a row
            // that is leaving the list (NO_POSITION) and on the row that is already selected, so
            // the callback never fires twice for the same choice.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION || pos == selectedPosition) return@setOnClickListener
            val prev = selectedPosition
            selectedPosition = pos
            notifyItemChanged(prev, PAYLOAD_SELECTION_CHANGED)
            notifyItemChanged(pos, PAYLOAD_SELECTION_CHANGED)
            // The callback runs only after both rows are queued for restyling.
            onItemSelected(item)
        }
    }

    private fun applySelectionStyle(holder: StyleViewHolder, position: Int) {
        val isSelected = position == selectedPosition
        holder.selectedIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
        // For example, at display density 3.0 the value is 2.5 × 3 = 7.5 px, which toInt truncates
        // to 7 px on each side. Unselected rows get 0.
        val marginDp = if (isSelected) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                SELECTED_MARGIN_DP,
                BaseApplication.instance.resources.displayMetrics
            ).toInt()
        } else {
            0
        }
        val lp = holder.thumbnail.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(marginDp, marginDp, marginDp, marginDp)
        // The params are assigned back to the thumbnail so the changed margins are applied.
        holder.thumbnail.layoutParams = lp
    }

    override fun onBindViewHolder(
        holder: StyleViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any payload list that holds the selection marker skips the full bind. An empty list, as
        // for a new or fully changed row, falls through to super, which calls the two-argument
        // bind.
        if (payloads.contains(PAYLOAD_SELECTION_CHANGED)) {
            applySelectionStyle(holder, position)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun getSelectedItem(): EnhanceFilterItem? {
        // Returns null for an empty list, or when the list has shrunk below the stored index.
        return if (selectedPosition in 0 until itemCount) getItem(selectedPosition) else null
    }

    fun clearSelection(notifyCallback: Boolean) {
        // Does nothing on an empty list. If the old index was already 0, row 0 gets two payload
        // rebinds. The callback fires only when notifyCallback is true.
        if (itemCount > 0) {
            val prev = selectedPosition
            selectedPosition = 0
            notifyItemChanged(prev, PAYLOAD_SELECTION_CHANGED)
            notifyItemChanged(selectedPosition, PAYLOAD_SELECTION_CHANGED)
            if (notifyCallback) getSelectedItem()?.let { onItemSelected(it) }
        }
    }

    companion object {
        private const val PAYLOAD_SELECTION_CHANGED = "selection_changed"
        private const val SELECTED_MARGIN_DP = 2.5f
    }
}
