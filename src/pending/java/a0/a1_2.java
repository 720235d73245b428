package a0;

import app.viewmodel.k3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
                    t0.f_2 composer = (t0.f_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int t = t0.g_2.t(this.c | 1);
                    d.p011(this.b, composer, t);
                    break;
                }
            case 1:
                {
                    b1.o08g d = (b1.o08g) this.d;
                    t0.f_2 composer = (t0.f_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int i = t0.g_2.t(this.c) | 1;
                    d.p088(this.b, composer, i);
                    break;
                }
            case 2:
                {
                    k3_2 d = (k3_2) this.d;
                    Function0 b = (Function0) this.b;
                    t0.f_2 composer = (t0.f_2) composerArg;
                    ((Integer) changedArg).intValue();
                    rb.j_2.p022(d, b, composer, t0.g_2.t(this.c | 1));
                    break;
                }
            case 3:
                {
                    h.g_2 d = (h.g_2) this.d;
                    b1.o08g b = (b1.o08g) this.b;
                    t0.f_2 composer = (t0.f_2) composerArg;
                    ((Integer) changedArg).getClass();
                    t0.g_2.p011(d, b, composer, t0.g_2.t(this.c | 1));
                    break;
                }
            default:
                {
                    h.g_2[] d = (h.g_2[]) this.d;
                    Function2 b = (Function2) this.b;
                    t0.f_2 composer = (t0.f_2) composerArg;
                    ((Integer) changedArg).intValue();
                    t0.g_2.p022(d, b, composer, t0.g_2.t(this.c | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
