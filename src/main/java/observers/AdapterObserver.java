package observers;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SelectPhotoDialog;

/**
 * Watches a list adapter for its owner, picked by kind. Kind 1: the photo picker's list goes back
 * to its first row each time the options are rebuilt, so the camera and gallery rows show first.
 */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object owner;

    public AdapterObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        switch (this.kind) {
            default: {
                SelectPhotoDialog dialog = (SelectPhotoDialog) this.owner;
                // With no view (after onDestroyView) there is no list to move.
                if (dialog.binding != null) {
                    ((RecyclerView) dialog.binding.second).scrollToPosition(0);
                }
            }
        }
    }
}
