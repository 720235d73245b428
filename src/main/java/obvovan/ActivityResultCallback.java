package obvovan;

import android.graphics.drawable.Drawable;

import app.callbacks.BaseActivity;
import app.databinding.ActivityObvoVanResultBinding;

import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;

import kotlin.jvm.internal.Intrinsics;


import com.bumptech.glide.request.RequestListener;



/**
 * One listener type serves two screens, chosen by kind: 0 drives ObvoVanResultActivity, any
 * other value drives RemoveObjectResultActivity. The activity is cast to match, so the kind must
 * agree with the activity passed in.
 */
public final class ActivityResultCallback implements RequestListener<Drawable> {
    public final int kind;
    public final BaseActivity activity;

    public ActivityResultCallback(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // request.ResourceListener
    public final boolean onResourceReady(Drawable obj, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource i, boolean isFirstResource) {
        switch (this.kind) {
            /* Another version's kind (kind 0, ObvoVanResultActivity's result load), not compiled: nothing builds it; the screen does this job in PreviewRequestListener.
            case 0:
                Drawable drawable = (Drawable) obj;
                ObvoVanResultActivity obvoVanResultActivity = (ObvoVanResultActivity) this.activity;
                // A finished load only updates the screen while it is still in mode 1. Otherwise
                // this returns true and leaves the views untouched.
                if (obvoVanResultActivity.viewMode != 1) {
                    return true;
                }
                // The aspect ratio comes from the drawable's intrinsic size, so it must be set
                // before the result views are shown.
                obvoVanResultActivity.setAspectRatio(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ((ActivityObvoVanResultBinding) obvoVanResultActivity.getBinding()).placeholderView.setVisibility(8);
                ((ActivityObvoVanResultBinding) obvoVanResultActivity.getBinding()).progressView.setVisibility(8);
                ((ActivityObvoVanResultBinding) obvoVanResultActivity.getBinding()).resultGroup.setVisibility(0);
                ((ActivityObvoVanResultBinding) obvoVanResultActivity.getBinding()).resultView.setVisibility(0);
                // Set the field before calling updateSmallButtons so the two stay in step.
                obvoVanResultActivity.smallButtonsVisible = true;
                obvoVanResultActivity.updateSmallButtons(true);
                return false;
            */
            default:
                // The dataSource argument is checked but not used. Only the aspect ratio is
                // updated here.
                Drawable drawable2 = (Drawable) obj;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(i, "dataSource");
                RemoveObjectResultActivity removeObjectResultActivity = (RemoveObjectResultActivity) this.activity;
                int requestCode = RemoveObjectResultActivity.REQUEST_CODE;
                removeObjectResultActivity.setAspectRatio(drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                return false;
        }
    }

    @Override // request.ResourceListener
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException loadError, Object model, com.bumptech.glide.request.target.Target loadTarget, boolean isFirstResource) {
        // Kind 0 mirrors onResourceReady: a failure in mode 1 resets to the placeholder and hides
        // the small buttons. Any other kind only checks the target and returns false.
        switch (this.kind) {
            /* Another version's kind (kind 0, ObvoVanResultActivity's result load), not compiled: nothing builds it; the screen does this job in PreviewRequestListener.
            case 0:
                ObvoVanResultActivity obvoVanResultActivity = (ObvoVanResultActivity) this.activity;
                if (obvoVanResultActivity.viewMode != 1) {
                    return true;
                }
                obvoVanResultActivity.showPlaceholder();
                obvoVanResultActivity.clearResultImage();
                obvoVanResultActivity.smallButtonsVisible = false;
                obvoVanResultActivity.updateSmallButtons(false);
                return false;
            */
            default:
                Intrinsics.checkNotNullParameter(loadTarget, "target");
                return false;
        }
    }
}
