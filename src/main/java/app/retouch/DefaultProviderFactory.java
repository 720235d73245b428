package app.retouch;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.inputmethod.InputMethodManager;

import com.ai.avatar.face.portrait.app.constants.GuideConfigKt;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import app.coins.ui.CoinsUi;
/* Library copy (import of the Compose state default below), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
import billing.PurchaseType;
*/
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Zero-argument supplier that picks its result by caseIndex. Several cases only read a static
 * field and return null or unit.
 */
public final class DefaultProviderFactory implements Function0 {
    public final int caseIndex;

    public DefaultProviderFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        result = null;
        switch (i) {
            case 0: {
                int i2 = RetouchActivity.UNSET_VALUE;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            }
            /* Library copy (Compose CompositionLocal default), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 1:
                t0.p value = o0.o01z.p011;
                return null;
            */
            case 2: {
                int i3 = VideoResultActivity.DEFAULT_TAB;
                com.bumptech.glide.o06f.g0(true);
                return unit;
            }
            case 3: {
                Object threadSession;
                try {
                    // Case 3 reflects the non-public getThreadSession. Any Throwable yields null,
                    // so callers must accept a null Method.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    threadSession = declaredMethod;
                } catch (Throwable th) {
                    threadSession = null;
                }
                return threadSession;
            }
            /* Library copy (Room SupportSQLite reflection, Compose Material colors, CompositionLocal defaults and the androidx.activity IMM leak cleaner), not compiled: it calls members Room, Compose and androidx.activity keeps internal, and no app code builds this kind.
            case 4:
                try {
                    // Case 4 takes the Method from p8.o03x.d and looks up beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal) on its return type. It
                    // returns null if either step fails, and all exceptions are swallowed.
                    Method method = (Method) ((Lazy) p8.o03x.d).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            result = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable th2) {
                }
                return result;
            case 5:
                long j = s0.o02z.p;
                long j2 = s0.o02z.p100;
                long j3 = s0.o02z.q;
                long j4 = s0.o02z.a;
                long j5 = s0.o02z.p055;
                long j6 = s0.o02z.u;
                long j7 = s0.o02z.d;
                long j8 = s0.o02z.v;
                long j9 = s0.o02z.e;
                long j10 = s0.o02z.H;
                long j11 = s0.o02z.j;
                long j12 = s0.o02z.I;
                long j13 = s0.o02z.k;
                long j14 = s0.o02z.p011;
                long j15 = s0.o02z.p077;
                long j16 = s0.o02z.y;
                long j17 = s0.o02z.h;
                long j18 = s0.o02z.G;
                long j19 = s0.o02z.i;
                long j20 = s0.o02z.p066;
                long j21 = s0.o02z.p044;
                long j22 = s0.o02z.p022;
                long j23 = s0.o02z.p088;
                long j24 = s0.o02z.p033;
                long j25 = s0.o02z.p099;
                long j26 = s0.o02z.n;
                long j27 = s0.o02z.o;
                long j28 = s0.o02z.t;
                // Every argument is a long, so a swapped position still compiles. Keep the order
                // exactly as q0.o01z expects. j (s0.o02z.p) is passed twice, first and twentieth.
                return new q0.o01z(j, j2, j3, j4, j5, j6, j7, j8, j9, j10, j11, j12, j13, j14, j15, j16, j17, j18, j19, j, j20, j21, j22, j23, j24, j25, j26, j27, j28, s0.o02z.z, s0.o02z.F, s0.o02z.A, s0.o02z.B, s0.o02z.C, s0.o02z.D, s0.o02z.E, s0.o02z.r, s0.o02z.s, s0.o02z.b, s0.o02z.c, s0.o02z.w, s0.o02z.x, s0.o02z.f, s0.o02z.g, s0.o02z.J, s0.o02z.K, s0.o02z.l, s0.o02z.m);
            case 6:
                t0.c2_2 providedValue = q0.o02z.p011;
                return Boolean.TRUE;
            case 7:
                return new d3.o06f(0);
            case 8:
                return s0.o07t.p011;
            case 9:
                q05a.l_2 cleaner;
                try {
                    // Case 9 needs all three InputMethodManager fields. If any one is absent, it
                    // falls back to q05a.m_2.p011. Only NoSuchFieldException is caught; other
                    // reflection errors propagate.
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    cleaner = new q05a.n_2(declaredField3, declaredField, declaredField2);
                } catch (NoSuchFieldException unused) {
                    cleaner = q05a.m_2.p011;
                }
                return cleaner;
            */
            case 10:
                return unit;
            /* Library copy (Compose CompositionLocal default and a library random seed), not compiled: it calls members Compose and that library keeps internal, and no app code builds this kind.
            case 11:
                t0.p value2 = q06f.o06f.p011;
                return null;
            case 12:
                yn.o04c companion = yn.o05v.a;
                // nextInt(2147418112) gives 0..2147418111. Adding 65536 gives 65536..2147483647,
                // so the result is never below 65536 and never overflows.
                return Integer.valueOf(yn.o05v.b.p011().nextInt(2147418112) + 65536);
            */
            case 13:
                return new ArrayList();
            case 14:
                return CoroutineScopeKt.MainScope();
            /* Library copy (Compose mutableStateOf default), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 15:
                return t0.g_2.l(1);
            */
            case 16:
                int i4 = CoinsUi.DEFAULT_INDEX;
                return unit;
            case 17:
                int i5 = CoinsUi.DEFAULT_INDEX;
                return unit;
            /* Library copy (Compose mutableStateOf default, a library singleton and Compose default-provider error), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 18:
                return t0.g_2.l(PurchaseType.Subscription);
            case 19:
                return s2.s_2.p044;
            case 20:
                // Case 20 never returns: it passes the message to t0.h_2.p022 and then throws.
                t0.h_2.p022("Unexpected call to default provider");
                throw new NoWhenBranchMatchedException();
            */
            case 21:
                // Cases 21 and 23 are identical: both set pref_should_open_notice_setting to true
                // in the default MMKV instance.
                MMKV.defaultMMKV().encode("pref_should_open_notice_setting", true);
                return unit;
            /* Library copy (a library singleton under an obfuscated name), not compiled: it calls members that library keeps internal, and no app code builds this kind.
            case 22:
                return new vb.o02z();
            */
            case 23:
                MMKV.defaultMMKV().encode("pref_should_open_notice_setting", true);
                return unit;
            /* Library copy (library array default and Compose CompositionLocal default), not compiled: it calls members those libraries keeps internal, and no app code builds this kind.
            case 24: {
                // The collection starts empty, so result stays null and this case returns
                // uo.a_2.p011.
                Collection collection = new ArrayList(0);
                if (!collection.isEmpty()) {
                    result = collection;
                }
                so.o04c[] array = result != null ? (so.o04c[]) ((Collection) result).toArray(new so.o04c[0]) : null;
                return array == null ? uo.a_2.p011 : array;
            }
            case 25:
                t0.p value3 = v7.o01z.p011;
                return null;
            */
            case 26:
                return new CopyOnWriteArraySet();
            case 27:
                return Long.valueOf(System.currentTimeMillis());
            case 28:
                return com.bumptech.glide.o04c.p088();
            default:
                // Any caseIndex outside 0..28, including negative values, ends here.
                return GuideConfigKt.getNormalGuideFlow().get(0).getEventShow().invoke();
        }
    }

    /**
     * owner is ignored. This constructor always selects case 24.
     */
    /* Library copy (library owner constructor of kind 24), not compiled: it calls members that library keeps internal, and no app code builds this kind.
    public DefaultProviderFactory(uo.c owner) {
        this.caseIndex = 24;
    }
    */
}
