/*
 * Click callback for a SelectPhotoAdapter item that forwards the bean to
 * SelectPhotoAdapter.onItemClick and returns Unit. The type field picks a switch branch, but every
 * branch, including the default, checks that the view is not null and then makes that same call.
 */
package app.ui.adapter;

import android.view.View;

import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectPhotoClickAction implements Function1 {
    /**
     * The bean is fixed at construction, so a click reports the item that was bound when this
     * action was created.
     */
    public final SelectPhotoBean bean;
    public final int type;
    public final SelectPhotoAdapter owner;

    public SelectPhotoClickAction(SelectPhotoAdapter selectPhotoAdapter, SelectPhotoBean selectPhotoBean, int type) {
        this.type = type;
        this.owner = selectPhotoAdapter;
        this.bean = selectPhotoBean;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        SelectPhotoAdapter selectPhotoAdapter = this.owner;
        SelectPhotoBean selectPhotoBean = this.bean;
        View it = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                SelectPhotoAdapter.onItemClick(selectPhotoAdapter, selectPhotoBean);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                SelectPhotoAdapter.onItemClick(selectPhotoAdapter, selectPhotoBean);
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                SelectPhotoAdapter.onItemClick(selectPhotoAdapter, selectPhotoBean);
                break;
        }
        // Unit.INSTANCE is the no-value result a Kotlin Function1 returns.
        return Unit.INSTANCE;
    }
}
