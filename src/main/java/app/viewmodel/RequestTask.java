package app.viewmodel;

import java.util.List;

import app.callbacks.BaseFaceActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The face check of a face screen, started as a coroutine body: kind 4 (screens of kind 0, which
 * keep the photo) runs uploadFaceForSwap, kind 5 (screens of kind 1, which hand the face count
 * back) runs uploadFaceForSwap0, both on the photo at path. Kind 6 is the aging generate screen's
 * upload: its photos go to the server with their upload progress, and the created request comes
 * back to the result callback (uploadAgingRequest).
 */
public final class RequestTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String path;
    public final BaseFaceActivity activity;
    public final int kind;
    public final List imagePaths;
    public final Function1 onProgress;
    public final Function1 onResult;

    public RequestTask(String path, BaseFaceActivity activity, Continuation<?> completion, int kind) {
        this.path = path;
        this.activity = activity;
        this.kind = kind;
        this.imagePaths = null;
        this.onProgress = null;
        this.onResult = null;
    }

    /** Kind 6. The view model and sex are the screen's; the upload itself needs neither. */
    public RequestTask(GlobalViewModelLoader viewModel, int sex, List imagePaths, Function1 onProgress, Function1 onResult,
                       Continuation<?> completion) {
        this.path = null;
        this.activity = null;
        this.kind = 6;
        this.imagePaths = imagePaths;
        this.onProgress = onProgress;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (this.kind == 6) {
            return RequestTaskKt.uploadAgingRequest(this.imagePaths, this.onProgress, this.onResult, continuation);
        }
        if (this.kind == 4) {
            return RequestTaskKt.uploadFaceForSwap(this.activity, this.path, continuation);
        }
        return RequestTaskKt.uploadFaceForSwap0(this.activity, this.path, continuation);
    }
}
