/*
 * Holds the suspension state of StyleViewModel2.saveStyleCache, keeping a key and an
 * AIPhotosStyleCacheBean between suspensions. When resumed, it saves the result, sets the sign bit
 * of stateBits and calls saveStyleCache again, passing itself.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.AIPhotosStyleCacheBean;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StyleCacheLoadContinuation extends ContinuationImpl {
    public int stateBits;
    /**
     * Kept apart from stateBits; invokeSuspend here changes only stateBits and result.
     */
    public int label;
    public Object result;
    public String key;
    public AIPhotosStyleCacheBean styleCache;
    public final StyleViewModel2 owner;

    public StyleCacheLoadContinuation(StyleViewModel2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= 0x80000000;
        // The middle argument is passed as null on re-entry.
        return StyleViewModel2.saveStyleCache(owner, null, this);
    }
}
