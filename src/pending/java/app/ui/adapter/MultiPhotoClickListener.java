package app.ui.adapter;

import android.view.View;

import com.ai.avatar.face.portrait.app.model.MultiPhotoBean;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;

import app.dispatch.DispatchHolder;
import app.feature.photo.SelectFeaturePhotoActivity;

/**
 * One listener class serves several click actions. The index fixed at construction picks which one
 * runs.
 */
public final class MultiPhotoClickListener implements un.o03x {

    public final int index;
    public final MultiPhotoAdapter host;
    public final MultiPhotoBean bean;

    public MultiPhotoClickListener(MultiPhotoAdapter multiPhotoAdapter, MultiPhotoBean multiPhotoBean, int i) {
        this.index = i;
        this.host = multiPhotoAdapter;
        this.bean = multiPhotoBean;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        gn.m_2 unit = gn.m_2.p011;
        MultiPhotoBean bean = this.bean;
        MultiPhotoAdapter host = this.host;
        View view = (View) obj;
        // Cases 0, 2 and the default all call handleItemClick. Only case 1 logs the selection and
        // reloads the activity's items.
        switch (i) {
            case 0:
                vn.d_2.p055(view, "it");
                MultiPhotoAdapter.handleItemClick(host, bean);
                return unit;
            case 1:
                vn.d_2.p055(view, "it");
                DispatchHolder owner = host.owner;
                // Throws if owner is null, before anything is logged.
                owner.getClass();
                AnalyticsUtils.logPhotoSelected(bean.getId());
                ((SelectFeaturePhotoActivity) owner.target).loadItems();
                return unit;
            case 2:
                vn.d_2.p055(view, "it");
                MultiPhotoAdapter.handleItemClick(host, bean);
                return unit;
            default:
                vn.d_2.p055(view, "it");
                MultiPhotoAdapter.handleItemClick(host, bean);
                return unit;
        }
    }
}
