/*
 * Shows a list of image URLs as a two-column grid of 3:4 tiles, each loading its image through a
 * CenterCropMediaContentView. onCreateViewHolder inflates the item layout and wraps the flUse
 * frame and the media view in a TaggedDispatcher. onBindViewHolder sizes the tile from the screen
 * width, hides flUse, attaches loading-start and loading-finish blocks built over the holder, and
 * hooks a click on flUse to the shared AIPhotosFullPackCallback with the bound position.
 * onViewRecycled hides flUse again before the holder is reused.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks4.TaskRunner;
import app.animation.ActionDispatcher;
import app.callbacks.AIPhotosFullPackCallback;
import app.clicks.PositionAction;
import app.codec.TaggedDispatcher;
import app.enhance.MixedItemDiffCallback;
import app.format.FormatNames;
import views.ViewFinder;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

public final class FullPackImageAdapter extends ListAdapter {

    public final AIPhotosFullPackCallback itemClickedListener;

    public FullPackImageAdapter(AIPhotosFullPackCallback itemClickedListener) {
        super(new MixedItemDiffCallback(2));
        this.itemClickedListener = itemClickedListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FullPackImageViewHolder viewHolder = (FullPackImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        String imageUrl = (String) item;
        AIPhotosFullPackCallback listener = this.itemClickedListener;
        Intrinsics.checkNotNullParameter(listener, "itemClickedListener");
        // Two columns between the side margins and the gap, with a 3:4 aspect ratio.
        int screenWidth = ((CommonUtils.getScreenWidth() - CommonUtils.dpToPx(32)) - CommonUtils.dpToPx(7)) / 2;
        TaggedDispatcher taggedDispatcher = viewHolder.binding;
        CenterCropMediaContentView mediaContentView =
                (CenterCropMediaContentView) taggedDispatcher.extra;
        ViewGroup.LayoutParams layoutParams = mediaContentView.getLayoutParams();
        layoutParams.width = screenWidth;
        // The width is divided by 3 before multiplying, so truncation happens first: if the screen
        // is 1080 px and dpToPx gives 96 and 21, the width is (1080 - 96 - 21) / 2 = 481 and the
        // height is (481 / 3) * 4 = 160 * 4 = 640.
        layoutParams.height = (screenWidth / 3) * 4;
        mediaContentView.setLayoutParams(layoutParams);
        FrameLayout frameLayout = (FrameLayout) taggedDispatcher.helper;
        // 8 is View.GONE, and the frame starts hidden on every bind so a reused holder does not
        // keep it visible from an earlier item.
        frameLayout.setVisibility(8);
        CenterCropMediaContentView mediaView =
                (CenterCropMediaContentView) taggedDispatcher.extra;
        TaskRunner startBlock = new TaskRunner(10, viewHolder);
        mediaView.setMediaStartLoadingBlock(startBlock);
        ActionDispatcher finishBlock = new ActionDispatcher(11, viewHolder);
        mediaView.setMediaFinishLoadingBlock(finishBlock);
        mediaView.setImageUrl(imageUrl);
        // The position is captured at bind time, so the click reports the position this holder had
        // when it was last bound.
        CommonUtils.setOnClickAction(frameLayout, new PositionAction(position, 1, listener));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = FormatNames.inflate(viewGroup, R.layout.item_ai_photos_full_pack_image, viewGroup, false);
        // missingId follows the lookup order, flUse then mediaView, so the exception names the
        // first view that was not found.
        int missingId = R.id.flUse;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(R.id.flUse, inflate);
        if (frameLayout != null) {
            missingId = R.id.mediaView;
            CenterCropMediaContentView mediaContentView =
                    (CenterCropMediaContentView) ViewFinder.find(R.id.mediaView, inflate);
            if (mediaContentView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                return new FullPackImageViewHolder(new TaggedDispatcher(constraintLayout, frameLayout, mediaContentView, 21));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        FullPackImageViewHolder viewHolder = (FullPackImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        FrameLayout flUse = (FrameLayout) viewHolder.binding.helper;
        Intrinsics.checkNotNullExpressionValue(flUse, "flUse");
        // Hiding flUse here as well as in onBindViewHolder means a holder waiting in the recycled
        // pool never shows it.
        flUse.setVisibility(8);
        super.onViewRecycled(viewHolder);
    }
}
