package app.viewmodel;

import java.util.List;

/**
 * All three ids behave the same: each hands the stored items list to callback once, then returns
 * gn.m_2.p011.
 */
public final class ListCallbackLambda extends mn.o09h implements un.o05v {
    public ListCallbackLambda(un.o03x clickFunction, List list, kn.o04c completion,
                      int classId) {
        super(2, completion);
        this.classId = classId;
        this.callback = clickFunction;
        this.items = list;
    }

    @Override
    public final kn.o04c create(Object obj, kn.o04c completion) {
        // Ids 0 and 1 are kept; any other id becomes 2. callback and items pass to the copy
        // unchanged.
        switch (classId) {
            case 0:
                List list = this.items;
                return new ListCallbackLambda(this.callback, list, completion, 0);
            case 1:
                List list2 = this.items;
                return new ListCallbackLambda(this.callback, list2, completion, 1);
            default:
                List list3 = this.items;
                return new ListCallbackLambda(this.callback, list3, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch ignores invokeSuspend's return value and always returns gn.m_2.p011.
        switch (classId) {
            case 0:
                ListCallbackLambda listCallbackLambda = (ListCallbackLambda) create((go.p) obj,
                        (kn.o04c) obj2);
                gn.m_2 unit = gn.m_2.p011;
                listCallbackLambda.invokeSuspend(unit);
                return unit;

            case 1:
                ListCallbackLambda listCallbackLambda2 = (ListCallbackLambda) create((go.p) obj,
                        (kn.o04c) obj2);
                gn.m_2 unit2 = gn.m_2.p011;
                listCallbackLambda2.invokeSuspend(unit2);
                return unit2;

            default:
                ListCallbackLambda listCallbackLambda3 = (ListCallbackLambda) create((go.p) obj,
                        (kn.o04c) obj2);
                gn.m_2 unit3 = gn.m_2.p011;
                listCallbackLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final gn.m_2 unit = gn.m_2.p011;
        // The list reference held in items goes to callback as it stands. No copy is made here, so
        // the callback sees later changes to that list.
        final List list = this.items;
        // callback is not null-checked, so every id needs a non-null one.
        final un.o03x callback = this.callback;
        switch (this.classId) {
            case 0:
                ln.o01z coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(list);
                break;
            case 1:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(list);
                break;
            default:
                coroutineSuspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                callback.invoke(list);
                break;
        }

        return unit;
    }

    public final int classId;
    public final un.o03x callback;
    public final List items;
}
