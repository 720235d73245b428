/*
 * Carries one new hug upload into a coroutine. The order id, photo paths, product id, purchase
 * token and both callbacks are fixed at construction, and when the coroutine runs they go, in that
 * order, to AiHugViewModel.generate, followed by the continuation that invoke receives.
 */
package hug;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that sends the photos of a new hug request; see AiHugViewModel.generate. */
public final class UploadHugJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AiHugViewModel viewModel;
    public final String orderId;
    public final List imagePaths;
    public final String productId;
    public final String purchaseToken;
    /**
     * Both callbacks are handed to generate untouched, and which of them runs and when is decided
     * there.
     */
    public final Function1<Object, Object> onUploaded;
    public final Function1<Object, Object> onGenerate;

    /**
     * completion is taken but not stored.
     */
    public UploadHugJob(AiHugViewModel viewModel, String orderId, List imagePaths, String productId, String purchaseToken, Function1<Object, Object> onUploaded, Function1<Object, Object> onGenerate, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.imagePaths = imagePaths;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.onUploaded = onUploaded;
        this.onGenerate = onGenerate;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The arguments keep the constructor's order, and the continuation goes last.
        return this.viewModel.generate(this.orderId, this.imagePaths, this.productId, this.purchaseToken, this.onUploaded, this.onGenerate, continuation);
    }
}
