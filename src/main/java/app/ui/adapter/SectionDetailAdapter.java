/*
 * Lists MundoBean entries as rows with a title and a media view that loads from the bean. The
 * media view's finish-loading callback is an ActionDispatcher for this adapter, set when the row
 * is created and again on each bind. Recycling clears it along with the start-loading and
 * playback-completed callbacks. Tapping a row runs a ClickActionInvoker built from this adapter
 * and the bean.
 */
package app.ui.adapter;

import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.customview.HeightFixedMediaContentView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.animation.ActionDispatcher;
import app.codec.TaggedDispatcher;
import app.enhance.MixedItemDiffCallback;
import app.media.view.MediaContentView;
import views.ViewFinder;

public final class SectionDetailAdapter extends ListAdapter {
    public final LruCache viewCache;
    public final HomeToolClickHandler callback;

    public SectionDetailAdapter(HomeToolClickHandler homeToolClickHandler) {
        super(new MixedItemDiffCallback(12));
        this.callback = homeToolClickHandler;
        // Holds up to 100 entries, evicting the least recently used beyond that.
        this.viewCache = new LruCache(100);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MundoViewHolder mundoViewHolder = (MundoViewHolder) viewHolder;
        Object item = getItem(position);
        // Items must be MundoBean instances or this cast fails.
        MundoBean mundoBean = (MundoBean) item;
        // The finish callback is set before setMediaUrl, so it is already in place when loading
        // for this bean begins.
        TaggedDispatcher taggedDispatcher = mundoViewHolder.binding;
        ((TextView) taggedDispatcher.extra).setText(mundoBean.getTitle());
        ((HeightFixedMediaContentView) taggedDispatcher.helper).setMediaFinishLoadingBlock(new ActionDispatcher(12, this));
        ((HeightFixedMediaContentView) taggedDispatcher.helper).setMediaUrl(mundoBean);
        ConstraintLayout constraintLayout = (ConstraintLayout) taggedDispatcher.target;
        SectionDetailAdapter sectionDetailAdapter = mundoViewHolder.adapter;
        CommonUtils.setOnClickAction(constraintLayout, new ClickActionInvoker(sectionDetailAdapter, mundoBean, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_common_section_detail, viewGroup, false);
        // missingId names the lookup in progress, so the absent iv or tvName view is the one
        // reported.
        int missingId = R.id.iv;
        MediaContentView mediaContentView = (HeightFixedMediaContentView) ViewFinder.find(R.id.iv, inflate);
        if (mediaContentView != null) {
            missingId = R.id.tvName;
            TextView textView = (TextView) ViewFinder.find(R.id.tvName, inflate);
            if (textView != null) {
                TaggedDispatcher taggedDispatcher = new TaggedDispatcher((ConstraintLayout) inflate, mediaContentView, textView, 24);
                // Registered here and again on every bind, since recycling clears it, so every
                // reuse of this view keeps reporting to this adapter.
                mediaContentView.setMediaFinishLoadingBlock(new ActionDispatcher(12, this));
                return new MundoViewHolder(this, taggedDispatcher);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        MundoViewHolder mundoViewHolder = (MundoViewHolder) viewHolder;
        // Drop the media view's references before the holder is reused.
        MediaContentView mediaContentView = (HeightFixedMediaContentView) mundoViewHolder.binding.helper;
        // All three callbacks are cleared, though this class sets only the finish one, and this
        // happens before super.onViewRecycled runs.
        mediaContentView.setMediaStartLoadingBlock(null);
        mediaContentView.setMediaFinishLoadingBlock(null);
        mediaContentView.setVideoPlaybackCompletedBlock(null);
        super.onViewRecycled(mundoViewHolder);
    }
}
