package app.viewmodel;

import android.net.Uri;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetection;

import java.io.File;

import app.callbacks.BaseFaceActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The face check of a face screen: finds the faces in the photo at path and hands the count on.
 * Kind 4 is the screen of kind 0: the photo goes on (saveImageFile) when it holds as many faces as
 * the screen needs, otherwise a message names the problem. Kind 5 is the screen of kind 1: the count
 * goes back to the caller through handleResult. Either way the loading overlay hides and, except
 * when the photo goes on, the screen closes.
 */
public final class RequestTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String path;
    public final BaseFaceActivity activity;
    public final int kind;

    public RequestTask(String path, BaseFaceActivity activity, Continuation<?> completion, int kind) {
        this.path = path;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        InputImage image;
        try {
            image = InputImage.fromFilePath(this.activity, Uri.fromFile(new File(this.path)));
        } catch (Exception e) {
            e.printStackTrace();
            onFaces(0);
            return Unit.INSTANCE;
        }
        // The detector answers on the main thread, so the screen is updated from there.
        FaceDetection.getClient().process(image)
                .addOnSuccessListener(faces -> onFaces(faces.size()))
                .addOnFailureListener(e -> onFaces(0));
        return Unit.INSTANCE;
    }

    public void onFaces(int faceCount) {
        BaseFaceActivity screen = this.activity;
        // A screen closed in the meantime is left alone.
        if (screen.isFinishing() || screen.isDestroyed()) {
            return;
        }
        if (this.kind == 4) {
            screen.setLoadingVisible(false);
            int need = screen.getNeedDetectFaces();
            if (faceCount == need) {
                screen.saveImageFile(this.path);
                return;
            }
            CommonUtils.showLongToast(screen, screen.getString(faceCount < need
                    ? R.string.face_recognize_msg_without_any : R.string.face_recognize_msg_with_face));
        } else {
            screen.setProgressVisible(false);
            screen.handleResult(faceCount, this.path);
        }
        screen.finish();
    }
}
