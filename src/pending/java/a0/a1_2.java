package a0;

import app.viewmodel.k3_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class a1_2 implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int a;
    public final Object d;
    public final Object b;
    public final int c;

    public a1_2(Object target, Object argument, int changed, int kind) {
        a = kind;
        d = target;
        b = argument;
        c = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (a) {
            case 0:
                {
                    j1_2 d = (j1_2) this.d;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int t = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                    d.p011(this.b, composer, t);
                    break;
                }
            case 1:
                {
                    ComposableLambdaImpl d = (ComposableLambdaImpl) this.d;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int i = RecomposeScopeImplKt.updateChangedFlags(this.c) | 1;
                    d.p088(this.b, composer, i);
                    break;
                }
            case 2:
                {
                    k3_2 d = (k3_2) this.d;
                    un.o01z b = (un.o01z) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    rb.j_2.p022(d, b, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                    break;
                }
            case 3:
                {
                    h.g_2 d = (h.g_2) this.d;
                    ComposableLambdaImpl b = (ComposableLambdaImpl) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    t0.g_2.p011(d, b, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                    break;
                }
            default:
                {
                    h.g_2[] d = (h.g_2[]) this.d;
                    un.o05v b = (un.o05v) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    t0.g_2.p022(d, b, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
