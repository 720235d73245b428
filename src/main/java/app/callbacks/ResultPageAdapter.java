/*
 * A RecyclerView adapter for the confirm activity's result pages, one per entry in its pageStates
 * list. Each holder is a full-size AspectRatioImageView with feedback forced hidden. Binding reads
 * the page state at that position and sets the first origin path as the origin image. It then
 * wires the report and result click listeners. Finally it loads the page's current result with
 * three PageStateUpdater callbacks, for loading, success and error, which write the load state
 * back and re-render the visible page.
 */
package app.callbacks;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.action.DispatchLambda;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.state.StateMachine;
import kotlin.collections.CollectionsKt;
import app.media.view.AspectRatioImageView;

public final class ResultPageAdapter extends RecyclerView.Adapter {
    public final AIPhotoResultConfirmActivity activity;
    public ResultPageAdapter(AIPhotoResultConfirmActivity aIPhotoResultConfirmActivity) {
        this.activity = aIPhotoResultConfirmActivity;
    }


    public final int getItemCount() {
        // Reads the activity's list on every call, so the activity must notify the adapter when
        // pages are added or removed.
        return activity.pageStates.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ResultPageViewHolder resultPageViewHolder = (ResultPageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(resultPageViewHolder, "holder");
        Object obj = activity.pageStates.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        PageState pageState2 = (PageState) obj;
        String currentResult = pageState2.getCurrent();
        AspectRatioImageView aspectRatioImageView = resultPageViewHolder.resultView;
        AIPhotoResultConfirmActivity aIPhotoResultConfirmActivity = resultPageViewHolder.owner.activity;
        // CollectionsKt.first throws if getOriginPaths is empty. Only a null first entry is turned
        // into an empty string.
        String originPath = (String) CollectionsKt.first((List) aIPhotoResultConfirmActivity.getOriginPaths());
        if (originPath == null) {
            originPath = "";
        }
        aspectRatioImageView.setOriginImage(originPath);
        aspectRatioImageView.setOnReportClickListener(new DispatchLambda(7, aIPhotoResultConfirmActivity, pageState2));
        aspectRatioImageView.setOnResultClickListener(new StateMachine(pageState2, aIPhotoResultConfirmActivity, resultPageViewHolder, 5));
        // The position i is captured in each updater. A load callback that arrives after this
        // holder is rebound still updates its original page state and compares its original index.
        aspectRatioImageView.setImageUrl(currentResult, new PageStateUpdater(pageState2, i, aIPhotoResultConfirmActivity, 0), new PageStateUpdater(pageState2, i, aIPhotoResultConfirmActivity, 1), new PageStateUpdater(pageState2, i, aIPhotoResultConfirmActivity, 2));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AspectRatioImageView aspectRatioImageView = new AspectRatioImageView(context, null, 0);
        aspectRatioImageView.setFeedbackForceHidden(true);
        // -1 is MATCH_PARENT in both directions, so each page fills its parent.
        aspectRatioImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new ResultPageViewHolder(this, aspectRatioImageView);
    }
}
