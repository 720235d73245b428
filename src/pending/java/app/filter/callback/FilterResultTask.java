/*
 * No-argument callback bound to a FilterResultActivity and an image path. Type 0 presents a
 * finished result for that path. It sets loadFailed, shows the result view with the result
 * disabled and feedback visible, restores the stored feedback for the path, loads the image into
 * filterC with Glide and re-enables actions. Type 1 and any other code restart animate generation
 * for the path.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;
import com.tencent.mmkv.MMKV;

import app.databinding.EditToolbarBinding;
import app.media.view.FeedbackState;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.Glide;

public final class FilterResultTask implements Function0 {
    public final int type;
    public final FilterResultActivity activity;
    public final String path;

    public FilterResultTask(FilterResultActivity filterResultActivity, String str, int i) {
        this.type = i;
        this.activity = filterResultActivity;
        this.path = str;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        String str = this.path;
        FilterResultActivity filterResultActivity = this.activity;
        switch (i) {
            case 0:
                filterResultActivity.loadFailed = true;
                ((EditToolbarBinding) filterResultActivity.getBinding()).resultImage.showResult();
                filterResultActivity.setResultEnabled(false);
                ((EditToolbarBinding) filterResultActivity.getBinding()).resultImage.setFeedbackVisible(true);
                ResultImageView resultImageView = ((EditToolbarBinding) filterResultActivity.getBinding()).resultImage;
                // A path with no stored feedback shows NONE.
                FeedbackState feedbackState = (FeedbackState) filterResultActivity.feedbackMap.get(str);
                if (feedbackState == null) {
                    feedbackState = FeedbackState.NONE;
                }
                resultImageView.setFeedbackState(feedbackState);
                Glide.with(filterResultActivity).load(str).into(((EditToolbarBinding) filterResultActivity.getBinding()).filterC);
                filterResultActivity.setActionsEnabled(true);
                // The watch counter is incremented only for non-demo results when the user is not
                // subscribed, starting from 0 when absent. For example, 3 becomes 4.
                if (!filterResultActivity.fromFilterDemo && !CommonUtils.isSubscribed()) {
                    MMKV.defaultMMKV().encode("key_afs_rv_watch_count", MMKV.defaultMMKV().decodeInt("key_afs_rv_watch_count", 0) + 1);
                    break;
                }
                break;
            case 1:
                int i2 = FilterResultActivity.EMPTY_INT;
                // Types 1 and 2 behave the same. ResultProcessor passes them to showAnimateStatus
                // as the action for a failure message.
                filterResultActivity.startAnimateGeneration(str);
                break;
            default:
                int i3 = FilterResultActivity.EMPTY_INT;
                filterResultActivity.startAnimateGeneration(str);
                break;
        }
        return unit;
    }
}
