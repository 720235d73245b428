package app.mundo;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.databinding.ItemTryMoreContentBinding;

/**
 * The item view is the binding's root. The owning TryMoreContentAdapter is kept alongside
 * it.
 */
public final class TryMoreViewHolder extends RecyclerView.ViewHolder {

    public final TryMoreContentAdapter section;

    public final ItemTryMoreContentBinding binding;

    public TryMoreViewHolder(TryMoreContentAdapter section, ItemTryMoreContentBinding binding) {
        super(binding.getRoot());
        this.section = section;
        this.binding = binding;
    }
}
