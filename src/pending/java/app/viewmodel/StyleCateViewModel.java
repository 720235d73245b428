package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.avatarcache.AvatarListRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StyleCateViewModel extends ViewModel {
    public final AvatarListRepository repository = new AvatarListRepository();

    public final void loadCateStyles(String cateId, boolean isFavorite, Function1 callback) {
        Intrinsics.checkNotNullParameter(cateId, "cateId");
        // Runs CateStyleLambda with id 2 on no.o04c.c in this ViewModel's scope.
        go.s_2.n(androidx.lifecycle.i0_2.p099(this), no.o04c.c, null,
                 new CateStyleLambda(this, isFavorite, callback, cateId, null, 2), 2);
    }
}
