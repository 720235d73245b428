/*
 * Holds the suspension state of VideoCreateViewModel.requestApi, including an ApiResponse field
 * kept across a suspension point. When resumed, it saves the result, sets the sign bit of
 * stateBits and calls requestApi again, passing itself as the continuation.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.ApiResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiResponseContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public ApiResponse response;
    public final VideoCreateViewModel owner;

    public ApiResponseContinuation(VideoCreateViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower bits of stateBits are left as they were.
        stateBits |= 0x80000000;
        // Re-entry passes null for the three middle arguments and supplies only owner and this
        // continuation.
        return VideoCreateViewModel.requestApi(owner, null, null, null, this);
    }
}
