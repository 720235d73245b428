/*
 * Function object bound to a VideoGenerateActivity; kind chooses between two click handlers and
 * the handler for a video creation result. Kind 0 posts an UpdateTabEvent for the video tool and
 * closes the screen, while kind 1 starts generation. Any other kind inspects the result: a demo
 * request opens the result screen directly. A success code records the request id in a per-day
 * set, then either runs an ActivityTask in the background or returns to MainActivity. Every
 * failure shows an error state with the close button made visible.
 */
package app.video.callback;

import android.content.Intent;
import android.view.View;


import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.UpdateTabEvent;
import com.ai.avatar.face.portrait.app.model.VideoCreateResult;
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoGenerateActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.MmkvHolder;

import app.databinding.ActivityCommonGenerateBinding;


import starter.VideoResultStarter;

import tasks.ActivityTask;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import org.greenrobot.eventbus.EventBus;

public final class GenerateResultCallback implements Function1 {
    public final int kind;
    public final VideoGenerateActivity activity;

    public GenerateResultCallback(VideoGenerateActivity activity, int type) {
        this.kind = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        VideoGenerateActivity res = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                View view = (View) p1;
                EventBus.getDefault().post(new UpdateTabEvent(Integer.valueOf(MundoFunc.VIDEO.getValue()), false, 2, null));
                res.finish();
                return unit;
            }

            case 1: {
                View it = (View) p1;
                res.startGeneration();
                return unit;
            }

            default: {
                VideoCreateResult data = (VideoCreateResult) p1;
                AvatarUtils avatarUtils = AvatarUtils.INSTANCE;
                // A null result is handled at the bottom with the same -103 code used when ret is
                // missing.
                if (data != null) {
                    // The literal request id "demo" skips the code check and goes straight to the
                    // result screen with the activity's stored demo URLs, image paths and face
                    // counts, then finishes.
                    if (Intrinsics.areEqual(data.getRequestId(), "demo")) {
                        android.support.v4.media.session.o02z.t(null, "alexvideo_generate_success");
                        VideoResultStarter.start(res, "", res.filterVideoResultUrl, null, res.demoCoverUrl, res.imagePaths, res.faceNumList, res.videoStyleId, 24);
                        res.finish();
                    } else {
                        Integer ret = data.getRet();
                        int code;
                        // A missing ret becomes -103, which falls into the generic error branch
                        // below.
                        if (ret != null) {
                            code = ret;
                        } else {
                            code = -103;
                        }

                        if (code == 200) {
                            android.support.v4.media.session.o02z.t(null, "alexvideo_upload_success");
                            String requestId = data.getRequestId();
                            if (requestId != null) {
                                // the stored id set only covers the current day
                                int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                                if (day != MmkvHolder.getMmkv().decodeInt("key_video_gen_date", -1)) {
                                    MmkvHolder.getMmkv().encode("key_video_gen_date", day)
;
                                    MmkvHolder.getMmkv().encode("key_video_gen_ids", new LinkedHashSet());
                                }

                                // Decoded after the possible reset, so the add below sees the
                                // stored contents; a null decode falls back to a new empty set.
                                Set ids = MmkvHolder.getMmkv().decodeStringSet("key_video_gen_ids", new LinkedHashSet());
                                if (ids == null) {
                                    ids = new LinkedHashSet();
                                }

                                ids.add(requestId);
                                // Written back after each add so the stored set includes this
                                // request id.
                                MmkvHolder.getMmkv().encode("key_video_gen_ids", ids);
                            }

                            // The request id, defaulting to the empty string, decides the path
                            // below; an empty id never starts the background task.
                            String taskId = data.getRequestId();
                            if (taskId == null) {
                                taskId = "";
                            }

                            // With images and an id, ActivityTask runs on the IO dispatcher in the
                            // activity's lifecycle scope, and this branch does not finish the
                            // screen.
                            if (!res.imagePaths.isEmpty() && taskId.length() > 0) {
                                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(res);
                                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ActivityTask(res, taskId, null, 25));
                            } else {
                                int toolType = MundoFunc.VIDEO.getValue();
                                // Otherwise the user returns to MainActivity with the video tool
                                // type selected and the unfinished-task dialog suppressed, and
                                // this screen finishes.
                                res.startActivity(new Intent(res, MainActivity.class).addFlags(603979776)
                                        .putExtra("extra_main_activity_tool_type", toolType)
                                        .putExtra("extra_main_activity_show_unfinished_dialog", false));
                                if (!res.imagePaths.isEmpty() && taskId.length() > 0) {
                                    res.submitAiPhotoTask(res.imagePaths, taskId, res.videoStyleId, res.faceNumList);
                                }

                                res.finish();
                            }
                        } else if (code == 40122) {
                            // Code 40122 is the only error that passes the server message to the
                            // error state; 40113 and all other codes pass null.
                            AvatarUtils.showErrorState((ActivityCommonGenerateBinding) res.getBinding(), code, res.getJudgeNum(), data.getMsg());
                            ((ActivityCommonGenerateBinding) res.getBinding()).closeButton.setVisibility(View.VISIBLE);
                        } else if (code == 40113) {
                            AvatarUtils.showErrorState((ActivityCommonGenerateBinding) res.getBinding(), code, res.getJudgeNum(), null);
                            ((ActivityCommonGenerateBinding) res.getBinding()).closeButton.setVisibility(View.VISIBLE);
                        } else {
                            AvatarUtils.showErrorState((ActivityCommonGenerateBinding) res.getBinding(), code, res.getJudgeNum(), null);
                            ((ActivityCommonGenerateBinding) res.getBinding()).closeButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Same error display as an unknown code, using -103.
                    ActivityCommonGenerateBinding binding = (ActivityCommonGenerateBinding) res.getBinding();
                    AvatarUtils.showErrorState(binding, -103, res.getJudgeNum(), null);
                    ((ActivityCommonGenerateBinding) res.getBinding()).closeButton.setVisibility(View.VISIBLE);
                }
                return unit;
            }
        }
    }
}
