/*
 * A RecyclerView adapter that shows each entry of the scale activity's image list in a zoomable
 * PhotoView, one page per entry. The activity owns the list. The item count and each bound entry
 * are read from getImageList at call time, so the adapter must be notified whenever that list
 * changes. onCreateViewHolder inflates a page layout and wraps its views in a binding held by
 * MultiImageViewHolder. onBindViewHolder then resets the zoom and loads the entry with Glide.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.subscription.CoinSubscriptionBinding;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.MultiImageScaleActivity;
import com.github.chrisbanes.photoview.PhotoView;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class MultiImageAdapter extends RecyclerView.Adapter {
    public final MultiImageScaleActivity activity;

    public MultiImageAdapter(MultiImageScaleActivity multiImageScaleActivity) {
        this.activity = multiImageScaleActivity;
    }

    public final int getItemCount() {
        // An index passed to onBindViewHolder must stay below this count, or the list lookup there
        // throws.
        return ((List) activity.getImageList()).size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MultiImageViewHolder holder = (MultiImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        String str = (String) ((List) activity.getImageList()).get(i);
        Intrinsics.checkNotNullParameter(str, "imageUrl");
        CoinSubscriptionBinding coinSubscriptionBinding = holder.binding;
        com.github.chrisbanes.photoview.PhotoViewAttacher attacher = ((PhotoView) coinSubscriptionBinding.content).getAttacher();
        View imageView = (PhotoView) coinSubscriptionBinding.content;
        // Sets the scale back to 1 around the point at half of getRight and half of getBottom,
        // without animation, so a recycled page drops the zoom left from its last image. Both
        // halves use integer division before the cast.
        attacher.setScale(1.0f, (float) (imageView.getRight() / 2), (float) (imageView.getBottom() / 2), false);
        MultiImageScaleActivity owner = holder.owner.activity;
        // Glide is tied to the owning activity, so the request follows that activity's lifecycle.
        Glide.with(owner).load(str).into((PhotoView) coinSubscriptionBinding.content);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = activity.getLayoutInflater().inflate((int) R.layout.item_multi_image_scale_page, viewGroup, false);
        int i2 = R.id.photoView;
        // The page layout must contain the photoView id; the binding's root is the inflated
        // FrameLayout.
        PhotoView photoView = (PhotoView) views.ViewFinder.findViewById((int) R.id.photoView, inflate);
        if (photoView != null) {
            return new MultiImageViewHolder(this, new CoinSubscriptionBinding(12, photoView, (FrameLayout) inflate));
        }
        // A layout missing the view fails here, and the message names the missing ID's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
