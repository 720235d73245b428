/*
 * Row holder that keeps the views of one retouch option row, found once when the row is inflated,
 * so binding needs no further lookups. The LinearLayout passed second becomes the item view.
 */
package app.retouch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

public final class RetouchOptionViewHolder
extends RecyclerView.ViewHolder {
    /**
     * The adapter that created this holder, read during binding for its selected id.
     */
    public final RetouchOptionAdapter adapter;
    public final ImageFilterView coverView;
    public final TextView titleView;
    public final LinearLayout coinContainer;
    public final TextView coinCostView;
    /**
     * Null for the tool option layout, which has no selection border, so users must check before
     * touching it.
     */
    public final View selectedBorder;

    public RetouchOptionViewHolder(RetouchOptionAdapter retouchOptionAdapter, LinearLayout linearLayout, ImageFilterView imageFilterView, TextView textView, LinearLayout linearLayout2, TextView textView2, View view) {
        super(linearLayout);
        this.adapter = retouchOptionAdapter;
        this.coverView = imageFilterView;
        this.titleView = textView;
        this.coinContainer = linearLayout2;
        this.coinCostView = textView2;
        this.selectedBorder = view;
    }
}
