/*
 * Lists the selectable languages in a RecyclerView, starting from a copy of LanguageItem.ITEMS.
 * Every row uses one view type, built by inflating a layout, checking its required child views and
 * wrapping them in a MultiLayoutBinding inside a FrameItemViewHolder. Binding fills the icon and
 * title, shows the gradient border only on the row that is selectedItem, and hands row clicks to
 * ClickActionInvoker together with this adapter and the item.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.GradientBorderView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import java.util.ArrayList;

import app.callbacks.LanguageSelectClickHandler;
import app.format.FormatNames;
import app.databinding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import views.ViewFinder;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final ArrayList<LanguageItem> items;

    public final LanguageSelectClickHandler listener;

    /**
     * Compared by reference in onBindViewHolder; while it is null, its initial value, every border
     * stays hidden.
     */
    public LanguageItem selectedItem;

    public LanguageAdapter(LanguageSelectClickHandler listener) {
        super();
        this.listener = listener;
        // ArrayList's copy constructor makes a new list, so changes here leave LanguageItem.ITEMS
        // as it was.
        this.items = new ArrayList<>(LanguageItem.ITEMS);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // getItemViewType always returns 0, so any other type is a mismatch and fails at once.
        if (i != 0) {
            throw new IllegalArgumentException("Invalid view type");
        }

        View inflate = FormatNames.inflate(viewGroup, R.layout.item_languge, viewGroup, false);
        int viewId = R.id.iv_icon;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
        if (imageView != null) {
            viewId = R.id.selected_view;
            GradientBorderView gradientBorderView = (GradientBorderView) ViewFinder.findChildViewById(viewId, inflate);
            if (gradientBorderView != null) {
                viewId = R.id.tv_title;
                TextView textView = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                if (textView != null) {
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    // The root FrameLayout is passed twice; bind later reads a FrameLayout from
                    // both rootView and rightView.
                    MultiLayoutBinding binding = new MultiLayoutBinding(frameLayout, imageView, frameLayout, gradientBorderView, textView, 4);

                    return new FrameItemViewHolder(binding);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Holders of any other class are left as they are.
        if (viewHolder instanceof FrameItemViewHolder) {
            LanguageItem languageItem = (LanguageItem) this.items.get(i);
            MultiLayoutBinding binding = ((FrameItemViewHolder) viewHolder).binding;

            ImageView imageView = (ImageView) binding.leftView;
            GradientBorderView gradientBorderView = (GradientBorderView) binding.topView;

            imageView.setImageResource(languageItem.iconRes);
            ((TextView) binding.titleView).setText(((FrameLayout) binding.rootView).getContext().getString(languageItem.titleRes));

            if (this.selectedItem == languageItem) {
                gradientBorderView.setVisibility(0);
            } else {
                gradientBorderView.setVisibility(8);
            }
            FrameLayout linearLayout = (FrameLayout) binding.rightView;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llRoot");
            // ClickActionInvoker kind 6 receives this adapter and the tapped item.
            CommonUtils.setOnClickAction(linearLayout, new ClickActionInvoker(6, this, languageItem));
        }
    }
}
