/*
 * Coroutine body that finds the resources of one reface category inside cached JSON and hands them
 * to a callback. It takes either the more-categories JSON or the plain categories JSON from the
 * RefaceCacheBean and parses it with Gson into RefaceBean entries. It keeps the entries whose cate
 * id equals categoryId and passes the first match's resources, or null, to the callback. Kind 0
 * treats the callback as a RefaceDetailCallback and picks its type token by moreCategories; kind 1
 * always parses with RefaceBeanListTypeToken2. A null bean, no match and a thrown exception each
 * end with the callback receiving null.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.RefaceBean;
import com.ai.avatar.face.portrait.app.model.RefaceCacheBean;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class RefaceCategoryFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final RefaceCacheBean bean;
    public final Function1 callback;
    public final String categoryId;
    /**
     * True selects getMoreCategoriesJson and false selects getCategoriesJson; in kind 0 it also
     * picks the type token.
     */
    public final boolean moreCategories;

    public RefaceCategoryFilterCoroutine(RefaceCacheBean bean, boolean moreCategories, Function1 callback, String categoryId, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.bean = bean;
        this.moreCategories = moreCategories;
        this.callback = callback;
        this.categoryId = categoryId;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                // Kind 0 casts the callback here, so a Function1 that is not a
                // RefaceDetailCallback fails with ClassCastException as soon as the coroutine is
                // created.
                return new RefaceCategoryFilterCoroutine(bean, moreCategories, (app.callbacks.RefaceDetailCallback) callback, categoryId, completion, 0);
            default:
                return new RefaceCategoryFilterCoroutine(bean, moreCategories, callback, categoryId, completion, 1);
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation cont = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((RefaceCategoryFilterCoroutine) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RefaceCategoryFilterCoroutine) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String categoryId = this.categoryId;
        boolean moreCategories = this.moreCategories;
        RefaceCacheBean bean = this.bean;
        Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                app.callbacks.RefaceDetailCallback listener = (app.callbacks.RefaceDetailCallback) callback;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed resume result before the try, so that failure never reaches
                // the catch below.
                ResultKt.throwOnFailure(result);
                try {
                    if (bean != null) {
                        String jsonData = moreCategories ? bean.getMoreCategoriesJson() : bean.getCategoriesJson();
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        // Gson returns null for null or empty JSON. The loop then throws
                        // NullPointerException on the null list, and the catch turns that into
                        // listener(null).
                        List<? extends RefaceBean> allRefaces = (List) gson.fromJson(jsonData, moreCategories ? new RefaceBeanListTypeToken4().getType() : new RefaceBeanListTypeB().getType());
                        Iterable<?> refaces = allRefaces;
                        ArrayList<Object> matches = new ArrayList<>();
                        for (Object element : refaces) {
                            // Intrinsics.areEqual is a null-safe equals, so an entry whose cate id
                            // is null matches only a null categoryId.
                            if (Intrinsics.areEqual(((RefaceBean) element).getCateId(), categoryId)) {
                                matches.add(element);
                            }
                        }
                        // firstOrNull yields null when nothing matched. For example, categoryId
                        // "7" against entries with ids "1" and "2" produces listener(null); with
                        // two "7" entries only the first one's resources are passed.
                        RefaceBean targetBean = (RefaceBean) CollectionsKt.firstOrNull(matches);
                        listener.invoke(targetBean != null ? targetBean.getResources() : null);
                    } else {
                        listener.invoke(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.invoke(null);
                }
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (bean != null) {
                        String jsonData = moreCategories ? bean.getMoreCategoriesJson() : bean.getCategoriesJson();
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        // Unlike kind 0, this branch uses the same type token whichever JSON
                        // moreCategories selected.
                        List<? extends RefaceBean> allRefaces = (List) gson.fromJson(jsonData, new RefaceBeanListTypeToken2().getType());
                        Iterable<?> refaces = allRefaces;
                        ArrayList<Object> matches = new ArrayList<>();
                        for (Object element : refaces) {
                            if (Intrinsics.areEqual(((RefaceBean) element).getCateId(), categoryId)) {
                                matches.add(element);
                            }
                        }
                        RefaceBean targetBean = (RefaceBean) CollectionsKt.firstOrNull(matches);
                        callback.invoke(targetBean != null ? targetBean.getResources() : null);
                    } else {
                        callback.invoke(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.invoke(null);
                }
                return unit;
            }
        }
    }
}
