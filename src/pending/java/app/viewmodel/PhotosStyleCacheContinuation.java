/*
 * Holds the suspension state of StyleCacheViewModel.saveStyleCache, keeping a style id and an
 * AIPhotosStyleCacheBean between suspensions. When resumed, it saves the result, sets the sign bit
 * of stateBits and calls saveStyleCache again, passing itself.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.AIPhotosStyleCacheBean;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhotosStyleCacheContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public String styleId;
    public AIPhotosStyleCacheBean styleCache;
    public final StyleCacheViewModel owner;
    /**
     * A field separate from stateBits; invokeSuspend here never touches it.
     */
    public int label;

    public PhotosStyleCacheContinuation(StyleCacheViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= 0x80000000;
        // The middle argument is passed as null on re-entry.
        return StyleCacheViewModel.saveStyleCache(owner, null, this);
    }
}
