/*
 * Shows RefaceSubBean previews in a RecyclerView backed by ListAdapter, which diffs submitted
 * lists with the ItemCallback given to the constructor. Each row is a RefaceItemBinding whose root
 * is a CenterCropMediaContentView, and binding only sets that view's image URL to the bean's
 * preview URL.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.model.RefaceSubBean;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;

import tf.RefaceItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class RefaceAdapter extends ListAdapter {
    public RefaceAdapter(ItemCallback diff) {
        super(diff);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter((RefaceViewHolder) viewHolder, "holder");
        Object item = getItem(i);
        // getItem reads from the currently submitted list; the null check fails loudly before the
        // cast to RefaceSubBean.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ((CenterCropMediaContentView) ((RefaceViewHolder) viewHolder).binding.getRoot()).setImageUrl(((RefaceSubBean) item).getPreviewUrl());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return new RefaceViewHolder(RefaceItemBinding.inflate(from, viewGroup));
    }
}
