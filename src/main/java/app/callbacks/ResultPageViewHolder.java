/*
 * A view holder whose item view is the AspectRatioImageView itself. It keeps the adapter so
 * binding can reach the owning confirm activity.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;
import app.media.view.AspectRatioImageView;

public final class ResultPageViewHolder extends RecyclerView.ViewHolder {
    public final ResultPageAdapter owner;
    public final AspectRatioImageView resultView;

    public ResultPageViewHolder(ResultPageAdapter adapter, AspectRatioImageView resultView) {
        super(resultView);
        this.owner = adapter;
        this.resultView = resultView;
    }
}
