/*
 * Function0 that, for a chosen MundoBean, first logs the coming-soon selection on the HomeFragment
 * and then hands the context, the bean and a MundoDismissAction built from the same fragment and
 * context to com.bumptech.glide.o06f.P.
 */
package app.aitools;

import android.content.Context;

import com.ai.avatar.face.portrait.app.model.MundoBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MundoLoadAction implements Function0 {
    public final int mode;
    public final HomeFragment host;
    public final MundoBean bean;
    public final Context context;

    public MundoLoadAction(HomeFragment homeFragment, MundoBean mundoBean, Context context, int i) {
        this.mode = i;
        this.host = homeFragment;
        this.bean = mundoBean;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Mode 0 passes dismiss mode 0, mode 1 passes 2 and every other mode passes 1; since
        // MundoDismissAction treats all its modes alike, the three branches behave the same.
        switch (this.mode) {
            case 0:
                HomeFragment homeFragment = this.host;
                // Logging comes before the call to P, so the selection is logged even if that call
                // throws.
                HomeFragment.logComingSoonSelect(homeFragment, this.bean);
                Context context = this.context;
                com.bumptech.glide.o06f.P(context, this.bean, new MundoDismissAction(homeFragment, context, 0));
                return Unit.INSTANCE;
            case 1:
                HomeFragment homeFragment2 = this.host;
                HomeFragment.logComingSoonSelect(homeFragment2, this.bean);
                Context context2 = this.context;
                com.bumptech.glide.o06f.P(context2, this.bean, new MundoDismissAction(homeFragment2, context2, 2));
                return Unit.INSTANCE;
            default:
                HomeFragment homeFragment3 = this.host;
                HomeFragment.logComingSoonSelect(homeFragment3, this.bean);
                Context context3 = this.context;
                com.bumptech.glide.o06f.P(context3, this.bean, new MundoDismissAction(homeFragment3, context3, 1));
                return Unit.INSTANCE;
        }
    }
}
