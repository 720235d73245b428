/*
 * Lists tools as MundoBean tiles. Each bind loads the tool preview image, picks a title through a
 * fallback chain over localized and plain titles, and attaches a click action built from the
 * adapter and the item. Recycling a tile strips its media view's loading and playback callbacks
 * before the view is reused.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaItemBinding;
import app.dialog.ToolClickHandler;
import app.enhance.MixedItemDiffCallback;
import app.media.view.MediaContentView;

import c9.ObserveUtils;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.LanguageUtils;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;
import androidx.recyclerview.widget.ListAdapter;

public final class HomeAllToolsAdapter extends ListAdapter {
    /**
     * Static, so every instance of this adapter shares one diff callback.
     */
    public static final MixedItemDiffCallback diffCallback = new MixedItemDiffCallback(15);
    /**
     * Handler given at construction, reached through the adapter that each click action receives.
     */
    public final ToolClickHandler listener;

    public HomeAllToolsAdapter(ToolClickHandler toolClickHandler) {
        super(diffCallback);
        this.listener = toolClickHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HomeToolViewHolder holder = (HomeToolViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        MundoBean mundoBean = (MundoBean) item;
        MediaItemBinding mediaItemBinding = holder.binding;
        MediaContentView mediaContent = mediaItemBinding.mediaContent;
        String toolPreviewUrl = mundoBean.getToolPreviewUrl();
        // A missing preview URL becomes the empty string, so the media view is always given a
        // non-null value.
        if (toolPreviewUrl == null) {
            toolPreviewUrl = "";
        }
        mediaContent.setImageUrl(toolPreviewUrl);
        TextView textView = mediaItemBinding.textView;
        // Title fallback: localized tool title, tool title, localized title, plain title, then empty.
        String nonBlank = ObserveUtils.nonBlank(mundoBean.getMoreToolTitleLans());
        // Localization runs only on a non-null key, and its result goes through nonBlank again, so
        // a key that localizes to nothing falls through to the next source.
        String localize = nonBlank != null ? LanguageUtils.localize(nonBlank) : null;
        String nonBlank2 = ObserveUtils.nonBlank(localize);
        // Example: with no localized tool title but a tool title present, that title is used and
        // the whole plain-title branch below is skipped.
        if (nonBlank2 == null && (nonBlank2 = ObserveUtils.nonBlank(mundoBean.getMoreToolTitle())) == null) {
            String lans = ObserveUtils.nonBlank(mundoBean.getLans());
            String localize2 = lans != null ? LanguageUtils.localize(lans) : null;
            String nonBlank3 = ObserveUtils.nonBlank(localize2);
            if (nonBlank3 == null && (nonBlank3 = ObserveUtils.nonBlank(mundoBean.getTitle())) == null) {
                // All four sources came back null, so the tile shows no title.
                nonBlank3 = "";
            }
            nonBlank2 = nonBlank3;
        }
        textView.setText(nonBlank2);
        ConstraintLayout root = mediaItemBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The whole root, not just the preview, takes clicks, and the action captures the item
        // bound here.
        CommonUtils.setOnClickAction(root, new ClickActionInvoker(holder.adapter, mundoBean, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = app.format.FormatNames.inflate(parent, R.layout.item_home_all_tools, parent, false);
        // i2 follows the id being looked up, so the exception names the first child view that is
        // missing.
        int i2 = R.id.iv_preview;
        CenterCropMediaContentView centerCropMediaContentView = (CenterCropMediaContentView) ViewFinder.findChildViewById(R.id.iv_preview, inflate);
        if (centerCropMediaContentView != null) {
            i2 = R.id.tv_title;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_title, inflate);
            if (textView != null) {
                return new HomeToolViewHolder(this, new MediaItemBinding((ConstraintLayout) inflate, centerCropMediaContentView, textView, 2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        HomeToolViewHolder holder = (HomeToolViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        MediaContentView mediaContentView = holder.binding.mediaContent;
        // All three blocks are nulled on every recycle, so a reused media view holds no callbacks
        // that were assigned while it showed its previous item.
        mediaContentView.mediaStartLoadingBlock = null;
        mediaContentView.mediaFinishLoadingBlock = null;
        mediaContentView.videoPlaybackCompletedBlock = null;
        super.onViewRecycled(holder);
    }
}
