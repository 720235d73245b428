/*
 * Cell holder for RefaceDetailAdapter. The binding's root CenterCropMediaContentView is the item
 * view, and the adapter is kept for the click action set on bind.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;

import bindings.RootViewBinding;

public final class RefaceDetailHolder extends RecyclerView.ViewHolder {
   public final RefaceDetailAdapter adapter;
   public final RootViewBinding binding;
   public RefaceDetailHolder(RefaceDetailAdapter adapter, RootViewBinding binding){
      super((CenterCropMediaContentView) binding.rootView);
      this.adapter = adapter;
      this.binding = binding;
   }
}
