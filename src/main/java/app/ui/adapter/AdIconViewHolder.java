/*
 * Holds one item view for a RecyclerView, wrapping an o03x binding whose root is cast to
 * ConstraintLayout, and exposes one shared table of six fixed int values in a set order.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class AdIconViewHolder extends RecyclerView.ViewHolder {

    public static final int[] iconResIds;
    public final com.google.android.gms.ads.internal.o03x binding;

    static {
        int[] res;
        res = new int[]{2131231548, 2131231549, 2131231540, 2131231544, 2131231547, 2131231541};
        iconResIds = res;
    }

    public AdIconViewHolder(com.google.android.gms.ads.internal.o03x itemBinding) {
        super((ConstraintLayout) itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
