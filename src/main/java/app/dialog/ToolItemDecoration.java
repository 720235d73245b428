/*
 * RecyclerView item offsets with two behaviours chosen by kind. Kind 0 splits a gutter between the
 * two columns of a grid, taking right-to-left layouts into account. Any other kind puts a fixed
 * left gap, read from a dimension resource, before every item except the first.
 */
package app.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ToolItemDecoration extends RecyclerView.ItemDecoration {
    public final int kind;

    public ToolItemDecoration(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, final RecyclerView.State state) {
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter((Object) outRect, "outRect");
                Intrinsics.checkNotNullParameter((Object) state, "state");
                final int childAdapterPosition = parent.getChildAdapterPosition(view);
                // The first item at position 0, and items with no adapter position (-1, as during
                // removal), get no left gap.
                if (childAdapterPosition != -1 && childAdapterPosition > 0) {
                    outRect.left = parent.getContext().getResources().getDimensionPixelSize(R.dimen.try_more_tab_spacing);
                    return;
                }
                return;
            }

            case 0: {
                Intrinsics.checkNotNullParameter((Object) outRect, "outRect");
                Intrinsics.checkNotNullParameter((Object) state, "state");
                final int childAdapterPosition2 = parent.getChildAdapterPosition(view);
                // An item with no adapter position keeps zero offsets.
                if (childAdapterPosition2 == -1) {
                    return;
                }
                // For example, in left-to-right layout position 4 is even, so b differs from b2
                // and the item gets left 0 and right 5 dp. Position 5 gets left 5 dp and right 0.
                // A layout direction of 1 is RTL, which flips both cases.
                final boolean b = childAdapterPosition2 % 2 == 0;
                final boolean b2 = parent.getLayoutDirection() == 1;
                int left;
                if (b != b2) {
                    left = 0;
                } else {
                    left = CommonUtils.dpToPx(5);
                }
                outRect.left = left;
                int right;
                if (b != b2) {
                    right = CommonUtils.dpToPx(5);
                } else {
                    right = 0;
                }
                outRect.right = right;
            }
        }
    }
}
