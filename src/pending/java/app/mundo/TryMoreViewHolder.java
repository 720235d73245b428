package app.mundo;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.o03x;

/**
 * The item view is the binding's FrameLayout. The owning TryMoreContentAdapter is kept alongside
 * it.
 */
public final class TryMoreViewHolder extends RecyclerView.ViewHolder {

    public final TryMoreContentAdapter section;

    public final o03x binding;

    public TryMoreViewHolder(TryMoreContentAdapter section, o03x binding) {
        super((FrameLayout) binding.b);
        this.section = section;
        this.binding = binding;
    }
}
