/*
 * Binds RefaceBean items into fixed-ratio cards and diffs list updates with MixedItemDiffCallback.
 * onCreateViewHolder checks the inflated layout's required children and wraps them in an AdHolder.
 * onBindViewHolder sizes the card, restarts an endless sweep on an ImageView, loads the cover with
 * Glide and sets the click action. The running animator is kept as a view tag under R.id.iv_flash,
 * which cancelSweep reads on rebind and in onViewRecycled.
 */
package app.ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ActionDispatcher;
import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.RefaceBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.ResultActionCallback;
import app.enhance.MixedItemDiffCallback;
import app.format.FormatNames;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class RefaceMoreAdapter extends ListAdapter {
    public final ActionDispatcher clickListener;

    public RefaceMoreAdapter(ActionDispatcher actionDispatcher) {
        super(new MixedItemDiffCallback(20));
        this.clickListener = actionDispatcher;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = FormatNames.inflate(viewGroup, R.layout.item_reface_more, viewGroup, false);
        // missingId is set before each lookup, so when a lookup returns null the exception below
        // names the first absent view; for example, if failed_img is missing, the earlier checks
        // pass and missingId holds R.id.failed_img.
        int missingId = R.id.card_img;
        CardView cardView = (CardView) ViewFinder.findRequiredView(R.id.card_img, inflate);
        if (cardView != null) {
            missingId = R.id.cate_name;
            TextView textView = (TextView) ViewFinder.findRequiredView(R.id.cate_name, inflate);
            if (textView != null) {
                missingId = R.id.cl_image;
                if (((ConstraintLayout) ViewFinder.findRequiredView(R.id.cl_image, inflate)) != null) {
                    missingId = R.id.failed_img;
                    ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findRequiredView(R.id.failed_img, inflate);
                    if (imageFilterView != null) {
                        missingId = R.id.image;
                        ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.findRequiredView(R.id.image, inflate);
                        if (imageFilterView2 != null) {
                            missingId = R.id.iv_flash;
                            ImageView imageView = (ImageView) ViewFinder.findRequiredView(R.id.iv_flash, inflate);
                            if (imageView != null) {
                                // All six lookups succeeded; the inflated root, cast to
                                // ConstraintLayout, goes with five of the found views into the
                                // binding held by AdHolder.
                                return new AdHolder(this, new com.google.android.gms.ads.internal.o03x((ConstraintLayout) inflate, cardView, textView, imageFilterView, imageFilterView2, imageView, 19));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdHolder adHolder = (AdHolder) holder;
        Intrinsics.checkNotNullParameter(adHolder, "holder");
        RefaceBean refaceBean = (RefaceBean) getItem(position);
        Intrinsics.checkNotNullExpressionValue(refaceBean, "getItem(...)");
        RefaceBean refaceBean2 = refaceBean;
        // Card width is half of the screen width less 44 dp, and height is width / 3 * 4 in
        // integer steps; for example, a 1080 px screen where dpToPx(44) is 132 gives (1080 - 132)
        // / 2 = 474, and 474 / 3 * 4 = 632.
        int screenWidth = (CommonUtils.getScreenWidth() - CommonUtils.dpToPx(44)) / 2;
        com.google.android.gms.ads.internal.o03x binding = adHolder.binding;
        ((CardView) binding.c).getLayoutParams().width = screenWidth;
        ((CardView) binding.c).getLayoutParams().height = (screenWidth / 3) * 4;

        // Visibility is reset on every bind because a recycled holder may still show its views as
        // an earlier item's load left them.
        ImageView imageView = (ImageView) binding.g;
        imageView.setVisibility(View.VISIBLE);
        ((ImageFilterView) binding.e).setVisibility(View.GONE);
        ImageFilterView imageFilterView = (ImageFilterView) binding.f;
        imageFilterView.setVisibility(View.VISIBLE);

        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        // sweep distance: item width plus the drawable's width
        Drawable drawable = ContextCompat.getDrawable(constraintLayout.getContext(), 2131231607);
        float intrinsicWidth = screenWidth + (drawable != null ? (float) drawable.getIntrinsicWidth() : 0.0f);
        // Cancelling the animator tagged on this view first keeps two endless animators from
        // driving the same translationX after a rebind.
        cancelSweep(imageView);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, "translationX", 0.0f, intrinsicWidth);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the sweep restarts from 0 every 1500
        // ms until it is cancelled.
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(ValueAnimator.RESTART);
        ofFloat.setDuration(1500L);
        ofFloat.start();
        // The tag lets cancelSweep find this animator later; the same animator is also handed to
        // the load listener.
        imageView.setTag(R.id.iv_flash, ofFloat);

        ((TextView) binding.d).setText(refaceBean2.getCateName());
        // The listener stops the sweep and shows the cover, or the failure image if the load fails.
        ((RequestBuilder) Glide.with(constraintLayout).load(refaceBean2.getCoverPreviewUrl()).addListener(new ResultActionCallback(4, ofFloat, adHolder)).centerCrop()).into(imageFilterView);
        // The click action gets this adapter and the item bound at this position.
        CommonUtils.setOnClickAction(constraintLayout, new ClickActionInvoker(8, this, refaceBean2));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Stops the endless sweep when the view is recycled; otherwise it keeps animating a view
        // with no bound item.
        super.onViewRecycled(holder);
        cancelSweep((ImageView) ((AdHolder) holder).binding.g);
    }

    /**
     * Cancels the animator stored under R.id.iv_flash; a missing tag or a tag of another type is
     * ignored.
     */
    private static void cancelSweep(ImageView imageView) {
        Object tag = imageView.getTag(R.id.iv_flash);
        if (tag instanceof ObjectAnimator) {
            ((ObjectAnimator) tag).cancel();
        }
    }
}
