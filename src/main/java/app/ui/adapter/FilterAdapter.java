/*
 * Lists FilterSubBean items in a ListAdapter, diffed by MixedItemDiffCallback(7). Each cell holds
 * a media preview and the style name. The preview is sized to half the screen width minus 39 dp
 * with a 3:4 height and is fed a MundoBean built around the item's live preview URL. Tapping a
 * cell creates a CallbackDispatcher with code 28, the adapter and the item. Cells are inflated
 * from item_filter_all, and a NullPointerException is thrown if mediaView or tvName is absent.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.FilterSubBean;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.databinding.MediaItemBinding;
import app.enhance.MixedItemDiffCallback;
import app.install.CallbackDispatcher;
import app.format.FormatNames;
import views.ViewFinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

public final class FilterAdapter extends ListAdapter {
    public final String styleId;
    public final Function1 listener;

    public FilterAdapter(String styleId, Function1 listener) {
        super(new MixedItemDiffCallback(7));
        this.styleId = styleId;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        Intrinsics.checkNotNullParameter(filterViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        FilterSubBean filterSubBean = (FilterSubBean) item;

        // Example: 1080 px wide with 39 dp = 117 px gives (1080 - 117) / 2 = 481 px wide. The
        // height is 481 / 3 * 4 = 160 * 4 = 640 px, because integer division runs before the
        // multiplication.
        int screenWidth = (CommonUtils.getScreenWidth() - CommonUtils.dpToPx(39)) / 2;
        MediaItemBinding mediaItemBinding = filterViewHolder.binding;
        View mediaContent = mediaItemBinding.mediaContent;
        ViewGroup.LayoutParams layoutParams = mediaContent.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth / 3 * 4;
        // Setting the params back makes the view request a new layout with the new size.
        mediaContent.setLayoutParams(layoutParams);

        mediaItemBinding.textView.setText(filterSubBean.getStyleName());

        // Only the live preview URL and the value 1 are passed in. Every other argument keeps its
        // default.
        mediaItemBinding.mediaContent.setMediaUrl(new MundoBean(0, "", "", "", "", "", null, filterSubBean.getLivePreViewUrl(), 1));

        ConstraintLayout root = (ConstraintLayout) mediaItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        // A new dispatcher is created on every bind, so it always carries the item shown at this
        // position.
        CommonUtils.setOnClickAction(root, new CallbackDispatcher(28, filterViewHolder.adapter, filterSubBean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = FormatNames.inflate(parent, R.layout.item_filter_all, parent, false);
        // missingId is advanced before each lookup, so the error names the first view that is
        // absent.
        int missingId = R.id.mediaView;
        CenterCropMediaContentView mediaView = (CenterCropMediaContentView) ViewFinder.findChildViewById(R.id.mediaView, inflate);
        if (mediaView != null) {
            missingId = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(R.id.tvName, inflate);
            if (tvName != null) {
                ConstraintLayout layout = (ConstraintLayout) inflate;
                MediaItemBinding mediaItemBinding = new MediaItemBinding(layout, mediaView, tvName, 0);
                return new FilterViewHolder(this, mediaItemBinding);
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
