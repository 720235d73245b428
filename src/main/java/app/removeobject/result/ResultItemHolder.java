/*
 * A ViewHolder that keeps the owning adapter and the item binding together, using the binding's
 * ConstraintLayout as its item view. The adapter reads both fields when it binds a tile and builds
 * its click action.
 */
package app.removeobject.result;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.o03x;

public final class ResultItemHolder extends RecyclerView.ViewHolder {
    public final ResultItemAdapter adapter;
    public final o03x binding;

    public ResultItemHolder(ResultItemAdapter resultItemAdapter, o03x itemAutoRemoveObjectBinding) {
        super((ConstraintLayout) itemAutoRemoveObjectBinding.b);
        this.adapter = resultItemAdapter;
        this.binding = itemAutoRemoveObjectBinding;
    }
}
