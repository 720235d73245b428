package app.ui.adapter;

import android.view.View;

/**
 * Tap on a row of the filter category list: the row's position goes to the adapter's listener,
 * which moves the selection there and shows that category. kind tells which list the row is in
 * (1: the filter categories).
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final FilterCategoryAdapter adapter;

    public PositionClickListener(int position, int kind, FilterCategoryAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.invoke(Integer.valueOf(this.position));
    }
}
