/*
 * Binds RefaceBean items into CardView grid cells sized from the screen width and diffs list
 * updates with MixedItemDiffCallback. onCreateViewHolder checks the required children of the
 * inflated card and wraps them in a CardGridItemBinding inside a SwapStyleMoreViewHolder.
 * onBindViewHolder sizes the card, starts an endless translationX sweep, loads the cover with
 * Glide and installs the click action. The sweep animator is kept as a view tag under
 * R.id.iv_flash, so the next bind of the same view can cancel it.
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
import app.databinding.CardGridItemBinding;
import app.enhance.MixedItemDiffCallback;
import app.format.FormatNames;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class SwapStyleMoreAdapter extends ListAdapter {
    public final ActionDispatcher clickListener;

    public SwapStyleMoreAdapter(ActionDispatcher actionDispatcher) {
        super(new MixedItemDiffCallback(26));
        this.clickListener = actionDispatcher;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = FormatNames.inflate(viewGroup, R.layout.item_swap_style_more, viewGroup, false);
        // missingId is set before each lookup, so if a lookup returns null the exception names the
        // first absent view; the root is the CardView itself, so five children are checked.
        int missingId = R.id.cate_name_tv;
        TextView textView = (TextView) ViewFinder.findRequiredView(R.id.cate_name_tv, inflate);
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
                            // The inflated root is cast to CardView here, so a layout whose root
                            // is not a CardView throws ClassCastException.
                            return new SwapStyleMoreViewHolder(this, new CardGridItemBinding((CardView) inflate, textView, imageFilterView, imageFilterView2, imageView, 1));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SwapStyleMoreViewHolder swapStyleMoreViewHolder = (SwapStyleMoreViewHolder) holder;
        Intrinsics.checkNotNullParameter(swapStyleMoreViewHolder, "holder");
        RefaceBean refaceBean = (RefaceBean) getItem(position);
        Intrinsics.checkNotNullExpressionValue(refaceBean, "getItem(...)");
        RefaceBean refaceBean2 = refaceBean;
        // Width is two sevenths of the screen width less 50 dp, divided before it is multiplied;
        // for example, a 1080 px screen where dpToPx(50) is 150 gives (930 / 7) * 2 = 132 * 2 =
        // 264, with height 264 / 3 * 4 = 352.
        int screenWidth = ((CommonUtils.getScreenWidth() - CommonUtils.dpToPx(50)) / 7) * 2;
        CardGridItemBinding binding = swapStyleMoreViewHolder.binding;
        binding.rootView.getLayoutParams().width = screenWidth;
        binding.rootView.getLayoutParams().height = (screenWidth / 3) * 4;
        View view = binding.rootView;
        binding.textView.setText(refaceBean2.getCateName());
        ImageView imageView = binding.imageView;
        imageView.setVisibility(View.VISIBLE);
        ImageFilterView imageFilterView = binding.imageFilterA;
        imageFilterView.setVisibility(View.GONE);
        // sweep distance: item width plus the drawable's width
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), 2131231607);
        float intrinsicWidth = screenWidth + (drawable != null ? (float) drawable.getIntrinsicWidth() : 0.0f);
        // An earlier bind of this recycled view may have left an endless animator running, and
        // cancelling it stops two animators from fighting over translationX; ObjectAnimator is a
        // ValueAnimator, so the tag set below passes this check.
        Object previousAnimator = imageView.getTag(R.id.iv_flash);
        if (previousAnimator instanceof ValueAnimator) {
            ((ValueAnimator) previousAnimator).cancel();
        }
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, "translationX", 0.0f, intrinsicWidth);
        // The animator is stored on the view for the next bind to cancel; -1 repeats it forever,
        // restarting from 0 every 1500 ms.
        imageView.setTag(R.id.iv_flash, ofFloat);
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(ValueAnimator.RESTART);
        ofFloat.setDuration(1500L);
        ofFloat.start();
        ((RequestBuilder) Glide.with(view).load(refaceBean2.getCoverPreviewUrl()).addListener(new ResultActionCallback(7, ofFloat, swapStyleMoreViewHolder)).centerCrop()).into(binding.imageFilterB);
        // parentAdapter is the adapter passed in onCreateViewHolder, so the click action is built
        // with this adapter and the bound item.
        SwapStyleMoreAdapter swapStyleMoreAdapter = swapStyleMoreViewHolder.parentAdapter;
        CommonUtils.setOnClickAction(view, new ClickActionInvoker(12, swapStyleMoreAdapter, refaceBean2));
    }
}
