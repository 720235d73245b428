/*
 * Wraps a CenterCropMediaBinding for one RecyclerView row; the binding's root, cast to
 * CenterCropMediaContentView, becomes itemView, so a root of another type throws
 * ClassCastException.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;
import media.CenterCropMediaBinding;

public final class CenterCropMediaViewHolder extends RecyclerView.ViewHolder {
    public final CenterCropMediaBinding binding;

    public CenterCropMediaViewHolder(CenterCropMediaBinding centerCropMediaBinding) {
        super((CenterCropMediaContentView) centerCropMediaBinding.rootView);
        this.binding = centerCropMediaBinding;
    }
}
