/*
 * Shows a row of size choices, each an icon with a title, and highlights the one at
 * selectedPosition. onCreateViewHolder inflates item_size and wraps its image and title in a
 * ToolbarBinding. onBindViewHolder applies maxWidth, the title and either the selected or
 * unselected look, and sends taps to ActionLambda with the item and its position.
 * setSelectedPosition moves the highlight by rebinding only the old and new rows.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import app.action.ActionLambda;
import app.animation.DispatchHolder;
import app.databinding.ToolbarBinding;
import com.ai.avatar.face.portrait.app.model.SizeSubBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import views.ViewFinder;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class SizeListAdapter extends ListAdapter {
    public DispatchHolder selectionListener;
    /**
     * Width in pixels forced on each item root when positive. Null or non-positive values leave
     * the layout width alone.
     */
    public Integer maxWidth;
    /**
     * Position drawn as selected. It starts at the int default 0, so the first item is highlighted
     * until changed, and out-of-range values such as -1 highlight nothing.
     */
    public int selectedPosition;

    public SizeListAdapter(ItemCallback config) {
        super(config);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = app.format.FormatNames.inflate(parent, R.layout.item_size, parent, false);
        // id always holds the view currently being looked up, so the exception below names the one
        // that is missing.
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.image, inflate);
        if (imageView != null) {
            id = R.id.title;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.title, inflate);
            if (textView != null) {
                ToolbarBinding binding = new ToolbarBinding((ConstraintLayout) inflate, imageView, textView, 1);
                return new SimpleItemHolder(this, binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleItemHolder itemHolder = (SimpleItemHolder) holder;
        Object item = getItem(position);
        SizeSubBean dataItem = (SizeSubBean) item;
        ToolbarBinding binding = itemHolder.binding;
        SizeListAdapter adapter = itemHolder.adapter;
        Integer maxWidth = adapter.maxWidth;
        if (maxWidth != null) {
            int width = maxWidth > 0 ? maxWidth.intValue() : 0;
            if (width != 0) {
                ViewGroup.LayoutParams params = binding.rootView.getLayoutParams();
                // The params are written only when the width differs, which avoids a relayout on
                // every bind.
                if (params != null && params.width != width) {
                    params.width = width;
                    binding.rootView.setLayoutParams(params);
                }
            }
        }

        Integer titleId = dataItem.getTitleId();
        if (titleId != null) {
            binding.textView.setText(titleId.intValue());
        }

        // Selected look: the selected icon at full opacity and a purple title.
        if (adapter.selectedPosition == position) {
            Integer selectedIconId = dataItem.getSelectedIconId();
            if (selectedIconId != null) {
                binding.imageView.setImageResource(selectedIconId.intValue());
                binding.imageView.setAlpha(1.0f);
            }
            binding.textView.setTextColor(ContextCompat.getColor(
                    binding.rootView.getContext(),
                    R.color.primary_purple_color
            ));
        } else {
            Integer iconId = dataItem.getIconId();
            if (iconId != null) {
                binding.imageView.setImageResource(iconId);
                binding.imageView.setAlpha(1.0f);
            } else {
                Integer selectedIconId = dataItem.getSelectedIconId();
                if (selectedIconId != null) {
                    binding.imageView.setImageResource(selectedIconId.intValue());
                    binding.imageView.setAlpha(0.2f);
                }
            }
            binding.textView.setTextColor(ContextCompat.getColor(
                    binding.rootView.getContext(),
                    R.color.white
            ));
        }

        ConstraintLayout root = binding.rootView;
        // The click passes the adapter, the item and the position it was bound at to ActionLambda.
        CommonUtils.setOnClickAction(root, new ActionLambda(
                adapter,
                dataItem,
                position,
                6
        ));
    }

    /**
     * Stores the new position and refreshes the old and new rows, so one loses the highlight and
     * the other gains it. Each row is notified only if it lies within 0..getItemCount()-1.
     * Example: moving from 2 to 5 in a list of 6 rebinds rows 2 and 5, while passing -1 rebinds
     * only the old row and clears the highlight.
     */
    public final void setSelectedPosition(int position) {
        int oldSelectedPosition = this.selectedPosition;
        this.selectedPosition = position;
        if (oldSelectedPosition >= 0 && oldSelectedPosition < getItemCount()) {
            notifyItemChanged(oldSelectedPosition);
        }

        int itemCount = getItemCount();
        if (this.selectedPosition >= 0 && this.selectedPosition < itemCount) {
            notifyItemChanged(this.selectedPosition);
        }
    }
}
