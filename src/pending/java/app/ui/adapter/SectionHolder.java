package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MultiLayoutBinding;

/**
 * View holder for one home section row; sectionTitle is not set by the constructor and starts
 * null.
 */
public final class SectionHolder extends RecyclerView.ViewHolder {
   public final HomeAdapter adapter;
   public final MultiLayoutBinding binding;
   public String sectionTitle;
   public SectionHolder(HomeAdapter adapter, MultiLayoutBinding binding){
      super((LinearLayout) binding.rootView);
      this.adapter = adapter;
      this.binding = binding;
   }
}
