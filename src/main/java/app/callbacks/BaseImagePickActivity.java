/*
 * This base activity takes a photo from the camera or from the system picker and hands it to a
 * background task. launchCamera stores the target file path in capturedPath and then starts the
 * capture with request code 101. The path is kept in the saved instance state across recreation,
 * and onActivityResult reads it back. Picker results come back with request code 102, and their
 * intent goes to an AppCoroutineTask. Both cases run on Dispatchers.getIO() inside the activity's
 * lifecycle scope. Subclasses supply the capture folder, the file name and the two tag strings.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity;
import com.ai.avatar.face.portrait.app.utils.AppCoroutineTask;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;

import kotlinx.coroutines.BuildersKt;
import app.dialog.PhotoSelectCallback;

import java.io.File;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class BaseImagePickActivity<B extends ViewBinding> extends BaseInsetsListener<B> implements PhotoSelectCallback {
    public static final int REQUEST_CODE_DEFAULT = 0;
    /**
     * Holds the absolute path of the file the camera app was told to write, or "" until
     * launchCamera runs. It must survive activity recreation, which is why it is saved and
     * restored with the instance state.
     */
    public String capturedPath = "";

    @Override
    public int getMaxUploadBytes() {
        // Always 2097152 bytes (2^21, 2 MB).
        return 2097152;
    }

    public abstract String getCaptureDir();

    public abstract String getCaptureFileName();

    /** The folder of the compressed copy of a picked photo. */
    public abstract String getResultTag();

    /** The file name of the compressed copy of a picked photo. */
    public abstract String getSourceTag();

    public final void launchCamera(Context context) {
        Uri fromFile;
        try {
            // The capture file sits in a subfolder of the app cache directory, named by
            // getCaptureDir. The folder is created if it does not exist.
            File file = new File(MediaFileUtils.getCacheDirectory(context), getCaptureDir());
            File file2 = new File(file, getCaptureFileName());
            if (!file.exists()) {
                file.mkdirs();
            }
            if (Build.VERSION.SDK_INT >= 24) {
                fromFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file2);
            } else {
                fromFile = Uri.fromFile(file2);
            }
            String absolutePath = file2.getAbsolutePath();
            // The path is stored before the camera starts, so onActivityResult knows which file to
            // read.
            this.capturedPath = absolutePath;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The "output" extra tells the camera app where to write the full-size image.
            intent.putExtra("output", fromFile);
            startActivityForResult(intent, 101);
        } catch (Exception unused) {
            String string = getString(R.string.failed);
            CommonUtils.showLongToast(this, string);
        }
    }

    public final void pickImageFromGallery() {
        Intent intent;
        try {
            // Above API 33 the picker uses GET_CONTENT, otherwise PICK. Both are limited to image
            // types and return with request code 102.
            if (Build.VERSION.SDK_INT > 33) {
                intent = new Intent("android.intent.action.GET_CONTENT");
            } else {
                intent = new Intent("android.intent.action.PICK");
            }
            intent.setType("image/*");
            startActivityForResult(intent, 102);
            // Only the two face-swap activities go on to the o02z.t call after the picker starts;
            // all others return here.
            if (!(this instanceof SwapFaceActivity) && !(this instanceof MultiSwapFaceActivity)) {
                return;
            }
            android.support.v4.media.session.o02z.t(null, "swap_sys_pic_show");
        } catch (Exception unused) {
            String string = getString(R.string.failed);
            CommonUtils.showLongToast(this, string);
        }
    }

    /**
     * Does nothing. Because it is final, subclasses cannot override it.
     */
    @Override
    public final void onPhotoRemoved(String str, SelectPhotoBean selectPhotoBean) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("capturedPath", this.capturedPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.capturedPath = savedInstanceState.getString("capturedPath", "");
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        Throwable th;
        super.onActivityResult(i, i2, intent);
        // Any result code other than RESULT_OK (-1), including a cancelled capture, is ignored.
        if (i2 != -1) {
            return;
        }
        if (i != 101) {
            if (i == 102) {
                try {
                    if ((this instanceof SwapFaceActivity) || (this instanceof MultiSwapFaceActivity)) {
                        android.support.v4.media.session.o02z.t(null, "swap_photo_select_click");
                    }
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                    // The returned intent is processed on Dispatchers.getIO() within this activity's
                    // lifecycle scope.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppCoroutineTask(intent, this, null, 16));
                    return;
                } catch (Exception e) {
                    // An exception while starting the task is printed and swallowed, so a bad
                    // result does not crash the activity.
                    th = e;
                    th.printStackTrace();
                    return;
                }
            }
            return;
        }
        // Request code 101 is the camera. The image is read from capturedPath, the file the camera
        // was asked to write, not from the returned intent.
        try {
            android.support.v4.media.session.o02z.t(null, "swap_photo_select_click");
            processSelectedImage(this, this.capturedPath);
        } catch (Exception e2) {
            th = e2;
            th.printStackTrace();
        }
    }

    /**
     * Starts the background task for a file path in the given activity's lifecycle scope, so the
     * task is cancelled when that scope ends.
     */
    public static void processSelectedImage(BaseImagePickActivity baseImagePickActivity, String str) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(baseImagePickActivity);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppCoroutineTask(str, baseImagePickActivity, null, 17));
    }
}
