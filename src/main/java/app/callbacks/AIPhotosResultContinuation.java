/*
 * Holds the suspension state of AIPhotosResultActivity.requestResultUrl: invokeSuspend stores the
 * resumed value and calls that method again with this object as its continuation.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class AIPhotosResultContinuation extends ContinuationImpl {

    public Function0 provider;
    public String imagePath;
    public Object result;
    public int label;
    public final AIPhotosResultActivity activity;

    public AIPhotosResultContinuation(AIPhotosResultActivity activity, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that tells the called
        // method this continuation is being resumed rather than freshly passed in.
        this.label |= Integer.MIN_VALUE;
        int defaultFlag = AIPhotosResultActivity.DEFAULT_FLAG;
        return this.activity.requestResultUrl(null, null, null, this);
    }
}
