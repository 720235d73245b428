/*
 * Feeds MundoBean items to a looping banner. onCreateHolder inflates a banner page, checks each
 * required child view and wraps them in an ActionHolder, and onBindView wires that page to one
 * item. Taps on the page and on one of its text views go to ToolClickAction with the item and its
 * real data position. The media view gets start and finish loading callbacks and passes playback
 * completion to videoListener. The listeners given to the constructor live on the adapter and are
 * reached through the holder's adapter field.
 */
package app.ui.adapter;

import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.R;
import app.databinding.MultiLayoutBinding;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.state.MediaFinishLoadingBlock;
import app.tasks4.TaskRunner;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import views.ViewFinder;

public final class HomeBannerAdapter extends BannerAdapter {
    public final app.action.LambdaDispatcher clickListener;
    /** clickListener under the name ToolClickAction reads: it gets each banner tap's tool and position. */
    public final app.action.LambdaDispatcher onToolClickListener;
    public final app.enhance.LambdaDispatcher videoListener;
    /**
     * Holds at most 100 entries; sizeOf is not overridden, so each entry counts as one.
     */
    public final LruCache bitmapCache;

    public HomeBannerAdapter(List dataList, app.action.LambdaDispatcher clickListener, app.enhance.LambdaDispatcher videoListener) {
        super(dataList);
        this.clickListener = clickListener;
        this.onToolClickListener = clickListener;
        this.videoListener = videoListener;
        this.bitmapCache = new LruCache<>(100);
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        ActionHolder actionHolder = (ActionHolder) holder;
        MundoBean dataItem = (MundoBean) data;
        // A null holder or null item leaves the page unbound.
        if (actionHolder != null && dataItem != null) {
            // Maps the banner's page position to the item's index in the data list, so clicks and
            // callbacks report the item's own position.
            int realPosition = getRealPosition(position);
            MultiLayoutBinding binding = actionHolder.binding;
            ConstraintLayout root = (ConstraintLayout) binding.rootView;
            CenterCropMediaContentView mediaContentView = (CenterCropMediaContentView) binding.leftView;
            HomeBannerAdapter adapter = actionHolder.adapter;

            // The last argument tells the two click targets apart: 0 for the whole page, 1 for the
            // text view.
            CommonUtils.setOnClickAction(root, new ToolClickAction(adapter, dataItem, realPosition, 0));
            CommonUtils.setOnClickAction((TextView) binding.topView, new ToolClickAction(adapter, dataItem, realPosition, 1));

            mediaContentView.setMediaStartLoadingBlock(new TaskRunner(11, actionHolder));
            // The finish callback receives the real position, the item, the holder and the
            // adapter, so it can act on this page.
            mediaContentView.setMediaFinishLoadingBlock(new MediaFinishLoadingBlock(realPosition, 5, dataItem, actionHolder, adapter));
            ((TextView) binding.rightView).setText(dataItem.getTitle());
            ((TextView) binding.titleView).setText(dataItem.getRemark());
            mediaContentView.setVideoPlaybackCompletedBlock(adapter.videoListener);
            // Set last, so the loading and completion callbacks are already in place when the
            // media is assigned.
            mediaContentView.setMediaUrl(dataItem);
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_home_banner_detail, parent, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first one missing.
        int id = R.id.mediaView;
        CenterCropMediaContentView mediaView = (CenterCropMediaContentView) ViewFinder.findChildViewById(R.id.mediaView, inflate);
        if (mediaView != null) {
            id = R.id.tvDesc;
            TextView tvDesc = (TextView) ViewFinder.findChildViewById(R.id.tvDesc, inflate);
            if (tvDesc != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, inflate);
                if (tvTitle != null) {
                    id = R.id.tvTry;
                    TextView tvTry = (TextView) ViewFinder.findChildViewById(R.id.tvTry, inflate);
                    if (tvTry != null) {
                        MultiLayoutBinding binding = new MultiLayoutBinding((ConstraintLayout) inflate, mediaView, tvDesc, tvTitle, tvTry);
                        // The title, description and try views start hidden.
                        tvTitle.setVisibility(View.GONE);
                        tvDesc.setVisibility(View.GONE);
                        tvTry.setVisibility(View.GONE);
                        return new ActionHolder(this, binding);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
