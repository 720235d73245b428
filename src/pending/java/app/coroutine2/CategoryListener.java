package app.coroutine2;

import android.view.View;

import app.databinding.MultiLayoutBinding;

import com.ai.avatar.face.portrait.app.model.RefaceBean;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceActivity;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tapped style in one category row of the face swap page, picked by kind; it gets the style id
 * and the style's preview URL. Kind 2: the category counts as seen (its update time is stored
 * under "new_reface_" + its id, so the row's "new" badge goes away) and the face swap screen opens
 * for that style with the category's id and name.
 */
public final class CategoryListener implements Function2<String, String, Unit> {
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
}
