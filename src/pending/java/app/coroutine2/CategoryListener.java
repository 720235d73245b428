package app.coroutine2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.model.RefaceBean;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.RefaceDetailActivity;
import com.tencent.mmkv.MMKV;

import app.databinding.MultiLayoutBinding;
import app.format.FormatNames;
import swapstyle.SwapStyleListener;

/**
 * The clicks of one category row of the face swap screen, picked by kind. Kind 1: the row's "see
 * all" opens the category's styles. Kind 2: a tapped style opens the face swap screen for it.
 * Either marks the category's update as seen: its uptime is stored under "new_reface_" + cateId
 * (the key RefaceActivity compares with) and the row's new badge is hidden.
 */
public final class CategoryListener implements View.OnClickListener, SwapStyleListener {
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

    /** Kind 1: the row's "see all". */
    @Override
    public void onClick(View view) {
        markSeen();
        Bundle bundle = new Bundle();
        bundle.putString("cate", category.getCateName());
        android.support.v4.media.session.o02z.t(bundle, "swap_seeall_click");
        Intent intent = new Intent(activity, RefaceDetailActivity.class);
        intent.putExtra("face_cate_id", category.getCateId());
        intent.putExtra("face_cate_name", category.getCateName());
        activity.startActivity(intent);
    }

    /** Kind 2: a style of the row. */
    @Override
    public void invoke(String styleId, String previewUrl) {
        markSeen();
        com.bumptech.glide.o06f.Z(activity, styleId, category.getCateId(), category.getCateName(), false, null, false, false,
                null, null, 0);
    }

    private void markSeen() {
        if (category.getUptime() != 0) {
            MMKV.defaultMMKV().encode(FormatNames.concat("new_reface_", category.getCateId()), category.getUptime());
        }
        // 8 is View.GONE.
        ((TextView) row.thirdView).setVisibility(8);
    }
}
