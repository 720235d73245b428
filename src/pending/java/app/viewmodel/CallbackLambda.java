package app.viewmodel;

/**
 * One class carries fifteen behaviours chosen by classId, from 0 to 13 plus a catch-all. Each id
 * only forwards a fixed value to callback.
 */
public final class CallbackLambda extends mn.o09h implements un.o05v {
    public CallbackLambda(int classId, kn.o04c completion, un.o03x clickFunction) {
        super(2, completion);
        this.classId = classId;
        // The clickFunction argument is kept as callback. Ids 0 to 13 require it to be non-null,
        // and only the catch-all id checks it.
        this.callback = clickFunction;
    }

    @Override
    public final kn.o04c create(Object obj, kn.o04c completion) {
        // The id and callback carry over to the copy. Any id outside 0 to 13 comes back as 14, so
        // an id of 20 or -1 becomes 14.
        switch (this.classId) {
            case 0:
                return new CallbackLambda(0, completion, this.callback);
            case 1:
                return new CallbackLambda(1, completion, this.callback);
            case 2:
                return new CallbackLambda(2, completion, this.callback);
            case 3:
                return new CallbackLambda(3, completion, this.callback);
            case 4:
                return new CallbackLambda(4, completion, this.callback);
            case 5:
                return new CallbackLambda(5, completion, this.callback);
            case 6:
                return new CallbackLambda(6, completion, this.callback);
            case 7:
                return new CallbackLambda(7, completion, this.callback);
            case 8:
                return new CallbackLambda(8, completion, this.callback);
            case 9:
                return new CallbackLambda(9, completion, this.callback);
            case 10:
                return new CallbackLambda(10, completion, this.callback);
            case 11:
                return new CallbackLambda(11, completion, this.callback);
            case 12:
                return new CallbackLambda(12, completion, this.callback);
            case 13:
                return new CallbackLambda(13, completion, this.callback);
            default:
                return new CallbackLambda(14, completion, this.callback);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 to 13 drop invokeSuspend's return value and always return gn.m_2.p011. Only the
        // catch-all returns what invokeSuspend gave, which is null when callback is null.
        switch (this.classId) {
            case 0:
                final CallbackLambda callbackLambda = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit = gn.m_2.p011;
                callbackLambda.invokeSuspend(unit);
                return unit;
            case 1:
                final CallbackLambda callbackLambda2 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit2 = gn.m_2.p011;
                callbackLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                final CallbackLambda callbackLambda3 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit3 = gn.m_2.p011;
                callbackLambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                final CallbackLambda callbackLambda4 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit4 = gn.m_2.p011;
                callbackLambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                final CallbackLambda callbackLambda5 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit5 = gn.m_2.p011;
                callbackLambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                final CallbackLambda callbackLambda6 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit6 = gn.m_2.p011;
                callbackLambda6.invokeSuspend(unit6);
                return unit6;
            case 6:
                final CallbackLambda callbackLambda7 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit7 = gn.m_2.p011;
                callbackLambda7.invokeSuspend(unit7);
                return unit7;
            case 7:
                final CallbackLambda callbackLambda8 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit8 = gn.m_2.p011;
                callbackLambda8.invokeSuspend(unit8);
                return unit8;
            case 8:
                final CallbackLambda callbackLambda9 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit9 = gn.m_2.p011;
                callbackLambda9.invokeSuspend(unit9);
                return unit9;
            case 9:
                final CallbackLambda callbackLambda10 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit10 = gn.m_2.p011;
                callbackLambda10.invokeSuspend(unit10);
                return unit10;
            case 10:
                final CallbackLambda callbackLambda11 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit11 = gn.m_2.p011;
                callbackLambda11.invokeSuspend(unit11);
                return unit11;
            case 11:
                final CallbackLambda callbackLambda12 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit12 = gn.m_2.p011;
                callbackLambda12.invokeSuspend(unit12);
                return unit12;
            case 12:
                final CallbackLambda callbackLambda13 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit13 = gn.m_2.p011;
                callbackLambda13.invokeSuspend(unit13);
                return unit13;
            case 13:
                final CallbackLambda callbackLambda14 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit14 = gn.m_2.p011;
                callbackLambda14.invokeSuspend(unit14);
                return unit14;
            default:
                final CallbackLambda callbackLambda15 = (CallbackLambda) create((go.p) obj, (kn.o04c) obj2);
                final gn.m_2 unit15 = gn.m_2.p011;
                // This is the only branch of invoke that can return null.
                return callbackLambda15.invokeSuspend(unit15);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final gn.m_2 unit = gn.m_2.p011;
        final un.o03x callback = this.callback;
        // Values passed per id: 9 passes TRUE; 10, 11 and the catch-all pass FALSE; every other id
        // passes null. Changing an id's value changes what that callback's caller receives.
        switch (this.classId) {
            case 0:
                ln.o01z coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                // No null check here. A null callback fails on this call for ids 0 to 8, 12 and
                // 13.
                callback.invoke(null);
                break;
            case 1:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(null);
                break;
            case 2:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(null);
                break;
            case 3:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(null);
                break;
            case 4:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(null);
                break;
            case 5:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(null);
                break;
            case 6:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(null);
                break;
            case 7:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(null);
                break;
            case 8:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(null);
                break;
            case 9:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                // Id 9 is the only id that reports TRUE.
                callback.invoke(Boolean.TRUE);
                break;
            case 10:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                // Ids 10 and 11 pass the same FALSE value and differ only by id.
                callback.invoke(Boolean.FALSE);
                break;
            case 11:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(Boolean.FALSE);
                break;
            case 12:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(null);
                break;
            case 13:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(null);
                break;
            default:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                // Only the catch-all id tolerates a missing callback. It then returns null instead
                // of gn.m_2.p011, and invoke passes that null through.
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                    return unit;
                }
                return null;
        }
        return unit;
    }

    public final un.o03x callback;
    public final int classId;
}
