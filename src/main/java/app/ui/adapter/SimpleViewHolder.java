/*
 * Holder whose item view is the binding's textA; unlike the other holders here, it keeps no
 * adapter reference.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final TextPairBinding binding;

    public SimpleViewHolder(TextPairBinding textPairBinding) {
        super(textPairBinding.textA);
        this.binding = textPairBinding;
    }
}
