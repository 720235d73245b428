/*
 * Runs two one-argument callbacks for the animate flow on EnhanceResultActivity, chosen by kind.
 * Kind 0 ignores its argument, decodes the image at path at a reduced size, saves it as a JPEG,
 * registers the photo, posts AnimatePhotoUpdateEvent and starts the animation from the saved copy.
 * Any other kind reads a VideoCreateResult and picks one outcome: store the request id, show the
 * processing dialog, show a create-failed dialog, or show a retry error. That retry is a
 * ResultRetryAction which calls createAnimation on the same path again.
 */
package app.enhance;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.greenrobot.eventbus.EventBus;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.model.AnimatePhotoUpdateEvent;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.VideoCreateResult;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;

import app.dialog.ProcessingDialog;
import app.feedback.FeedbackHelper;
import app.animation.AppHelper;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultImageCallback implements Function1 {
    public final int kind;
    public final EnhanceResultActivity activity;
    public final String path;

    public ResultImageCallback(EnhanceResultActivity enhanceResultActivity, String str, int kind) {
        this.kind = kind;
        this.activity = enhanceResultActivity;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String path = this.path;
        EnhanceResultActivity enhanceResultActivity = this.activity;
        switch (this.kind) {
            case 0: {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // The first decode reads only the bounds; a file that cannot be decoded leaves the
                // sizes at -1, so bitmap stays null.
                BitmapFactory.decodeFile(path, options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                Bitmap bitmap;
                if (outWidth > 0 && outHeight > 0) {
                    // Halve the sample size until both sides fit under 1920 px.
                    int sampleSize;
                    if (outHeight <= 1920 && outWidth <= 1920) {
                        sampleSize = 1;
                    } else {
                        int halfHeight = outHeight / 2;
                        int halfWidth = outWidth / 2;
                        // The loop doubles the sample size while both halved sides, divided by it,
                        // are still at least 1920. Example: 8000x6000 halves to 4000x3000; at 1
                        // both pass, at 2 the height gives 1500, so sampleSize is 2 and the decode
                        // is 4000x3000. A 4000x3000 image halves to 2000x1500, fails at once and
                        // decodes at full size.
                        for (sampleSize = 1; halfHeight / sampleSize >= 1920 && halfWidth / sampleSize >= 1920; sampleSize *= 2) {
                        }
                    }
                    int inSampleSize = sampleSize < 1 ? 1 : sampleSize;
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inJustDecodeBounds = false;
                    decodeOptions.inSampleSize = inSampleSize;
                    decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    bitmap = BitmapFactory.decodeFile(path, decodeOptions);
                } else {
                    bitmap = null;
                }
                // Saving is attempted even with a null bitmap; when it returns null, the original
                // path is used below.
                String savedPath = AvatarUtils.saveBitmapAsJpeg(enhanceResultActivity, bitmap, "pic",
                        AppHelper.buildFileName(System.currentTimeMillis(), "animateCrop_", ".jpeg"));
                if (bitmap != null) {
                    // Recycled right after saving to free its pixel memory; it is not used again
                    // here.
                    bitmap.recycle();
                }
                if (savedPath != null) {
                    path = savedPath;
                }
                // The registered photo, the event and createAnimation all use the same final path.
                com.bumptech.glide.o06f.K(new AddPhotoBean(path, null));
                EventBus.getDefault().post(new AnimatePhotoUpdateEvent(true));
                enhanceResultActivity.createAnimation(path);
                return Unit.INSTANCE;
            }
            default: {
                VideoCreateResult videoCreateResult = (VideoCreateResult) obj;
                Integer ret = videoCreateResult.getRet();
                int msgRes = R.string.msg_fail_processing;
                // Outcomes by code: 200 with a non-blank request id stores it; 200 with a blank id
                // offers a retry (kind 1); 40113 only handles the dialogs; 40117 or 40118 shows
                // the create-failed dialog; any other code, including a null ret, shows a retry
                // error (kind 2).
                if (ret == null || ret.intValue() != 200) {
                    if (ret == null || ret.intValue() != 40113) {
                        if ((ret == null || ret.intValue() != 40118) && (ret == null || ret.intValue() != 40117)) {
                            // The message changes from msg_fail_processing to hint_no_network when
                            // o05v.c returns false for the activity.
                            if (!com.bumptech.glide.o05v.c(enhanceResultActivity)) {
                                msgRes = R.string.hint_no_network;
                            }
                            enhanceResultActivity.showRetryError(msgRes, new ResultRetryAction(enhanceResultActivity, path, 2));
                        } else {
                            enhanceResultActivity.dismissGeneratingDialog();
                            FeedbackHelper.showCreateFailedDialogDefault(enhanceResultActivity, new CreateFailedEvent(MundoFunc.ANIMATE_PHOTOS, videoCreateResult.getRet().intValue(), 0, false, null, 28, null), MundoFunc.ANIMATE_PHOTOS.toEventConstant(), null, 12);
                        }
                    } else if (enhanceResultActivity.generatingPopupClosed) {
                        enhanceResultActivity.dismissGeneratingDialog();
                    } else {
                        enhanceResultActivity.dismissGeneratingDialog();
                        ProcessingDialog.show(enhanceResultActivity);
                    }
                } else {
                    String requestId = videoCreateResult.getRequestId();
                    if (requestId == null) {
                        requestId = "";
                    }
                    if (StringsKt.isBlank(requestId)) {
                        enhanceResultActivity.showRetryError(R.string.msg_fail_processing, new ResultRetryAction(enhanceResultActivity, path, 1));
                    } else {
                        // The id is keyed by the unmodified path, which ResultRetryAction later
                        // looks up in requestIds for the image with this key.
                        enhanceResultActivity.requestIds.put(path, requestId);
                        if (enhanceResultActivity.generatingPopupClosed) {
                            enhanceResultActivity.dismissGeneratingDialog();
                        } else {
                            enhanceResultActivity.dismissGeneratingDialog();
                            ProcessingDialog.show(enhanceResultActivity);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
