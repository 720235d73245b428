package com.ai.avatar.face.portrait.app.state;

import android.os.Bundle;
import android.view.View;

import com.ai.avatar.face.portrait.app.model.MundoBean;

import app.databinding.MultiLayoutBinding;
import app.ui.adapter.ActionHolder;
import app.ui.adapter.HomeBannerAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Finish block of a home banner page's media (kind 5). The start block hid the page's title,
 * description and try button; once the media has loaded they are shown again and the page is
 * reported as done. A failed load leaves them hidden.
 */
public final class MediaFinishLoadingBlock implements Function2 {
    public final int position;
    public final int kind;
    public final MundoBean bean;
    public final ActionHolder holder;
    public final HomeBannerAdapter adapter;

    public MediaFinishLoadingBlock(int position, int kind, MundoBean bean, ActionHolder holder, HomeBannerAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.bean = bean;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (!((Boolean) first)) {
            return Unit.INSTANCE;
        }
        MultiLayoutBinding binding = holder.binding;
        binding.rightView.setVisibility(View.VISIBLE);
        binding.titleView.setVisibility(View.VISIBLE);
        binding.topView.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("catename", bean.getCateName());
        bundle.putInt("position", position);
        android.support.v4.media.session.o02z.t(bundle, "home_topbanner_done");
        return Unit.INSTANCE;
    }
}
