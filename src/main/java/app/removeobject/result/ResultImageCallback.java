/*
 * Handles the two steps of starting an animate-photo job from the remove-object result. Kind 0
 * takes an image path, decodes it at a reduced size and rewrites it as a JPEG. It then announces
 * the new photo and calls startAnimateGeneration with the JPEG path, or with the input path if
 * saving returned null. Any other kind receives the VideoCreateResult of that request. By its ret
 * code, it refreshes the activity's animate banner, opens the processing dialog or a create-failed
 * dialog, or shows a banner whose retry restarts generation from the stored path.
 */
package app.removeobject.result;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.model.AnimatePhotoUpdateEvent;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.VideoCreateResult;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;

import home.ErrorCode;
import app.feedback.FeedbackHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import app.animation.AppHelper;
import app.dialog.ProcessingDialog;

public final class ResultImageCallback implements Function1 {

    public final int type;
    public final RemoveObjectResultActivity activity;
    /**
     * Source image for kind 0 and the path each retry banner restarts from; it stays the caller's
     * path even when kind 0 goes on with a new JPEG.
     */
    public final String path;

    public ResultImageCallback(RemoveObjectResultActivity removeObjectResultActivity, String str, int i) {
        this.type = i;
        this.activity = removeObjectResultActivity;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        RemoveObjectResultActivity removeObjectResultActivity = this.activity;
        switch (this.type) {
            case 0:
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode only reads the size into outWidth and outHeight without
                // allocating pixels. A file that cannot be read leaves them at zero or below, and
                // then no bitmap is decoded at all.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(this.path, options);
                int i = options.outWidth;
                int i2 = options.outHeight;
                Bitmap bitmapDecodeFile;
                if (i > 0 && i2 > 0) {
                    // Doubles the sample size while both halves stay at least 1920 px
                    int sampleSize;
                    if (i2 <= 1920 && i <= 1920) {
                        sampleSize = 1;
                    } else {
                        int halfHeight = i2 / 2;
                        int halfWidth = i / 2;
                        // Example: for 8000 x 6000 the halves are 4000 and 3000. At sample 1 both
                        // are at least 1920, so it doubles to 2, where 3000/2 = 1500 stops the
                        // loop, and the image decodes at 4000 x 3000. A 5000 x 3000 image stays at
                        // 1 because half its height, 1500, is already below 1920.
                        for (sampleSize = 1; halfHeight / sampleSize >= 1920 && halfWidth / sampleSize >= 1920; sampleSize *= 2) {
                        }
                    }
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inJustDecodeBounds = false;
                    decodeOptions.inSampleSize = sampleSize;
                    // ARGB_8888 keeps full colour depth for the JPEG written next.
                    decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    bitmapDecodeFile = BitmapFactory.decodeFile(this.path, decodeOptions);
                } else {
                    bitmapDecodeFile = null;
                }
                String strSaveBitmapAsJpeg = AvatarUtils.saveBitmapAsJpeg(removeObjectResultActivity, bitmapDecodeFile, "pic", AppHelper.buildFileName(System.currentTimeMillis(), "animateCrop_", ".jpeg"));
                if (bitmapDecodeFile != null) {
                    // Freed only after saveBitmapAsJpeg has used it; later steps work from a path,
                    // so the pixels are not needed past here.
                    bitmapDecodeFile.recycle();
                }
                String str3 = strSaveBitmapAsJpeg == null ? this.path : strSaveBitmapAsJpeg;
                com.bumptech.glide.o06f.K(new AddPhotoBean(str3, null));
                EventBus.getDefault().post(new AnimatePhotoUpdateEvent(true));
                removeObjectResultActivity.startAnimateGeneration(str3);
                break;
            default:
                // The cast requires every non-zero kind to be invoked with a VideoCreateResult;
                // any other argument throws ClassCastException.
                VideoCreateResult videoCreateResult = (VideoCreateResult) obj;
                Integer ret = videoCreateResult.getRet();
                ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                int i3 = R.string.msg_fail_processing;
                // Code 200 with a request id and code 40113 both refresh the banner. They show
                // the processing notice only while animateFailed is false.
                if (ret != null && ret.intValue() == 200) {
                    String requestId = videoCreateResult.getRequestId();
                    if (requestId == null) {
                        // A null request id becomes an empty string before the StringsKt.isBlank check.
                        str = "";
                    } else {
                        str = requestId;
                    }
                    if (StringsKt.isBlank(str)) {
                        // A 200 without a usable request id counts as a failure and offers a retry
                        // through ResultReloadCallback kind 0.
                        removeObjectResultActivity.showAnimateStatusBanner(R.string.msg_fail_processing, new ResultReloadCallback(removeObjectResultActivity, this.path, 0));
                    } else if (removeObjectResultActivity.animateFailed) {
                        removeObjectResultActivity.refreshAnimateBanner();
                    } else {
                        removeObjectResultActivity.refreshAnimateBanner();
                        ProcessingDialog.show(removeObjectResultActivity);
                    }
                    break;
                } else if (ret == null || ret.intValue() != 40113) {
                    // Codes 40118 and 40117 get no retry banner; they refresh the banner and open
                    // the create-failed dialog for ANIMATE_PHOTOS with the returned code.
                    if ((ret != null && ret.intValue() == 40118) || (ret != null && ret.intValue() == 40117)) {
                        removeObjectResultActivity.refreshAnimateBanner();
                        FeedbackHelper.showCreateFailedDialogDefault(removeObjectResultActivity, new CreateFailedEvent(MundoFunc.ANIMATE_PHOTOS, videoCreateResult.getRet().intValue(), 0, false, null, 28, null), MundoFunc.ANIMATE_PHOTOS.toEventConstant(), null, 12);
                    } else {
                        // A null ret also lands here. The generic failure text becomes the
                        // no-network hint when com.bumptech.glide.o05v.c returns false for this
                        // activity.
                        if (!com.bumptech.glide.o05v.c(removeObjectResultActivity)) {
                            i3 = R.string.hint_no_network;
                        }
                        removeObjectResultActivity.showAnimateStatusBanner(i3, new ResultReloadCallback(removeObjectResultActivity, this.path, 1));
                    }
                } else if (removeObjectResultActivity.animateFailed) {
                    removeObjectResultActivity.refreshAnimateBanner();
                } else {
                    removeObjectResultActivity.refreshAnimateBanner();
                    ProcessingDialog.show(removeObjectResultActivity);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
