/*
 * Callbacks for a drawable load on the VideoResultActivity, holding the load source and whether to
 * cache the bitmap. On success with tab 1 selected, it sizes the video from the drawable, swaps
 * the loading and preview views for the result views, and marks the photo ready. If caching is on,
 * it saves the bitmap once per request id in a background task. On failure it shows the failed
 * state and disables the like buttons, and with another tab selected both callbacks return true
 * and change nothing.
 */
package app.video.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;


import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;

import databinding.AdInfo;


import java.io.File;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class ResourceReadyListener implements zd.o06f {
    public final Object source;
    public final boolean cacheBitmap;
    public final VideoResultActivity activity;

    public ResourceReadyListener(VideoResultActivity activity, Object source, boolean cacheBitmap) {
        this.activity = activity;
        this.source = source;
        this.cacheBitmap = cacheBitmap;
    }

    @Override
    public final boolean p033(int position, Object drawableObj, Object path) {
        Drawable drawable = (Drawable) drawableObj;
        VideoResultActivity activity = this.activity;
        if (activity.selectedTab != 1) {
            return true;
        }
        // File sources skip the ratio update; otherwise the drawable's intrinsic size, e.g. 720 by
        // 1280, sets the video ratio.
        if (!(this.source instanceof File)) {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            activity.setVideoRatio(w, h);
        }
        ((AdInfo) activity.getBinding()).loadingView.setVisibility(8);
        ((AdInfo) activity.getBinding()).previewView.setVisibility(8);
        // After loading and preview are hidden (8 is View.GONE), the result image and video are
        // shown (0 is View.VISIBLE).
        VideoResultActivity res = this.activity;
        ((AdInfo) res.getBinding()).resultImageView.setVisibility(0);
        ((AdInfo) res.getBinding()).videoView.setVisibility(0);
        this.activity.photoReady = true;
        this.activity.updateLikeButtons(true);
        if (this.cacheBitmap) {
            VideoResultActivity owner = this.activity;
            BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable
                    ? (BitmapDrawable) drawable : null;
            if (bitmapDrawable != null) {
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null) {
                    String requestId = owner.requestId;
                    // requestId goes to a Kotlin function, so it must be non-null; a blank id
                    // skips caching.
                    if (!StringsKt.isBlank(requestId)) {
                        // Check and add share one lock so a given request id is saved at most
                        // once; a repeat call returns false without saving.
                        synchronized (owner.originalPathSet) {
                            boolean contains = owner.originalPathSet.contains(requestId);
                            if (contains) {
                                return false;
                            }
                            owner.originalPathSet.add(requestId);
                        }
                        // The save runs on the IO dispatcher in the activity's lifecycle scope,
                        // outside the lock.
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
                        PhotoResultSaveTask task = new PhotoResultSaveTask(owner, requestId, bitmap);
                        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (taskScope, continuation) -> task.run(continuation));
                        return false;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean p055(jd.k_2 reason, ae.o05v target) {
        // Undoes the ready state: photoReady goes false and updateLikeButtons(false) runs after
        // the failed state and loading indicator are handled.
        VideoResultActivity activity = this.activity;
        if (activity.selectedTab != 1) {
            return true;
        }
        activity.showFailedState();
        activity.hideLoadingIndicator();
        activity.photoReady = false;
        activity.updateLikeButtons(false);
        return false;
    }
}
