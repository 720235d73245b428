package home;

import mn.o03x;

/**
 * Continuation of HomeCacheRepository.readCachedHome.
 */
public final class RetryContinuation extends o03x {
    public int label;

    public Object result;
    public final HomeCacheRepository owner;

    public RetryContinuation(HomeCacheRepository owner, o03x completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored and the top bit of label is set. readCachedHome is then re-entered
        // with this same object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readCachedHome(this);
    }
}
