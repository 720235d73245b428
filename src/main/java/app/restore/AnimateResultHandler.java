/*
 * Two callbacks for RestoreResultActivity's animate-photo flow, chosen by kind. Kind 0 takes an
 * Integer, decodes the image at path with downsampling, saves the bitmap as a new JPEG, announces
 * it through an AddPhotoBean and an EventBus AnimatePhotoUpdateEvent, and then starts animate
 * generation on the saved file. If saving returns null, generation uses the original path instead.
 * Any other kind reads a VideoCreateResult: ret 200 with a non-blank request id records the id for
 * the path and shows the processing state, while other codes lead to a retry dialog, a
 * create-failed dialog or the processing dialog.
 */
package app.restore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.dialog.ProcessingDialog;
import app.feedback.FeedbackHelper;
import home.ErrorCode;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.model.AnimatePhotoUpdateEvent;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.VideoCreateResult;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import app.animation.AppHelper;

public final class AnimateResultHandler implements Function1 {
    public final int kind;
    public final RestoreResultActivity activity;
    public final String path;

    public AnimateResultHandler(RestoreResultActivity activity, String path, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String path = this.path;
        RestoreResultActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ((Integer) obj).getClass();
                int code = RestoreResultActivity.defaultCode;
                // Read only the bounds first, then decode with a power-of-two sample size
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile fills in only outWidth and outHeight and
                // returns no pixels, so the image is measured without being loaded.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                Bitmap bitmap;
                // Non-positive sizes mean the bounds pass decoded nothing. In that case bitmap
                // stays null and path changes only if saveBitmap still returns a path.
                if (outWidth > 0 && outHeight > 0) {
                    int sampleSize;
                    // An image no larger than 1920 on both sides is decoded at full size.
                    if (outHeight <= 1920 && outWidth <= 1920) {
                        sampleSize = 1;
                    } else {
                        int halfHeight = outHeight / 2;
                        int halfWidth = outWidth / 2;
                        // The sample size doubles while both half-sides divided by it stay at
                        // least 1920. For 8000x6000 the halves are 4000 and 3000: size 1 passes,
                        // size 2 fails (1500 < 1920), so the image decodes at 4000x3000. For
                        // 2500x1000 the half 500 already fails at 1, so it decodes at full size.
                        for (sampleSize = 1; halfHeight / sampleSize >= 1920 && halfWidth / sampleSize >= 1920; sampleSize *= 2) {}
                    }
                    int inSampleSize = sampleSize < 1 ? 1 : sampleSize;
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inJustDecodeBounds = false;
                    decodeOptions.inSampleSize = inSampleSize;
                    // ARGB_8888 takes four bytes per pixel, so the 4000x3000 example needs about
                    // 48 MB.
                    decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    bitmap = BitmapFactory.decodeFile(path, decodeOptions);
                } else {
                    bitmap = null;
                }
                // The name is built by AppHelper.buildFileName from the current time in
                // milliseconds, the animateCrop_ prefix and the .jpeg suffix, and "pic" is passed
                // along as given.
                String savedPath = AvatarUtils.saveBitmap(activity, bitmap, "pic",
                        AppHelper.buildFileName(System.currentTimeMillis(), "animateCrop_", ".jpeg"));
                // The bitmap is recycled only after saveBitmap has used it; moving this above the
                // save would hand over a recycled bitmap.
                if (bitmap != null) {
                    bitmap.recycle();
                }
                // A null save result leaves path pointing at the original, undownsampled file, so
                // generation still goes ahead.
                if (savedPath != null) {
                    path = savedPath;
                }
                com.bumptech.glide.o06f.K(new AddPhotoBean(path, null));
                // Posted with true before startAnimateGenerate is called.
                EventBus.getDefault().post(new AnimatePhotoUpdateEvent(true));
                activity.startAnimateGenerate(path);
                return unit;
            }
            default: {
                // The cast and the null check throw unless a non-null VideoCreateResult arrives.
                VideoCreateResult result = (VideoCreateResult) obj;
                int code = RestoreResultActivity.defaultCode;
                Intrinsics.checkNotNullParameter(result, "result");
                Integer ret = result.getRet();
                ErrorCode errorType = ErrorCode.ERROR_OTHER;
                int failMessage = R.string.msg_fail_processing;
                // Every comparison is guarded by a null check, so a null ret counts as an unlisted
                // code and reaches the retry branch.
                if (ret == null || ret.intValue() != 200) {
                    if (ret == null || ret.intValue() != 40113) {
                        if ((ret == null || ret.intValue() != 40118) && (ret == null || ret.intValue() != 40117)) {
                            // The retry message is hint_no_network when o05v.c(activity) returns
                            // false, and msg_fail_processing otherwise. The kind 2 retry task
                            // restarts animate generation on the same path.
                            activity.showRetryDialog(!com.bumptech.glide.o05v.c(activity) ? R.string.hint_no_network : failMessage,
                                    new RestoreRetryTask(activity, path, 2));
                        } else {
                            // Codes 40117 and 40118 dismiss loading and show the create-failed
                            // dialog for ANIMATE_PHOTOS, carrying the returned code.
                            activity.hideLoading();
                            MundoFunc func;
                            FeedbackHelper.showCreateFailedDialogDefault(activity,
                                    new CreateFailedEvent(func = MundoFunc.ANIMATE_PHOTOS,
                                    result.getRet().intValue(), 0, false, null, 28, null), func.toEventConstant(),
                                    null, 12);
                        }
                    } else if (activity.inBackground) {
                        // For 40113, loading is hidden either way, and the processing dialog
                        // appears only while the activity is not in the background.
                        activity.hideLoading();
                    } else {
                        activity.hideLoading();
                        ProcessingDialog.show(activity);
                    }
                } else {
                    String requestId = result.getRequestId();
                    if (requestId == null) {
                        requestId = "";
                    }
                    // When StringsKt.isBlank holds for the id, including the empty fallback, a kind 1 retry
                    // is offered instead of recording the id.
                    if (StringsKt.isBlank(requestId)) {
                        activity.showRetryDialog(R.string.msg_fail_processing, new RestoreRetryTask(activity, path, 1));
                    } else {
                        // Records the request for this image path; RestoreRetryTask kind 0 later
                        // looks it up by the same key.
                        activity.urlToRequestId.put(path, requestId);
                        if (activity.inBackground) {
                            activity.hideLoading();
                        } else {
                            activity.hideLoading();
                            ProcessingDialog.show(activity);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
