/*
 * Holds one style row's views, looked up once when the holder is created so binding reuses them
 * without repeated searches: a thumbnail image, a name label and a selection marker image.
 */
package app.enhance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;

public final class StyleViewHolder extends RecyclerView.ViewHolder {
    public final ImageView selectedIcon;
    public final ImageView thumbnail;
    public final TextView nameView;

    public StyleViewHolder(View view) {
        super(view);
        // The inflated layout must contain these ids with matching widget types; a wrong widget
        // type throws ClassCastException here.
        View findViewById = view.findViewById(R.id.thumbnail);
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.name);
        this.nameView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.ivSelected);
        this.selectedIcon = (ImageView) findViewById3;
    }
}
