package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Ad cell for RefaceMoreAdapter; the binding's root must be a ConstraintLayout.
 */
public final class AdHolder extends RecyclerView.ViewHolder {
   public final RefaceMoreAdapter adapter;
   public final com.google.android.gms.ads.internal.o03x binding;
   public AdHolder(RefaceMoreAdapter adapter, com.google.android.gms.ads.internal.o03x binding){
      super((ConstraintLayout) binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
