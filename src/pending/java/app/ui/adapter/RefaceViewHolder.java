/*
 * Wraps one RefaceItemBinding for RefaceAdapter, using its root CenterCropMediaContentView as the
 * item view that binding later fills with a preview image.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;

import tf.RefaceItemBinding;

public final class RefaceViewHolder extends RecyclerView.ViewHolder {
    public final RefaceItemBinding binding;

    public RefaceViewHolder(RefaceItemBinding refaceItemBinding) {
        super((CenterCropMediaContentView) refaceItemBinding.getRoot());
        this.binding = refaceItemBinding;
    }
}
