/*
 * Feeds MundoBean entries into a banner carousel, one media page per entry. onCreateHolder
 * inflates the page layout, looks up its required child views and wraps them in a MediaItemBinding
 * inside a BannerViewHolder. onBindView then sets the title, a click action and a load-finished
 * callback on that binding, and hands the bean to the media view last.
 */
package app.ui.adapter;

import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.action.LambdaDispatcher;
import app.media.view.MediaContentView;
import app.databinding.MediaItemBinding;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class BannerDetailAdapter extends BannerAdapter {

    public final HomeToolClickHandler listener;
    /**
     * Holds up to 100 entries; LruCache evicts the least recently used entry once that count is
     * exceeded.
     */
    public final LruCache cache;

    public BannerDetailAdapter(List list, HomeToolClickHandler listener) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "data");
        this.listener = listener;
        this.cache = new LruCache(100);
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_section_banner_detail, viewGroup, false);
        // viewId tracks the lookup in progress, so when a view is missing the exception below
        // names the first one that was not found.
        int viewId = R.id.maskGuideline;
        Guideline guideline = (Guideline) ViewFinder.findChildViewById(viewId, inflate);
        if (guideline != null) {
            viewId = R.id.mediaView;
            CenterCropMediaContentView centerCropMediaContentView = (CenterCropMediaContentView) ViewFinder.findChildViewById(viewId, inflate);
            if (centerCropMediaContentView != null) {
                viewId = R.id.tvTitle;
                TextView textView = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                if (textView != null) {
                    return new BannerViewHolder(this, new MediaItemBinding((ConstraintLayout) inflate, centerCropMediaContentView, textView, 3));
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        MundoBean bean = (MundoBean) data;
        // A null holder or a null bean leaves the page untouched.
        if (viewHolder != null && bean != null) {
            MediaItemBinding binding = viewHolder.binding;

            ConstraintLayout root = (ConstraintLayout) binding.getRoot();
            MediaContentView media = binding.mediaContent;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // ClickActionInvoker gets kind 0 with the bean and the adapter that created the
            // holder.
            CommonUtils.setOnClickAction(root, new ClickActionInvoker(0, bean, viewHolder.owner));
            binding.textView.setText(bean.getTitle());
            // The finish callback is attached before setMediaUrl starts loading, so a load that
            // ends during that call still finds it.
            media.setMediaFinishLoadingBlock(new LambdaDispatcher(7, bean, viewHolder.owner));
            media.setMediaUrl(bean);
        }
    }
}
