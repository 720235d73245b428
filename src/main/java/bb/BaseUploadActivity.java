package bb;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.PhotoType;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import app.callbacks.BaseActivity;
import app.dialog.PhotoSelectCallback;
import app.dialog.SelectPhotoDialog;
import ra.ActivityUploadPhotoBinding;

/**
 * The upload page of a tool: a title, a preview (a still or a Lottie animation) and the upload
 * button that opens the photo picker. The picker reports each photo to onPhotoSelected and
 * onPhotoDeselected; the screen names its page code, its tool and the largest file it takes.
 */
public abstract class BaseUploadActivity<B extends ViewBinding> extends BaseActivity<B> implements PhotoSelectCallback {

    public abstract int getPageCode();

    public abstract MundoFunc getFuncType();

    public abstract void onPhotoSelected(String path, SelectPhotoBean bean);

    public abstract void onPhotoDeselected(String path, SelectPhotoBean bean);

    /** The demo kind the picker shows; null shows none. */
    public PhotoType getPhotoType() {
        return null;
    }

    /** The largest photo the tool takes, in bytes. */
    public int getMaxFileSize() {
        return Integer.MAX_VALUE;
    }

    /** The uses left of the tool, or null while they are not known. */
    public Integer getRemainingCount() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public B createBinding() {
        return (B) ActivityUploadPhotoBinding.inflate(getLayoutInflater());
    }

    /** Plays the Lottie file under assets in the preview, over and over. */
    public final void playLottie(String assetPath) {
        ActivityUploadPhotoBinding binding = (ActivityUploadPhotoBinding) getBinding();
        LottieCompositionFactory.fromAsset(this, assetPath).addListener(composition -> {
            LottieDrawable drawable = new LottieDrawable();
            drawable.setComposition(composition);
            drawable.setRepeatCount(LottieDrawable.INFINITE);
            binding.ivPreview.setImageDrawable(drawable);
            drawable.playAnimation();
        });
    }

    /** Opens the photo picker; a picker already shown is closed first, so one copy stays. */
    public final void showSelectPhoto() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.isStateSaved()) {
            return;
        }
        Fragment existing = manager.findFragmentByTag("SelectPhotoDialog");
        if (existing instanceof SelectPhotoDialog) {
            ((SelectPhotoDialog) existing).dismissAllowingStateLoss();
        }
        SelectPhotoDialog dialog = new SelectPhotoDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("demo_type", getPhotoType());
        // The screen closes the picker itself once the photo is through.
        bundle.putBoolean("auto_dismiss", false);
        dialog.setArguments(bundle);
        dialog.show(manager, "SelectPhotoDialog");
    }

    @Override
    public void onPhotoAdded(String path, SelectPhotoBean photo) {
        onPhotoSelected(path, photo);
    }

    @Override
    public void onPhotoRemoved(String path, SelectPhotoBean photo) {
        onPhotoDeselected(path, photo);
    }

    @Override
    public int getMaxUploadBytes() {
        return getMaxFileSize();
    }
}
