/*
 * Feeds a RecyclerView one full-size AspectRatioImageView for each entry of the result activity's
 * pageList, and reads that list live so the count follows it. Binding takes the entry's current
 * image URL and shows the activity's original photo beneath it. It also wires result, like, report
 * and dislike clicks, plus three image-load callbacks that each get the entry, the activity, the
 * holder and the position.
 */
package app.callbacks;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;

import app.action.DispatchLambda;
import app.media.view.AspectRatioImageView;
import kotlin.jvm.internal.Intrinsics;
import app.state.StateMachine;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class PhotoResultAdapter extends Adapter {
    public final AIPhotosResultActivity activity;

    public PhotoResultAdapter(AIPhotosResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // Read on every call, so after pageList changes the adapter's notify methods are what tell
        // the RecyclerView to redraw.
        return this.activity.pageList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoResultViewHolder holder = (PhotoResultViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.activity.pageList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        PageState pageState = (PageState) item;
        String imageUrl = pageState.getCurrent();
        AspectRatioImageView view = holder.resultView;
        AIPhotosResultActivity activity = holder.adapter.activity;
        view.setOriginImage(activity.originalPath);
        // The overlay alpha is the complement of the activity's value; for example, 0.3 there
        // gives 0.7 here.
        view.setOverlayAlpha(1.0F - activity.overlayAlpha);
        view.setOnResultClickListener(new StateMachine(pageState, activity, holder, 7));
        view.setOnLikeClickListener(new AIPhotosResultClickListener(pageState, activity, holder, 0));
        view.setOnReportClickListener(new DispatchLambda(10, activity, pageState));
        view.setOnDislikeClickListener(new AIPhotosResultClickListener(pageState, activity, holder, 1));
        view.setImageUrl(imageUrl, new AIPhotoResultStateAction(pageState, position, activity, holder), new AIPhotoResultStateAction(pageState, activity, holder, position), new AIPhotoResultStateAction(pageState, holder, position, activity));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AspectRatioImageView resultView = new AspectRatioImageView(context, null, 0);
        // -1 is MATCH_PARENT for both width and height, so each item fills the RecyclerView.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        resultView.setLayoutParams(layoutParams);

        return new PhotoResultViewHolder(this, resultView);
    }

}
