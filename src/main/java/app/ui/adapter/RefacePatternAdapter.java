/*
 * Shows RefaceResultPatternBean cards in a ListAdapter, diffed by MixedItemDiffCallback(22). Each
 * bind sizes the card to half the screen width minus 52 dp with a 3:4 height. It then starts a
 * looping flash sweep across the card and loads the preview URL into the image with Glide.
 * ResultActionCallback is passed the animator and the holder as the load listener. The animator is
 * stored in the flash image's tag so that a recycled cell cancels its previous sweep first. Taps
 * create a ClickActionInvoker with code 9, the adapter and the bean.
 */
package app.ui.adapter;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.ResultActionCallback;

import app.callbacks.RefaceSearchCallback;
import app.ads.DialogBuilder;
import app.enhance.MixedItemDiffCallback;
import app.format.FormatNames;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class RefacePatternAdapter extends ListAdapter {
   public final RefaceSearchCallback listener;

   public RefacePatternAdapter(RefaceSearchCallback listener) {
      super(new MixedItemDiffCallback(22));
      this.listener = listener;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CardViewHolder viewHolder = (CardViewHolder) holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
      RefaceResultPatternBean bean = (RefaceResultPatternBean) item;
      // Example: 1080 px wide with 52 dp = 156 px gives (1080 - 156) / 2 = 462 px wide. The height
      // is 462 / 3.0 * 4 = 616 px.
      int size = (CommonUtils.getScreenWidth() - CommonUtils.dpToPx(52)) / 2;
      DialogBuilder binding = viewHolder.binding;
      ((CardView) binding.root).getLayoutParams().width = size;
      View root = (CardView) binding.root;
      // The float division keeps the fraction until the final cast. Only the width is truncated by
      // integer division.
      root.getLayoutParams().height = (int) (size / 3.0F * 4);
      ImageView flashImage = (ImageView) binding.flashImage;
      // These visibilities are reset on every bind because a recycled card may still show the
      // state of its previous item.
      flashImage.setVisibility(0);
      ((ImageFilterView) binding.failedImage).setVisibility(8);
      ImageFilterView image = (ImageFilterView) binding.image;
      image.setVisibility(0);
      Drawable drawable = ContextCompat.getDrawable(root.getContext(), 2131231607);
      // The sweep distance is the card width plus the drawable's intrinsic width. If the drawable
      // lookup returns null, only the card width is used.
      float end = size + (drawable != null ? drawable.getIntrinsicWidth() : 0);
      // Cancelling the earlier animator stops two sweeps from running on the same reused view.
      if (flashImage.getTag() instanceof ObjectAnimator) {
         ((ObjectAnimator) flashImage.getTag()).cancel();
      }
      ObjectAnimator animator = ObjectAnimator.ofFloat(flashImage, "translationX", new float[]{0.0F, end});
      flashImage.setTag(animator);
      // -1 and 1 are ValueAnimator.INFINITE and ValueAnimator.RESTART, so each sweep jumps back to
      // 0 and runs again.
      animator.setRepeatCount(-1);
      animator.setRepeatMode(1);
      // Each pass takes 1.5 seconds.
      animator.setDuration(1500L);
      animator.start();
      ((RequestBuilder) Glide.with(root).load(bean.getPreviewUrl())
            .addListener(new ResultActionCallback(5, animator, viewHolder)).centerCrop()).into(image);
      CommonUtils.setOnClickAction(root, new ClickActionInvoker(9, viewHolder.adapter, bean));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = FormatNames.inflate(parent, R.layout.item_reface_pattern, parent, false);
      int missingId = R.id.cl_image;
      // cl_image is only checked for presence and is not kept in the binding.
      if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_image, view) != null) {
         missingId = R.id.failed_img;
         ImageFilterView failedImage = (ImageFilterView) ViewFinder.findChildViewById(R.id.failed_img, view);
         if (failedImage != null) {
            missingId = R.id.image;
            ImageFilterView image = (ImageFilterView) ViewFinder.findChildViewById(R.id.image, view);
            if (image != null) {
               missingId = R.id.iv_flash;
               ImageView flashImage = (ImageView) ViewFinder.findChildViewById(R.id.iv_flash, view);
               if (flashImage != null) {
                  CardView cardView = (CardView) view;
                  return new CardViewHolder(this, new DialogBuilder(cardView, failedImage, image, flashImage, 18, false));
               }
            }
         }
      }

      // Reached when any of the four required views is missing, and the message names the first
      // one that failed.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
