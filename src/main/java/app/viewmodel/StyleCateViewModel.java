/*
 * ViewModel whose loadCateStyles launches CateStyleLambda on the IO dispatcher within
 * viewModelScope. It passes this ViewModel, the favorite flag, the callback and the category id to
 * the lambda.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.avatarcache.AvatarListRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class StyleCateViewModel extends ViewModel {
    public final AvatarListRepository repository = new AvatarListRepository();

    public final void loadCateStyles(String cateId, boolean isFavorite, Function1 callback) {
        // A null cateId throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(cateId, "cateId");
        // Runs CateStyleLambda with id 2 on Dispatchers.getIO() in this ViewModel's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CateStyleLambda(this, isFavorite, callback, cateId, null, 2));
    }
}
