package app.viewmodel;

import app.callbacks.BaseFaceActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The face check of a face screen, started as a coroutine body: kind 4 (screens of kind 0, which
 * keep the photo) runs uploadFaceForSwap, kind 5 (screens of kind 1, which hand the face count
 * back) runs uploadFaceForSwap0, both on the photo at path.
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
        if (this.kind == 4) {
            return RequestTaskKt.uploadFaceForSwap(this.activity, this.path, continuation);
        }
        return RequestTaskKt.uploadFaceForSwap0(this.activity, this.path, continuation);
    }
}
