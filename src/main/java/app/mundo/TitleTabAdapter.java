/*
 * ListAdapter for a horizontal row of title tabs, diffed by TitleTabDiffCallback over
 * TitleTabBarItem entries. It keeps one selectedPosition, which is 0 until changed, and styles the
 * tab at that index as selected on bind. selectTab moves the selection and rebinds only the old
 * and new tabs.
 */
package app.mundo;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.ui.adapter.ClickActionInvoker;
import app.databinding.TextPairBinding;
import support.UtilityFunctions;

public final class TitleTabAdapter extends ListAdapter {

    public final MundoResultsHandler listener;
    public int selectedPosition;

    public TitleTabAdapter(MundoResultsHandler listener) {
        super(TitleTabDiffCallback.INSTANCE);
        this.listener = listener;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UtilityFunctions.inflate(parent, R.layout.item_try_more_title_tab, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        // The layout root must be a TextView, or the cast fails. That one view is passed to
        // TextPairBinding in both view slots.
        TextPairBinding binding = new TextPairBinding(textView, textView, 4);
        return new TitleTabViewHolder(this, binding);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleTabViewHolder tabHolder = (TitleTabViewHolder) holder;
        Object item = getItem(position);
        TitleTabBarItem data = (TitleTabBarItem) item;
        // The selected tab gets black bold text on the selected background. Every other tab gets
        // the unselected color and background in regular weight.
        boolean selected = position == this.selectedPosition;
        tabHolder.binding.textB.setText(data.title);
        View view = tabHolder.binding.textA;
        int id2 = selected ? R.color.black : R.color.try_more_tab_unselected_text;
        int bgId = selected ? R.drawable.bg_try_more_tab_selected : R.drawable.bg_try_more_tab_unselected;
        tabHolder.binding.textB.setTextColor(view.getContext().getColor(id2));
        tabHolder.binding.textB.setBackgroundResource(bgId);
        tabHolder.binding.textB.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        CommonUtils.setOnClickAction(view, new ClickActionInvoker(22, tabHolder, tabHolder.adapter));
    }

    public final void selectTab(int index) {
        if (index < 0) return;
        int oldPosition = this.selectedPosition;
        if (oldPosition == index) return;
        // An index past the end is clamped to the last tab only when the list has items: with 5
        // tabs, selectTab(9) selects 4. With an empty list, the index is stored as is and the
        // range check skips both refreshes.
        if (getItemCount() > 0 && index > getItemCount() - 1) {
            index = getItemCount() - 1;
        }
        this.selectedPosition = index;
        refreshItem(oldPosition);
        refreshItem(this.selectedPosition);
    }

    public final void refreshItem(int position) {
        if (position < 0 || position >= getItemCount()) return;
        notifyItemChanged(position);
    }
}
