package app.coroutine2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.MultiLayoutBinding;

import com.ai.avatar.face.portrait.app.model.RefaceBean;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceDetailActivity;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tapped style in one category row of the face swap page, picked by kind; it gets the style id
 * and the style's preview URL. Kind 2: the category counts as seen (its update time is stored
 * under "new_reface_" + its id, so the row's "new" badge goes away) and the face swap screen opens
 * for that style with the category's id and name. Kind 1 is the row's "see all" click: the category
 * counts as seen the same way, and its page of styles opens.
 */
public final class CategoryListener implements Function2<String, String, Unit>, View.OnClickListener {
    public final RefaceBean category;
    public final MultiLayoutBinding row;
    public final RefaceActivity activity;
    public final int kind;

    public CategoryListener(RefaceBean category, MultiLayoutBinding row, RefaceActivity activity, int kind) {
        this.category = category;
        this.row = row;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String styleId, String previewUrl) {
        switch (this.kind) {
            default: {
                RefaceBean category = this.category;
                if (category.getUptime() != 0) {
                    MMKV.defaultMMKV().encode("new_reface_" + category.getCateId(), category.getUptime());
                    ((View) this.row.thirdView).setVisibility(View.GONE);
                }
                com.bumptech.glide.o06f.Z(this.activity, styleId, category.getCateId(), category.getCateName(), false, null, false, false, null, null, 0);
                return Unit.INSTANCE;
            }
        }
    }

    /** Kind 1: the row's "see all". */
    @Override
    public void onClick(View view) {
        RefaceBean category = this.category;
        if (category.getUptime() != 0) {
            MMKV.defaultMMKV().encode("new_reface_" + category.getCateId(), category.getUptime());
            ((View) this.row.thirdView).setVisibility(View.GONE);
        }
        Bundle bundle = new Bundle();
        bundle.putString("cate", category.getCateName());
        android.support.v4.media.session.o02z.t(bundle, "swap_seeall_click");
        Intent intent = new Intent(this.activity, RefaceDetailActivity.class);
        intent.putExtra("face_cate_id", category.getCateId());
        intent.putExtra("face_cate_name", category.getCateName());
        // A row of the main list: its styles are in the category list, not in the "more" one.
        intent.putExtra("is_more", false);
        this.activity.startActivity(intent);
    }
}
