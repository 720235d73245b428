/*
 * Shows image URLs as a row of 3:4 media tiles, each two sevenths of the usable screen width wide.
 * onCreateViewHolder wraps the mediaView and root layout in a CoinSubscriptionBinding.
 * onBindViewHolder sizes the tile, loads the URL and sets a click action, a CallbackDispatcher
 * built over the holder's adapter and that URL.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.CoinSubscriptionBinding;
import app.enhance.LambdaDispatcher;
import app.enhance.MixedItemDiffCallback;
import app.install.CallbackDispatcher;
import app.format.FormatNames;
import views.ViewFinder;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

public final class StyleDetailAdapter extends ListAdapter {

    public final LambdaDispatcher listener;

    /**
     * The listener is whatever callback is passed in. FullPackStyleViewHolder supplies a
     * LambdaDispatcher over itself.
     */
    public StyleDetailAdapter(LambdaDispatcher aiPhotosMakeStyleDetailCallback) {
        super(new MixedItemDiffCallback(4));
        this.listener = aiPhotosMakeStyleDetailCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StyleDetailViewHolder viewHolder = (StyleDetailViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        String imageUrl = (String) item;
        // Tiles take two sevenths of the usable width, with a 3:4 aspect ratio.
        int dpToPx = ((CommonUtils.getScreenWidth() - CommonUtils.dpToPx(46)) / 7) * 2;
        CoinSubscriptionBinding binding = viewHolder.binding;
        CenterCropMediaContentView mediaView = (CenterCropMediaContentView) binding.content;
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // Integer math divides before multiplying: with a 1080 px screen and dpToPx(46) of 138,
        // the width is (942 / 7) * 2 = 134 * 2 = 268 and the height is (268 / 3) * 4 = 89 * 4 =
        // 356.
        layoutParams.width = dpToPx;
        layoutParams.height = (dpToPx / 3) * 4;
        mediaView.setLayoutParams(layoutParams);
        mediaView.setImageUrl(imageUrl);
        StyleDetailAdapter adapter = viewHolder.adapter;
        // The bound URL, not the position, goes into the click action along with the adapter.
        CommonUtils.setOnClickAction(mediaView, new CallbackDispatcher(26, adapter, imageUrl));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = FormatNames.inflate(viewGroup, R.layout.item_ai_photos_pick_style_detail, viewGroup, false);
        // Only mediaView is required. If it is absent, the exception names it through its resource
        // name.
        int missingId = R.id.mediaView;
        CenterCropMediaContentView mediaContentView = (CenterCropMediaContentView) ViewFinder.find(R.id.mediaView, inflate);
        if (mediaContentView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            return new StyleDetailViewHolder(this, new CoinSubscriptionBinding(9, mediaContentView, constraintLayout));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
