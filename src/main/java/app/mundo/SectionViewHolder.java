package app.mundo;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.databinding.ItemTryMorePageBinding;

/**
 * The item view is the binding's root. lastPosition and lastOffset are null until
 * assigned.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public Integer lastPosition;

    public Integer lastOffset;

    public final TryMoreSectionAdapter adapter;
    public final ItemTryMorePageBinding binding;

    public SectionViewHolder(TryMoreSectionAdapter adapter, ItemTryMorePageBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
