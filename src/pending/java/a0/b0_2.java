/*
 * Holds many small one-argument functions in one class: kind chooses the body, and first and
 * second are the two values that body works on, cast to its own types on every call. Kinds 9 to 27
 * hand those two values plus the argument to a DAO helper (writeBean, writeEntity or runWithList)
 * and return its result; the rest clear a load job, append a list, hide the keyboard, call drawing
 * helpers, or build a c0_2 or i1_2. A kind paired with values of the wrong types fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package a0;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.viewmodel.StyleViewModel2;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AIPhotosBannerStyleCacheBean;
import com.ai.avatar.face.portrait.app.model.AIPhotosBannerStyleCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.AIPhotosCustomPhotoBean;
import com.ai.avatar.face.portrait.app.model.AIPhotosCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.AIPhotosStyleCacheBean;
import com.ai.avatar.face.portrait.app.model.AIPhotosStyleCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.AiHugCustomPhotoBean;
import com.ai.avatar.face.portrait.app.model.AiHugCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.AiPhotoBean;
import com.ai.avatar.face.portrait.app.model.AiPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.AvatarBannerCacheBean;
import com.ai.avatar.face.portrait.app.model.AvatarBannerCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.AvatarBean;
import com.ai.avatar.face.portrait.app.model.AvatarDao_Impl;
import com.ai.avatar.face.portrait.app.model.AvatarListChildDao_Impl;
import com.ai.avatar.face.portrait.app.model.AvatarStyleCacheBean;
import com.ai.avatar.face.portrait.app.model.AvatarStyleCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.CustomPhotoBean;
import com.ai.avatar.face.portrait.app.model.CustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoBean;
import com.ai.avatar.face.portrait.app.model.EnhanceCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.FilterCacheBean;
import com.ai.avatar.face.portrait.app.model.FilterCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.FutureBabyCustomPhotoBean;
import com.ai.avatar.face.portrait.app.model.FutureBabyCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.HomeCacheBean;
import com.ai.avatar.face.portrait.app.model.HomeCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.RefaceBannerCacheBean;
import com.ai.avatar.face.portrait.app.model.RefaceBannerCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.RefaceCacheBean;
import com.ai.avatar.face.portrait.app.model.RefaceCacheDao_Impl;
import com.ai.avatar.face.portrait.app.model.RestoreCustomPhotoBean;
import com.ai.avatar.face.portrait.app.model.RestoreCustomPhotoDao_Impl;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionDao_Impl;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;
import com.ai.avatar.face.portrait.app.model.VideoCustomPhotoBean;
import com.ai.avatar.face.portrait.app.model.VideoCustomPhotoDao_Impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class b0_2 implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int a;
    /**
     * What b and c hold depends on a: for kind 4, b is the StyleViewModel2 and c the Deferred it
     * compares against.
     */
    public final Object b;
    public final Object c;

    /**
     * Stores the three values without checks; nothing is validated until invoke casts them.
     */
    public b0_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 to 28 have their own bodies; every other value, negative ones included, falls to
        // the default click handler.
        switch (a) {
            case 0:
                {
                    z_2 b = (z_2) this.b;
                    v_2 c = (v_2) this.c;
                    t0.v_2 scope = (t0.v_2) arg;
                    // The call on b.p011 with c runs before b.p022 is set to TRUE, and the
                    // returned c0_2 of kind 0 carries the same b and c.
                    b.p011.p022(c);
                    b.p022.setValue(Boolean.TRUE);
                    return new c0_2(0, b, c);
                }
            case 1:
                {
                    CoroutineScope b = (CoroutineScope) this.b;
                    j1_2 c = (j1_2) this.c;
                    t0.v_2 scope = (t0.v_2) arg;
                    // The coroutine h1_2 gets c and a null second argument and is launched in
                    // scope b with an empty context and the go.q_2 UNDISPATCHED option; the i1_2
                    // is returned without waiting for it.
                    BuildersKt.launch(b, EmptyCoroutineContext.INSTANCE, go.q_2.UNDISPATCHED, new h1_2(c, null));
                    return new i1_2();
                }
            case 2:
                {
                    j1_2 b = (j1_2) this.b;
                    c1_2 c = (c1_2) this.c;
                    t0.v_2 scope = (t0.v_2) arg;
                    // No side effect here: only a c0_2 of kind 2 wrapping b and c.
                    return new c0_2(2, b, c);
                }
            case 3:
                {
                    j1_2 b = (j1_2) this.b;
                    j1_2 c = (j1_2) this.c;
                    t0.v_2 scope = (t0.v_2) arg;
                    // c is added to b.p100 first, so it is already there when the kind-1 c0_2 for
                    // the same pair is returned.
                    b.p100.add(c);
                    return new c0_2(1, b, c);
                }
            case 4:
                {
                    StyleViewModel2 b = (StyleViewModel2) this.b;
                    kotlinx.coroutines.Deferred c = (kotlinx.coroutines.Deferred) this.c;
                    Throwable e = (Throwable) arg;
                    // Under b.lock, loadJob is cleared only while it is still this Deferred c; if
                    // a newer load replaced it meanwhile, the newer one stays, e.g. job A
                    // finishing after job B started leaves B in place.
                    synchronized (b.lock) {
                        if (b.loadJob == c) {
                            b.loadJob = null;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    lc.o04c b = (lc.o04c) this.b;
                    e0.o07t c = (e0.o07t) this.c;
                    Throwable e = (Throwable) arg;
                    // b.i(c) runs whatever the Throwable, null or not, and the result is always
                    // Unit.
                    b.i(c);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    p1.o09h b = (p1.o09h) this.b;
                    p1.e_2 c = (p1.e_2) this.c;
                    i2.w_2 drawScope = (i2.w_2) arg;
                    // drawScope.p022() runs first, then q09u.o05v.p077 is called with the scope,
                    // b, c, 0.0F, null and 60.
                    drawScope.p022();
                    q09u.o05v.p077(drawScope, b, c, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    p1.s_2 b = (p1.s_2) this.b;
                    p1.e_2 c = (p1.e_2) this.c;
                    i2.w_2 drawScope = (i2.w_2) arg;
                    drawScope.p022();
                    // Same as kind 6, except that b.p066 is passed where kind 6 passes b itself.
                    q09u.o05v.p077(drawScope, b.p066, c, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    lc.o04c b = (lc.o04c) this.b;
                    e0.o06f c = (e0.o06f) this.c;
                    Throwable e = (Throwable) arg;
                    // Same as kind 5, with an e0.o06f in place of the e0.o07t.
                    b.i(c);
                    return Unit.INSTANCE;
                }
            case 9:
                // Kinds 9 to 27 each pair a DAO with the bean or entity it writes and pass the
                // n8.o01z argument through; whatever the helper returns is returned unchanged, and
                // any exception it throws leaves invoke.
                return AIPhotosBannerStyleCacheDao_Impl.writeBean((AIPhotosBannerStyleCacheDao_Impl) this.b,
                        (AIPhotosBannerStyleCacheBean) this.c, (n8.o01z) arg);
            case 10:
                return AIPhotosCustomPhotoDao_Impl.writeBean((AIPhotosCustomPhotoDao_Impl) this.b,
                        (AIPhotosCustomPhotoBean) this.c, (n8.o01z) arg);
            case 11:
                return AIPhotosStyleCacheDao_Impl.writeBean((AIPhotosStyleCacheDao_Impl) this.b,
                        (AIPhotosStyleCacheBean) this.c, (n8.o01z) arg);
            case 12:
                return AiHugCustomPhotoDao_Impl.writeBean((AiHugCustomPhotoDao_Impl) this.b, (AiHugCustomPhotoBean) this.c,
                        (n8.o01z) arg);
            case 13:
                return AiPhotoDao_Impl.writeBean((AiPhotoDao_Impl) this.b, (AiPhotoBean) this.c, (n8.o01z) arg);
            case 14:
                return AvatarBannerCacheDao_Impl.writeBean((AvatarBannerCacheDao_Impl) this.b,
                        (AvatarBannerCacheBean) this.c, (n8.o01z) arg);
            case 15:
                return AvatarDao_Impl.writeBean((AvatarDao_Impl) this.b, (AvatarBean) this.c, (n8.o01z) arg);
            case 16:
                // Unlike its neighbours, kind 16 carries a String and a List rather than a DAO and
                // a bean.
                return AvatarListChildDao_Impl.runWithList((String) this.b, (List) this.c, (n8.o01z) arg);
            case 17:
                return AvatarStyleCacheDao_Impl.writeBean((AvatarStyleCacheDao_Impl) this.b, (AvatarStyleCacheBean) this.c,
                        (n8.o01z) arg);
            case 18:
                return CustomPhotoDao_Impl.writeBean((CustomPhotoDao_Impl) this.b, (CustomPhotoBean) this.c, (n8.o01z) arg);
            case 19:
                return EnhanceCustomPhotoDao_Impl.writeBean((EnhanceCustomPhotoDao_Impl) this.b,
                        (EnhanceCustomPhotoBean) this.c, (n8.o01z) arg);
            case 20:
                return FilterCacheDao_Impl.writeBean((FilterCacheDao_Impl) this.b, (FilterCacheBean) this.c, (n8.o01z) arg);
            case 21:
                return FutureBabyCustomPhotoDao_Impl.writeBean((FutureBabyCustomPhotoDao_Impl) this.b,
                        (FutureBabyCustomPhotoBean) this.c, (n8.o01z) arg);
            case 22:
                return HomeCacheDao_Impl.writeBean((HomeCacheDao_Impl) this.b, (HomeCacheBean) this.c, (n8.o01z) arg);
            case 23:
                return RefaceBannerCacheDao_Impl.writeBean((RefaceBannerCacheDao_Impl) this.b,
                        (RefaceBannerCacheBean) this.c, (n8.o01z) arg);
            case 24:
                return RefaceCacheDao_Impl.writeBean((RefaceCacheDao_Impl) this.b, (RefaceCacheBean) this.c, (n8.o01z) arg);
            case 25:
                return RestoreCustomPhotoDao_Impl.writeBean((RestoreCustomPhotoDao_Impl) this.b,
                        (RestoreCustomPhotoBean) this.c, (n8.o01z) arg);
            case 26:
                // The only kind here that calls writeEntity, with a SecondaryEditSessionEntity.
                return SecondaryEditSessionDao_Impl.writeEntity((SecondaryEditSessionDao_Impl) this.b,
                        (SecondaryEditSessionEntity) this.c, (n8.o01z) arg);
            case 27:
                return VideoCustomPhotoDao_Impl.writeBean((VideoCustomPhotoDao_Impl) this.b, (VideoCustomPhotoBean) this.c,
                        (n8.o01z) arg);
            case 28:
                {
                    ArrayList b = (ArrayList) this.b;
                    BooleanRef c = (BooleanRef) this.c;
                    List list = (List) arg;
                    // A null list throws NullPointerException here, before anything is added to b
                    // or the flag is set.
                    Intrinsics.checkNotNull(list);
                    b.addAll((Collection) list);
                    // The flag is set after every addAll, even for an empty list; e.g. b holding 2
                    // items and a list of 3 leaves 5 items and the flag true.
                    c.element = true;
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context b = (Context) this.b;
                    binding.IssuesBinding c = (binding.IssuesBinding) this.c;
                    View view = (View) arg;
                    // A null view throws here, with an empty parameter name in the message.
                    Intrinsics.checkNotNullParameter(view, "");
                    // A click anywhere other than the issues field hands it to the keyboard helper.
                    if (view.getId() != R.id.et_issues) {
                        // c.etIssues is cast to EditText and checked for null before use; a null
                        // field throws with etIssues in the message.
                        EditText d = (EditText) c.etIssues;
                        Intrinsics.checkNotNullExpressionValue(d, "etIssues");
                        com.ai.avatar.face.portrait.app.utils.KeyboardUtils.hideKeyboard(b, d);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
