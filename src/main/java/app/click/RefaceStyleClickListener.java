package app.click;

import android.app.Activity;

import app.reface.StyleIdCallback;

/**
 * A tapped style of a face swap category opens the face swap screen for that style, keeping the
 * category's id, name and is_more flag.
 */
public final class RefaceStyleClickListener implements StyleIdCallback {
    public final Activity activity;
    public final String cateId;
    public final String cateName;
    public final boolean isMore;

    public RefaceStyleClickListener(Activity activity, String cateId, String cateName, boolean isMore) {
        this.activity = activity;
        this.cateId = cateId;
        this.cateName = cateName;
        this.isMore = isMore;
    }

    @Override
    public void invoke(String styleId) {
        com.bumptech.glide.o06f.Z(activity, styleId, cateId, cateName, isMore, null, false, false, null, null, 0);
    }
}
