/*
 * Adds bottom space below RecyclerView items. Every item except the last gets spacing, and the
 * last item gets lastItemSpacing if that is non-null; otherwise the last item gets no extra space
 * from this class. Values are multiplied by the display density unless inPixels is set.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    /**
     * Optional; when null, the last item keeps whatever bottom offset the base getItemOffsets call
     * left in the rect.
     */
    public final Integer lastItemSpacing;
    public final Integer spacing;
    // Spacing values are dp unless this is set, then they are used as pixels
    public final boolean inPixels;

    public BottomSpacingItemDecoration(Context context, Integer spacing, Integer lastItemSpacing, boolean inPixels) {
        this.context = context;
        this.spacing = spacing;
        this.lastItemSpacing = lastItemSpacing;
        this.inPixels = inPixels;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        // RecyclerView reports -1 when the view has no adapter position, for example while it is
        // being removed, and then no offset is set.
        if (position != -1) {
            if (position != itemCount - 1) {
                // Example: spacing 9 at density 1.5 gives 13.5, and the int cast truncates it to
                // 13 pixels rather than rounding up.
                rect.bottom = !this.inPixels ? (int) (this.spacing * this.context.getResources().getDisplayMetrics().density) : this.spacing;
            } else if (this.lastItemSpacing != null) {
                rect.bottom = !this.inPixels ? (int) (this.lastItemSpacing * this.context.getResources().getDisplayMetrics().density) : this.lastItemSpacing;
            }
        }
    }
}
