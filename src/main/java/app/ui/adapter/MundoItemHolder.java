/*
 * Row holder for MundoAdapter that keeps the adapter and the binding, and uses the binding's
 * target, the LinearLayout row root, as its item view.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.codec.TaggedDispatcher;

public final class MundoItemHolder extends RecyclerView.ViewHolder {
   public final MundoAdapter adapter;
   public final TaggedDispatcher binding;
   public MundoItemHolder(MundoAdapter adapter, TaggedDispatcher binding){
      super((LinearLayout) binding.target);
      this.adapter = adapter;
      this.binding = binding;
   }
}
