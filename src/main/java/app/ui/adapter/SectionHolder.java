/*
 * Section holder for HomeAdapter built on the binding's root view. Besides the adapter and
 * binding, it carries a mutable sectionTitle that starts null.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.databinding.ItemHomeCommonSectionBinding;

public final class SectionHolder extends RecyclerView.ViewHolder {
   public final HomeAdapter adapter;
   public final ItemHomeCommonSectionBinding binding;
   public String sectionTitle;
   public SectionHolder(HomeAdapter adapter, ItemHomeCommonSectionBinding binding){
      super(binding.rootView);
      this.adapter = adapter;
      this.binding = binding;
   }
}
