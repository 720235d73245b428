/*
 * Single-argument callback bound to a FilterResultActivity and an image path, with two roles
 * chosen by type. Type 0 decodes the image at the path with a sample size chosen against a 1920 px
 * limit, saves it as a new JPEG, registers the photo, posts an update event and starts animate
 * generation from the saved file. Any other type handles a VideoCreateResult, branching on its
 * status code. On 200 with a non-blank request id, it stores the id in urlRequestMap under the
 * path. Codes 40113, 40117, 40118 and all other codes each lead to a reset, a dialog or a status
 * message.
 */
package app.filter.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.AddPhotoBean;
import com.ai.avatar.face.portrait.app.model.AnimatePhotoUpdateEvent;
import com.ai.avatar.face.portrait.app.model.CreateFailedEvent;
import com.ai.avatar.face.portrait.app.model.VideoCreateResult;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;

import app.animation.AppHelper;
import app.dialog.ProcessingDialog;
import app.feedback.FeedbackHelper;
import home.ErrorCode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

public final class ResultProcessor implements Function1 {
    public final int type;
    public final FilterResultActivity activity;
    public final String path;

    public ResultProcessor(FilterResultActivity filterResultActivity, String str, int i) {
        this.type = i;
        this.activity = filterResultActivity;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        String str = this.path;
        FilterResultActivity filterResultActivity = this.activity;
        switch (i) {
            case 0:
                ((Integer) obj).intValue();
                String str2 = str;
                int i2 = FilterResultActivity.EMPTY_INT;
                filterResultActivity.getClass();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first pass reads only the dimensions, so no pixel memory is allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(str, options);
                int i3 = options.outWidth;
                int i4 = options.outHeight;
                Bitmap bitmap = null;
                // An unreadable file leaves both sizes non-positive and the bitmap null, so
                // saveBitmap receives null.
                if (i3 > 0 && i4 > 0) {
                    int i5 = 1;
                    // Entering needs only one side above 1920. For example, 4000 wide by 3000 high
                    // halves to 2000 and 1500, and since 1500 is below 1920 the size stays 1. For
                    // 8000 by 6000, the halves are 4000 and 3000, giving size 2, and the loop
                    // stops at 3000/2 = 1500.
                    if (i4 > 1920 || i3 > 1920) {
                        int i6 = i4 / 2;
                        int i7 = i3 / 2;
                        // Double the sample size while both halved dimensions still reach 1920 px.
                        while (true) {
                            if (i6 / i5 < 1920 || i7 / i5 < 1920) {
                                break;
                            } else {
                                i5 *= 2;
                            }
                        }
                    } else {
                        i5 = 1;
                    }
                    if (i5 < 1) {
                        i5 = 1;
                    }
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inJustDecodeBounds = false;
                    options2.inSampleSize = i5;
                    options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    bitmap = BitmapFactory.decodeFile(str, options2);
                }
                // The copy is saved under a name built from the current time with prefix
                // animateCrop_ and suffix .jpeg. The bitmap is recycled right after, since only
                // the saved file is used.
                String d = AvatarUtils.saveBitmap(filterResultActivity, bitmap, "pic", AppHelper.timestampName(System.currentTimeMillis(), "animateCrop_", ".jpeg"));
                if (bitmap != null) {
                    bitmap.recycle();
                }
                // If saving returns null, the original path is used instead.
                if (d != null) {
                    str2 = d;
                }
                // An AddPhotoBean for the chosen path goes to o06f.K before the
                // AnimatePhotoUpdateEvent(true) is posted and generation starts.
                com.bumptech.glide.o06f.K(new AddPhotoBean(str2, null));
                EventBus.getDefault().post(new AnimatePhotoUpdateEvent(true));
                filterResultActivity.startAnimateGeneration(str2);
                break;
            default:
                VideoCreateResult videoCreateResult = (VideoCreateResult) obj;
                int i8 = FilterResultActivity.EMPTY_INT;
                Intrinsics.checkNotNullParameter(videoCreateResult, "result");
                Integer ret = videoCreateResult.getRet();
                ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                int i9 = R.string.msg_fail_processing;
                // A null code, or one other than 200, 40113, 40117 and 40118, shows a status
                // message with a type-2 FilterResultTask as its action. The message is the
                // no-network text when o05v.c returns false for the activity, otherwise the
                // processing-failure text.
                if (ret == null || ret.intValue() != 200) {
                    if (ret == null || ret.intValue() != 40113) {
                        if ((ret == null || ret.intValue() != 40118) && (ret == null || ret.intValue() != 40117)) {
                            if (!com.bumptech.glide.o05v.c(filterResultActivity)) {
                                i9 = R.string.hint_no_network;
                            }
                            filterResultActivity.showAnimateStatus(i9, new FilterResultTask(filterResultActivity, str, 2));
                            break;
                        } else {
                            // Codes 40117 and 40118 reset the animate state and show the
                            // create-failed feedback for ANIMATE_PHOTOS with the returned code.
                            filterResultActivity.resetAnimateState();
                            VideoCreateResult videoCreateResult2 = videoCreateResult;
                            FilterResultActivity filterResultActivity2 = filterResultActivity;
                            FeedbackHelper.showCreateFailed(filterResultActivity2, new CreateFailedEvent(MundoFunc.ANIMATE_PHOTOS, videoCreateResult2.getRet().intValue(), 0, false, null, 28, null), MundoFunc.ANIMATE_PHOTOS.toEventConstant(), null, 12);
                            break;
                        }
                    } else if (filterResultActivity.animateStarted) {
                        filterResultActivity.resetAnimateState();
                        break;
                    } else {
                        filterResultActivity.resetAnimateState();
                        ProcessingDialog.show(filterResultActivity);
                        break;
                    }
                } else {
                    // On 200, a null request id is treated as empty. A blank id shows the
                    // processing-failure message with a type-1 FilterResultTask. Otherwise the id
                    // is stored under the path before the same started-or-dialog handling as
                    // 40113.
                    String requestId = videoCreateResult.getRequestId();
                    if (requestId == null) {
                        requestId = "";
                    }
                    if (StringsKt.isBlank(requestId)) {
                        filterResultActivity.showAnimateStatus(R.string.msg_fail_processing, new FilterResultTask(filterResultActivity, str, 1));
                        break;
                    } else {
                        filterResultActivity.urlRequestMap.put(str, requestId);
                        if (filterResultActivity.animateStarted) {
                            filterResultActivity.resetAnimateState();
                            break;
                        } else {
                            filterResultActivity.resetAnimateState();
                            ProcessingDialog.show(filterResultActivity);
                            break;
                        }
                    }
                }
        }
        return unit;
    }
}
