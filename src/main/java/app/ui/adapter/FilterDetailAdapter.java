/*
 * Binds FilterSubBean items into fixed-size preview tiles. Each bind sizes the media view from the
 * screen width, hands it a MundoBean wrapping the item's live preview URL, sets the style name and
 * attaches a click action built from the holder's adapter and the item. Views are inflated from
 * item_filter_detail and wrapped in a MediaItemBinding.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaItemBinding;
import app.enhance.MixedItemDiffCallback;
import app.media.view.MediaContentView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.FilterSubBean;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.jvm.functions.Function1;

import app.install.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Filter style tiles. Each tile shows a live preview and sends clicks through CallbackDispatcher with
 * type 29.
 */
public final class FilterDetailAdapter extends ListAdapter {
    public String selectedUrl;
    /**
     * Callback given at construction and kept on the adapter, which each click action receives.
     */
    public final Function1 listener;

    public FilterDetailAdapter(Function1<? super FilterSubBean, kotlin.Unit> filterListener) {
        super(new MixedItemDiffCallback(9));
        this.listener = filterListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterDetailViewHolder holder = (FilterDetailViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        FilterSubBean filterSubBean = (FilterSubBean) item;
        // Two sevenths of the screen width left after a 46 dp margin, using integer division. For
        // example, a 1080 px screen with a 138 px margin gives (1080 - 138) / 7 = 134, times 2 =
        // 268 px. The height then becomes 268 / 3 = 89, times 4 = 356 px, roughly a 3:4 tile.
        int screenWidth = ((CommonUtils.getScreenWidth() - CommonUtils.dpToPx(46)) / 7) * 2;
        MediaItemBinding mediaItemBinding = holder.binding;
        View mediaContent = mediaItemBinding.mediaContent;
        ViewGroup.LayoutParams layoutParams = mediaContent.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = (screenWidth / 3) * 4;
        // Setting the params again makes the new size take effect on the next layout pass.
        mediaContent.setLayoutParams(layoutParams);
        MediaContentView mediaContentView = mediaItemBinding.mediaContent;
        // Only the live preview URL comes from this item; every other constructor argument is a
        // fixed value.
        mediaContentView.setMediaUrl(new MundoBean(0, "", "", "", "", "", null, filterSubBean.getLivePreViewUrl(), 1));
        mediaItemBinding.textView.setText(filterSubBean.getStyleName());
        CommonUtils.setOnClickAction(mediaContentView, new CallbackDispatcher(29, holder.adapter, filterSubBean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = app.format.FormatNames.inflate(parent, R.layout.item_filter_detail, parent, false);
        // i2 follows the id being looked up, so the exception names the first child view that is
        // missing.
        int i2 = R.id.mediaView;
        CenterCropMediaContentView centerCropMediaContentView = (CenterCropMediaContentView) ViewFinder.findChildViewById(R.id.mediaView, inflate);
        if (centerCropMediaContentView != null) {
            i2 = R.id.tvName;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvName, inflate);
            if (textView != null) {
                return new FilterDetailViewHolder(this, new MediaItemBinding((ConstraintLayout) inflate, centerCropMediaContentView, textView, 1));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
