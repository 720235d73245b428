/*
 * ListAdapter for home-section cards, with items diffed by MixedItemDiffCallback. Each cell is
 * inflated from item_home_section_all and bound from a MundoBean. The media view is sized to half
 * the usable screen width and the title goes in the text view. Root clicks are routed through
 * ClickActionInvoker using the holder's adapter.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.customview.WidthFixedMediaContentView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.binding.SharedViewBinding;
import app.enhance.MixedItemDiffCallback;
import app.format.FormatNames;
import views.ViewFinder;
import app.viewmodel.DispatchingLambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

public final class HomeSectionAdapter extends ListAdapter {
    public final DispatchingLambda presenter;

    public HomeSectionAdapter(DispatchingLambda lambdaDispatcher) {
        super(new MixedItemDiffCallback(16));
        this.presenter = lambdaDispatcher;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        SectionItemViewHolder sectionItemViewHolder = (SectionItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(sectionItemViewHolder, "holder");
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
        final MundoBean item = (MundoBean)obj;
        // Two columns share the screen width minus 39dp of margins. On a 1080px screen where
        // dpToPx(39) gives 117, each item is (1080 - 117) / 2 = 481px, because integer division
        // drops the half pixel.
        int itemWidth = (CommonUtils.getScreenWidth() - CommonUtils.dpToPx(39)) / 2;
        // The width is written into the existing layout params on every bind, so recycled holders
        // are resized for the current screen as well.
        SharedViewBinding binding = sectionItemViewHolder.binding;
        ((WidthFixedMediaContentView) binding.firstView).getLayoutParams().width = itemWidth;
        ((WidthFixedMediaContentView) binding.firstView).setMediaUrl(item);
        final ConstraintLayout root = (ConstraintLayout) binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Root clicks go through ClickActionInvoker with kind 5.
        CommonUtils.setOnClickAction(root, new ClickActionInvoker(sectionItemViewHolder.adapter, item, 5));
        ((TextView) binding.secondView).setText(item.getTitle());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = FormatNames.inflate(viewGroup, R.layout.item_home_section_all, viewGroup, false);
        // missingId is moved to each child's id just before that child is looked up. When a lookup
        // returns null, the message names exactly that child. For example, if card and mediaView
        // exist but tvName does not, the error reports tvName.
        int missingId = R.id.card;
        if ((CardView) ViewFinder.findChildViewById(R.id.card, view) != null) {
            missingId = R.id.mediaView;
            WidthFixedMediaContentView mediaView = (WidthFixedMediaContentView) ViewFinder.findChildViewById(R.id.mediaView, view);
            if (mediaView != null) {
                missingId = R.id.tvName;
                TextView tvName = (TextView) ViewFinder.findChildViewById(R.id.tvName, view);
                if (tvName != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // 26 marks the home-section item layout within the shared binding
                    SharedViewBinding binding = new SharedViewBinding(root, mediaView, tvName, 26);
                    return new SectionItemViewHolder(this, binding);
                }
            }
        }
        // A layout that lacks a required child fails here, at holder creation, instead of later
        // during binding.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
