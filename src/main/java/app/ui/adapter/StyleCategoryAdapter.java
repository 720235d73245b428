/*
 * Lists style categories as selectable text items and reports taps by position. A full bind sets
 * the localized name, installs an ActionClickListener of kind 0 that calls onStyleSelected with
 * the bound position, and marks the item selected when its position equals selectedIndex. A bind
 * carrying selectionPayload only redoes that selected check.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PickStyleCallback;
import app.databinding.TextPairBinding;
import app.enhance.MixedItemDiffCallback;
import app.format.FormatNames;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;
import com.ai.avatar.face.portrait.app.utils.LanguageUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.recyclerview.widget.ListAdapter;

public final class StyleCategoryAdapter extends ListAdapter {

    /**
     * Starts at 0, so the first category shows as selected until something changes it.
     */
    public int selectedIndex;
    public final PickStyleCallback onStyleSelected;
    /**
     * A private marker object compared by identity, so only a notify that passes this exact
     * instance takes the partial-bind path.
     */
    public final Object selectionPayload;

    public StyleCategoryAdapter(PickStyleCallback onStyleSelected) {
        super(new MixedItemDiffCallback(3));
        this.onStyleSelected = onStyleSelected;
        this.selectionPayload = new Object();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StyleCategoryViewHolder viewHolder = (StyleCategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        StyleCategoryAdapter adapter = viewHolder.adapter;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        AIPhotosV3StyleBean bean = (AIPhotosV3StyleBean) item;
        TextPairBinding binding = viewHolder.binding;
        TextView textView = binding.textB;
        String lans = bean.getLans();
        String displayName;
        // The name falls back in order: the localized text for lans, then the raw name, then an
        // empty string, so setText never gets null.
        if (lans == null || (displayName = LanguageUtils.getLocalizedText(lans)) == null) {
            displayName = bean.getName();
            if (displayName == null) {
                displayName = "";
            }
        }
        textView.setText(displayName);
        // textA and textB are the same TextView, as built in onCreateViewHolder, so the click and
        // the selected state land on one view.
        binding.textA.setOnClickListener(new ActionClickListener(position, 0, adapter));
        binding.textB.setSelected(adapter.selectedIndex == position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = FormatNames.inflate(viewGroup, R.layout.item_ai_photos_pick_style_category, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The single inflated TextView fills both slots of the binding.
        TextPairBinding binding = new TextPairBinding((TextView) inflate, (TextView) inflate, 1);
        return new StyleCategoryViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        StyleCategoryViewHolder viewHolder = (StyleCategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // A selection payload only refreshes the selected state.
        if (payloads.contains(this.selectionPayload)) {
            StyleCategoryViewHolder selectedHolder = (StyleCategoryViewHolder) holder;
            selectedHolder.binding.textB.setSelected(selectedHolder.adapter.selectedIndex == position);
            return;
        }
        super.onBindViewHolder((StyleCategoryViewHolder) holder, position, payloads);
    }
}
