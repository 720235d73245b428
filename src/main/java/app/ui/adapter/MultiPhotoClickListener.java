/*
 * A click callback for MultiPhotoAdapter rows, built with a kind index, the adapter and a bean,
 * and invoked with the tapped View. Kinds 0 and 2, and any value other than 1, pass the bean to
 * MultiPhotoAdapter.handleItemClick; kind 1 logs the bean's id as a selected photo and asks the
 * SelectFeaturePhotoActivity held by the adapter's owner to reload its items.
 */
package app.ui.adapter;

import android.view.View;

import com.ai.avatar.face.portrait.app.model.MultiPhotoBean;
import com.ai.avatar.face.portrait.app.utils.AnalyticsUtils;

import app.animation.DispatchHolder;
import app.feature.photo.SelectFeaturePhotoActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiPhotoClickListener implements Function1 {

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
        // Returned on every branch, since Function1 must yield a value.
        Unit unit = Unit.INSTANCE;
        MultiPhotoBean bean = this.bean;
        MultiPhotoAdapter host = this.host;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                MultiPhotoAdapter.handleItemClick(host, bean);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                DispatchHolder owner = host.owner;
                // getClass() throws a NullPointerException here when owner is null, before
                // anything is logged.
                owner.getClass();
                AnalyticsUtils.logPhotoSelected(bean.getId());
                ((SelectFeaturePhotoActivity) owner.target).loadItems();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                MultiPhotoAdapter.handleItemClick(host, bean);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                MultiPhotoAdapter.handleItemClick(host, bean);
                return unit;
        }
    }
}
