package com.google.android.material.datepicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerPageBinding;
import app.ui.adapter.FilterCategoryAdapter;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterActivity;

/**
 * Keeps the filter screen's category strip in step with its list: the group at the top of the
 * list is the category marked in the strip, and the strip scrolls to show it.
 */
public final class a_2 extends RecyclerView.OnScrollListener {
    public final FilterActivity activity;
    public final RecyclerView recyclerView;

    public a_2(FilterActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        FilterCategoryAdapter adapter = this.activity.categoryAdapter;
        if (!(layoutManager instanceof LinearLayoutManager) || adapter == null) {
            return;
        }
        int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION || position == adapter.selectedPosition) {
            return;
        }
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(previous, adapter.selectPayload);
        adapter.notifyItemChanged(position, adapter.selectPayload);
        ((RecyclerPageBinding) this.activity.getBinding()).secondList.scrollToPosition(position);
    }
}
