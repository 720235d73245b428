/*
 * Shows filter categories as single-TextView rows, one per FilterBean, and marks the row at
 * selectedPosition as selected. A full bind sets the category name, a click listener and the
 * selected state. A bind whose payloads contain the adapter's own selectPayload token only
 * refreshes the selected state and leaves the text and listener as they were.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding;
import app.enhance.MixedItemDiffCallback;
import app.filter.callback.FilterActivityAction;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.FilterBean;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

public final class FilterCategoryAdapter extends ListAdapter {
    /**
     * Adapter position of the selected category; it starts at 0 and is compared with each bound
     * position.
     */
    public int selectedPosition;
    public final FilterActivityAction listener;
    /**
     * Identity token: only this exact object in a payload list triggers the cheap selection-only
     * rebind.
     */
    public final Object selectPayload;

    public FilterCategoryAdapter(FilterActivityAction filterActivityAction) {
        super(new MixedItemDiffCallback(8));
        this.listener = filterActivityAction;
        this.selectPayload = new Object();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterCategoryViewHolder holder = (FilterCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        FilterBean filterBean = (FilterBean) item;
        TextPairBinding textPairBinding = holder.binding;
        textPairBinding.textB.setText(filterBean.getCateName());
        // The listener captures the position as of this bind, not the holder's live position.
        textPairBinding.textA.setOnClickListener(new PositionClickListener(i, 1, holder.adapter));
        textPairBinding.textB.setSelected(holder.adapter.selectedPosition == i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = app.format.FormatNames.inflate(parent, R.layout.item_filter_category, parent, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a TextView. The binding receives that one view for both
        // of its view slots, so text, click and selection all land on the same view.
        TextView textView = (TextView) inflate;
        return new FilterCategoryViewHolder(this, new TextPairBinding(textView, textView, 2));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List payloads) {
        FilterCategoryViewHolder holder = (FilterCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.contains(this.selectPayload)) {
            holder.binding.textB.setSelected(holder.adapter.selectedPosition == i);
        } else {
            // Any other payload, or none, falls back to the default path, which ends in the full
            // two-argument bind.
            super.onBindViewHolder(holder, i, payloads);
        }
    }
}
