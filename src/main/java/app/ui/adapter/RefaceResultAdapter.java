/*
 * Shows RefaceResultPatternBean items as cards with a category name and a preview image loaded by
 * Glide. While the preview loads, a flash image sweeps across the card in an endlessly repeating
 * animation. The animator is stored in the flash view's tag so a later bind can cancel it, and it
 * is handed to the Glide listener along with the holder. Taps on the card go to a click action
 * built from the adapter and the item.
 */
package app.ui.adapter;

import app.format.FormatNames;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResultActivityCallback;
import app.databinding.CardGridItemBinding;
import app.enhance.MixedItemDiffCallback;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.ResultActionCallback;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class RefaceResultAdapter extends ListAdapter {
    /**
     * Given at construction and reached through the adapter that each click action receives.
     */
    public final ResultActivityCallback callback;

    public RefaceResultAdapter(ResultActivityCallback resultActivityCallback) {
        super(new MixedItemDiffCallback(23));
        this.callback = resultActivityCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DetailViewHolder holder = (DetailViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        RefaceResultPatternBean refaceResultPatternBean = (RefaceResultPatternBean) item;
        // Two sevenths of the screen width left after a 40 dp margin, using integer division. For
        // example, a 1080 px screen with a 120 px margin gives (1080 - 120) / 7 = 137, times 2 =
        // 274 px wide.
        int screenWidth = ((CommonUtils.getScreenWidth() - CommonUtils.dpToPx(40)) / 7) * 2;
        CardGridItemBinding cardGridItemBinding = holder.binding;
        ViewGroup.LayoutParams layoutParams = cardGridItemBinding.cardRoot.getLayoutParams();
        layoutParams.width = screenWidth;
        CardView cardRoot = cardGridItemBinding.cardRoot;
        ViewGroup.LayoutParams layoutParams2 = cardRoot.getLayoutParams();
        // This uses float division: 274 / 3.0 * 4 = 365.33, truncated to 365 px.
        int i2 = (int) ((screenWidth / 3.0f) * 4);
        layoutParams2.height = i2;
        ImageView ivFlash = cardGridItemBinding.ivFlash;
        // Each bind resets the card to its loading look: flash VISIBLE (0), failure image GONE
        // (8), preview VISIBLE (0). A recycled card may still show the previous item's final
        // state.
        ivFlash.setVisibility(0);
        ImageFilterView failedImg = cardGridItemBinding.failedImg;
        failedImg.setVisibility(8);
        ImageFilterView imageFilterB = cardGridItemBinding.imageFilterB;
        imageFilterB.setVisibility(0);
        Drawable flashDrawable = ContextCompat.getDrawable(cardRoot.getContext(), 2131231607);
        // The sweep runs from 0 to the card width plus the flash drawable's own width, so the
        // flash fully leaves the card; a missing drawable adds 0.
        float intrinsicWidth = screenWidth + (flashDrawable != null ? flashDrawable.getIntrinsicWidth() : 0);
        Object previousFlash = ivFlash.getTag(R.id.iv_flash);
        // A recycled view may still be running the animator from its last bind; cancelling it
        // keeps one animation per flash view.
        if (previousFlash instanceof ObjectAnimator) {
            ((ObjectAnimator) previousFlash).cancel();
        }
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(ivFlash, "translationX", 0.0f, intrinsicWidth);
        ivFlash.setTag(R.id.iv_flash, ofFloat);
        // A repeat count of -1 means repeat forever, and mode 1 restarts from 0 each cycle, giving
        // one sweep every 1500 ms.
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        ofFloat.setDuration(1500L);
        ofFloat.start();
        cardGridItemBinding.textView.setText(refaceResultPatternBean.getCateName());
        ((RequestBuilder) Glide.with(cardRoot).load(refaceResultPatternBean.getPreviewUrl())
                .addListener(new ResultActionCallback(6, ofFloat, holder)).centerCrop()).into(imageFilterB);
        CommonUtils.setOnClickAction(cardRoot, new ClickActionInvoker(10, holder.adapter, refaceResultPatternBean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = FormatNames.inflate(parent, R.layout.item_reface_result_pattern, parent, false);
        // i2 follows the id being looked up, so the exception names the first child view that is
        // missing; the root itself must be a CardView.
        int i2 = R.id.cate_name;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.cate_name, inflate);
        if (textView != null) {
            i2 = R.id.cl_image;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_image, inflate);
            if (constraintLayout != null) {
                i2 = R.id.failed_img;
                ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(R.id.failed_img, inflate);
                if (imageFilterView != null) {
                    i2 = R.id.image;
                    ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.findChildViewById(R.id.image, inflate);
                    if (imageFilterView2 != null) {
                        i2 = R.id.iv_flash;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.iv_flash, inflate);
                        if (imageView != null) {
                            return new DetailViewHolder(this, new CardGridItemBinding((CardView) inflate, textView, imageFilterView, imageFilterView2, imageView, 0));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
