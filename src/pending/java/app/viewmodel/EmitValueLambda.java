package app.viewmodel;

import app.callbacks.MainActivityCallback;

// 在协程中以 result.a 调用回调
public final class EmitValueLambda extends mn.o09h implements un.o05v {
    /**
     * classId only selects which id a copy made by create carries; both ids behave the same in
     * invokeSuspend.
     */
    public EmitValueLambda(MainActivityCallback callback, vn.o_2 result, kn.o04c completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final kn.o04c create(Object obj, kn.o04c completion) {
        // Only id 0 is kept as 0; any other classId becomes 1, and callback and result pass to the
        // copy unchanged.
        switch (this.classId) {
            case 0: {
                vn.o_2 ref = this.result;
                return new EmitValueLambda(this.callback, ref, completion, 0);
            }
            default: {
                vn.o_2 ref = this.result;
                return new EmitValueLambda(this.callback, ref, completion, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitValueLambda) create((go.p) obj,
                (kn.o04c) obj2)).invokeSuspend(gn.m_2.p011);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.o01z coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
        com.facebook.appevents.o07t.n(obj);
        // No suspension point: the callback runs once and gn.m_2.p011 is returned.
        this.callback.invoke(this.result.a);
        return gn.m_2.p011;
    }

    public final int classId;
    public final MainActivityCallback callback;
    public final vn.o_2 result;
}
