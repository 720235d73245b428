/*
 * Drives the banner carousel held in an ItemHomeBannerBinding. The constructor starts with an
 * empty list and registers a page-change listener built from this holder and the HomeAdapter.
 * playItem switches the banner between two modes by the selected bean's mime type: for type 2 it
 * stops auto-loop and resumes the player on the visible page, otherwise it restores auto-loop.
 * mundoList and currentIndex are the shared state that playItem and BannerPlayRunnable read.
 */
package app.ui.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.customview.AutoPauseBanner;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;

import java.util.LinkedHashSet;
import java.util.List;

import app.internal.AdLoadListener;
import com.ai.avatar.face.portrait.app.databinding.ItemHomeBannerBinding;
import kotlin.collections.CollectionsKt;

public final class MundoBannerViewHolder extends RecyclerView.ViewHolder {

    public final ItemHomeBannerBinding binding;

    public final HomeAdapter adapter;

    public List mundoList;
    public List items;
    public HomeBannerAdapter currentBean;

    public int currentIndex;

    public final LinkedHashSet pendingCallbacks;

    public MundoBannerViewHolder(HomeAdapter homeAdapter, ItemHomeBannerBinding taggedDispatcher) {
        super(taggedDispatcher.rootView);
        this.adapter = homeAdapter;
        this.binding = taggedDispatcher;
        // Empty rather than null, so playItem and the list check in BannerPlayRunnable work before
        // any data arrives.
        this.mundoList = CollectionsKt.emptyList();
        this.pendingCallbacks = new LinkedHashSet();

        taggedDispatcher.bannerView.addOnPageChangeListener(new AdLoadListener(29, this, homeAdapter));
    }

    public final void playItem(int i) {

        // getOrNull gives null for a negative or too-large index, and playItem then does nothing.
        MundoBean mundoBean = (MundoBean) CollectionsKt.getOrNull(this.mundoList, i);
        if (mundoBean != null) {
            int mimeType = mundoBean.getMimeType();
            ItemHomeBannerBinding taggedDispatcher = this.binding;
            if (mimeType == 2) {
                AutoPauseBanner banner = taggedDispatcher.bannerView;
                // Type 2: auto-loop is turned off and the banner stopped, so it does not page on
                // by itself.
                banner.autoPauseEnabled = true;
                banner.isAutoLoop(false);
                banner.stop();
                // ViewPager2 keeps its pages in an inner RecyclerView.
                View childAt = (taggedDispatcher.bannerView).getViewPager2().getChildAt(0);
                RecyclerView pagerList = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;

                // Looked up by the banner's current item; the result is null when that page is not
                // laid out, which skips the resume.
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = pagerList != null ? pagerList.findViewHolderForAdapterPosition((taggedDispatcher.bannerView).getCurrentItem()) : null;
                ActionHolder actionHolder = findViewHolderForAdapterPosition instanceof ActionHolder ? (ActionHolder) findViewHolderForAdapterPosition : null;
                if (actionHolder != null && actionHolder.binding != null) {

                    ((CenterCropMediaContentView) actionHolder.binding.leftView).resumePlayer();
                    return;
                }
                return;
            }

            AutoPauseBanner autoPauseBanner = taggedDispatcher.bannerView;
            autoPauseBanner.autoPauseEnabled = false;
            autoPauseBanner.isAutoLoop(true);
            // Auto-loop starts only while the banner is shown; otherwise only the flags change.
            if (autoPauseBanner.isShown()) {
                autoPauseBanner.start();
            }
        }
    }

    /**
     * Plays the current page once the banner has laid out, unless the list was replaced since the
     * call was posted (see BannerPlayRunnable).
     */
    public final void observeOnPageSelected(List list, int kind) {
        new BannerPlayRunnable(this, list, kind).run();
    }
}
