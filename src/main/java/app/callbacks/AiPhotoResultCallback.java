/*
 * One ClickFunction serves AIPhotosResultActivity in two ways, chosen by the mode fixed at
 * construction. In mode 0 it decodes the image at filePath, shrinking it when it is large, and
 * saves it again as a JPEG. It then posts AnimatePhotoUpdateEvent(true) on the default EventBus
 * and starts animating from the saved path, or from the original path when saving returns null. In
 * any other mode the argument is a VideoCreateResult, and its ret code decides the reaction: store
 * the request id and reset, show a failure dialog, or show a retry status. invoke always returns
 * Unit.INSTANCE.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.model.AnimatePhotoUpdateEvent;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.VideoCreateResult;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;

import org.greenrobot.eventbus.EventBus;
import app.dialog.ProcessingDialog;
import kotlin.Unit;
import app.feedback.FeedbackHelper;
import functions.ClickFunction;
import app.animation.AppHelper;
import kotlin.text.StringsKt;

import java.util.Map;

public final class AiPhotoResultCallback implements ClickFunction {
    /**
     * Picks the branch of invoke. Value 0 prepares a photo; any other value treats the argument as
     * a VideoCreateResult.
     */
    public final int mode;
    public final AIPhotosResultActivity activity;
    public final String filePath;

    public AiPhotoResultCallback(AIPhotosResultActivity aIPhotosResultActivity, String str, int i) {
        this.mode = i;
        this.activity = aIPhotosResultActivity;
        this.filePath = str;
    }

    @Override
    public final Object invoke(Object obj) {
        final AIPhotosResultActivity activity = this.activity;
        final String str = this.filePath;
        switch (this.mode) {
            case 0:
                // The first pass reads only the size: with inJustDecodeBounds set, decodeFile
                // fills outWidth and outHeight without allocating pixels. If the file is missing
                // or unreadable they stay at -1, so the decode below is skipped.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(str, options);
                int i2 = options.outWidth;
                int i3 = options.outHeight;
                Bitmap decodeFile;
                if (i2 > 0 && i3 > 0) {
                    // power-of-two sample size for images larger than 1920px
                    int sampleSize;
                    // Both halves must reach 1920 before the size grows. A 5000x3000 image gives
                    // halves 2500 and 1500, and 1500 < 1920, so it decodes at full size. An
                    // 8000x6000 image passes at 1, but at 2 the height half is 1500, so it stops
                    // at 2 and decodes as 4000x3000.
                    if (i3 <= 1920 && i2 <= 1920) {
                        sampleSize = 1;
                    } else {
                        int halfHeight = i3 / 2;
                        int halfWidth = i2 / 2;
                        for (sampleSize = 1; halfHeight / sampleSize >= 1920 && halfWidth / sampleSize >= 1920; sampleSize *= 2) {
                        }
                    }
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inJustDecodeBounds = false;
                    decodeOptions.inSampleSize = sampleSize < 1 ? 1 : sampleSize;
                    // ARGB_8888 asks for a full-colour decode at 4 bytes per pixel.
                    decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    decodeFile = BitmapFactory.decodeFile(str, decodeOptions);
                } else {
                    decodeFile = null;
                }
                // The image is saved under the "pic" folder name with a timestamped "animateCrop_"
                // file name ending in ".jpeg". decodeFile is passed on even when it is null after
                // a failed bounds pass.
                String saveBitmapAsJpeg = AvatarUtils.saveBitmapAsJpeg(activity, decodeFile, "pic", AppHelper.buildFileName(System.currentTimeMillis(), "animateCrop_", ".jpeg"));
                // Recycling must come after the save call, because that call receives this bitmap.
                if (decodeFile != null) {
                    decodeFile.recycle();
                }
                // If the save returns null, the original file path is used instead, so the steps
                // below always get a path.
                String str2 = saveBitmapAsJpeg == null ? str : saveBitmapAsJpeg;
                com.bumptech.glide.o06f.K(new AddPhotoBean(str2, null));
                EventBus.getDefault().post(new AnimatePhotoUpdateEvent(true));
                activity.startAnimating(str2);
                break;
            default:
                // Callers must pass a VideoCreateResult in this mode. A null ret matches none of
                // the codes and falls to the last branch.
                VideoCreateResult videoCreateResult = (VideoCreateResult) obj;
                Integer ret = videoCreateResult.getRet();
                // This is the default status message. Only the last branch replaces it, and only
                // when the o05v.c check returns false.
                int i5 = R.string.msg_fail_processing;
                // Code 200 counts as accepted only if the request id is not blank. A null id
                // becomes "" so that isBlank covers both cases.
                if (ret != null && ret.intValue() == 200) {
                    String requestId = videoCreateResult.getRequestId();
                    if (requestId == null) {
                        requestId = "";
                    }
                    if (StringsKt.isBlank(requestId)) {
                        activity.showAnimateStatus(i5, new AIPhotosResultAction(activity, str, 0));
                    } else {
                        // The request id is stored in the current page's requestIds map, keyed by
                        // the file path, when a current item and its map both exist.
                        PageState pageState = activity.currentItem();
                        if (pageState != null) {
                            Map map = pageState.requestIds;
                            if (map != null) {
                                map.put(str, requestId);
                            }
                        }
                        // The state is reset either way. The processing dialog opens only when no
                        // popup is already showing.
                        if (activity.popupShowing) {
                            activity.resetAnimateState();
                        } else {
                            activity.resetAnimateState();
                            ProcessingDialog.show(activity);
                        }
                    }
                } else if (ret != null && ret.intValue() == 40113) {
                    // Code 40113 gets the same reset and dialog handling as an accepted request,
                    // but no request id is stored.
                    if (activity.popupShowing) {
                        activity.resetAnimateState();
                    } else {
                        activity.resetAnimateState();
                        ProcessingDialog.show(activity);
                    }
                } else if ((ret != null && ret.intValue() == 40118) || (ret != null && ret.intValue() == 40117)) {
                    // Codes 40118 and 40117 reset the state and open the default create-failed
                    // dialog for ANIMATE_PHOTOS, which carries the ret code.
                    activity.resetAnimateState();
                    MundoFunc mundoFunc = MundoFunc.ANIMATE_PHOTOS;
                    FeedbackHelper.showCreateFailedDialogDefault(activity, new CreateFailedEvent(mundoFunc, videoCreateResult.getRet().intValue(), 0, false, null, 28, null), mundoFunc.toEventConstant(), null, 12);
                } else {
                    if (!com.bumptech.glide.o05v.c(activity)) {
                        i5 = R.string.hint_no_network;
                    }
                    // This retry status passes mode 1 to AIPhotosResultAction; the blank-id case
                    // above passes mode 0.
                    activity.showAnimateStatus(i5, new AIPhotosResultAction(activity, str, 1));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
