/*
 * Keeps one RefacePatternAdapter card's DialogBuilder binding and the owning adapter, with the
 * binding's CardView root as the item view.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DialogBuilder;

public final class CardViewHolder extends RecyclerView.ViewHolder {
   public final RefacePatternAdapter adapter;
   public final DialogBuilder binding;

   public CardViewHolder(RefacePatternAdapter adapter, DialogBuilder binding) {
      super((CardView) binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
