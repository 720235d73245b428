/*
 * Single-argument callback bound to a VideoImageCropActivity, with its behaviour picked by
 * selector. Selector 0 takes a list of templates and finds the one whose id equals the activity's
 * tempId. It stores that template's title as type and its price as mode, then shows the continue
 * dialog with the price, swallowing any exception raised on the way. Any other selector takes an
 * Integer and, unless the activity is already destroyed, crops and proceeds.
 */
package app.video.callback;

import com.ai.avatar.face.portrait.app.model.ConfigBean;
import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoImageCropActivity;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VideoImageCropCallback implements Function1 {
    public final int selector;
    public final VideoImageCropActivity activity;

    public VideoImageCropCallback(VideoImageCropActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = selector;
        Unit unit = Unit.INSTANCE;
        VideoImageCropActivity videoImageCropActivity = activity;
        switch (caseIndex) {
            case 0: {
                List<MundoBean> list = (List) value;
                int defaultMode = VideoImageCropActivity.DEFAULT_MODE;
                try {
                    MundoBean mundoBean = null;
                    // A null list leaves mundoBean null, so type ends up as an empty string and
                    // mode as 0.
                    if (list != null) {
                        // First template whose id matches the current one
                        for (Object o : list) {
                            // Intrinsics.areEqual compares with equals and accepts nulls, so a
                            // template with a null id matches only when tempId is also null.
                            if (Intrinsics.areEqual(((MundoBean) o).getTempId(), videoImageCropActivity.tempId)) {
                                mundoBean = (MundoBean) o;
                                break;
                            }
                        }
                    }
                    // The empty default covers both a missing template and a null title, so type
                    // is never assigned null.
                    String title = "";
                    if (mundoBean != null) {
                        String title2 = mundoBean.getTitle();
                        if (title2 != null) {
                            title = title2;
                        }
                    }
                    videoImageCropActivity.type = title;
                    if (mundoBean != null) {
                        ConfigBean config = mundoBean.getConfig();
                        if (config != null) {
                            config.getFaceNum();
                        }
                    }
                    // A missing template and a null price both become 0. That value is stored as
                    // mode and passed to showContinueDialog.
                    Integer price = mundoBean != null ? mundoBean.getPrice() : null;
                    int intValue = price != null ? price : 0;
                    videoImageCropActivity.mode = intValue;
                    videoImageCropActivity.showContinueDialog(intValue);
                } catch (Exception ignored) {
                }
                return unit;
            }
            default: {
                ((Integer) value).intValue();
                int defaultMode = VideoImageCropActivity.DEFAULT_MODE;
                // A callback arriving after the activity is destroyed does nothing, so cropping
                // never starts on a finished screen.
                if (!videoImageCropActivity.isDestroyed()) {
                    videoImageCropActivity.cropAndProceed();
                }
                return unit;
            }
        }
    }
}
