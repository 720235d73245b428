package app.ui.adapter;

import android.view.View;

import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;

/**
 * All three type values call onItemClick with the bean captured at bind time, so type does not
 * change the outcome.
 */
public final class SelectPhotoClickAction implements un.o03x {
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
                vn.d_2.p055(it, "it");
                SelectPhotoAdapter.onItemClick(selectPhotoAdapter, selectPhotoBean);
                break;
            case 1:
                vn.d_2.p055(it, "it");
                SelectPhotoAdapter.onItemClick(selectPhotoAdapter, selectPhotoBean);
                break;
            default:
                vn.d_2.p055(it, "it");
                SelectPhotoAdapter.onItemClick(selectPhotoAdapter, selectPhotoBean);
                break;
        }
        return gn.m_2.p011;
    }
}
