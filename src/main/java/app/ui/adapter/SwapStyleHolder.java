/*
 * Cell holder for SwapStyleAdapter. The binding's value, a CenterCropMediaContentView, is the item
 * view, and the adapter is kept for the click action set on bind.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;

import ads3.MultiTypeHolder;

public final class SwapStyleHolder extends RecyclerView.ViewHolder {
   public final MultiTypeHolder binding;
   public final SwapStyleAdapter adapter;
   public SwapStyleHolder(SwapStyleAdapter adapter, MultiTypeHolder binding){
      super((CenterCropMediaContentView) binding.value);
      this.adapter = adapter;
      this.binding = binding;
   }
}
