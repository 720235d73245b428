/*
 * Kotlin function object that captures the parameters of a face-swap launch and, when invoked with
 * a Boolean, opens either the multi-face or the single-face swap screen. It builds an Intent
 * carrying the captured category, style and source flags, starts the activity from the captured
 * Context, and then runs the optional onDone callback.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;
import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwapFaceLauncher implements Function1 {
    public final Context context;
    public final String styleId;
    public final String cateId;
    public final String cateName;
    public final boolean isMore;
    public final boolean fromSwapResult;
    public final boolean isFromHotspot;
    public final String hotspotSource;
    public final boolean fromDdl;
    public final Function0 onDone;
    /**
     * Only read when invoke receives true; the single-face screen never gets it.
     */
    public final String beanListString;

    public SwapFaceLauncher(Context context, String styleId, String cateId, String cateName,
                            boolean isMore, boolean fromSwapResult, boolean isFromHotspot,
                            String hotspotSource, boolean fromDdl, Function0 onDone,
                            String beanListString) {
        this.context = context;
        this.styleId = styleId;
        this.cateId = cateId;
        this.cateName = cateName;
        this.isMore = isMore;
        this.fromSwapResult = fromSwapResult;
        this.isFromHotspot = isFromHotspot;
        this.hotspotSource = hotspotSource;
        this.fromDdl = fromDdl;
        this.onDone = onDone;
        this.beanListString = beanListString;
    }

    @Override
    public final Object invoke(Object p1) {
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean
        // argument.
        boolean multiSwapFace = (Boolean) p1;
        Intent intent;
        if (multiSwapFace) {
            intent = new Intent(context, MultiSwapFaceActivity.class);
            // Only the multi-face screen receives the serialized bean list, under its own extra
            // key.
            intent.putExtra("source_swap_face_bean_list_string", beanListString);
        } else {
            intent = new Intent(context, SwapFaceActivity.class);
        }
        // Both screens get the same extras, so the keys here must match what each activity reads.
        intent.putExtra("face_sty_id", this.styleId);
        intent.putExtra("face_cate_id", this.cateId);
        intent.putExtra("face_cate_name", this.cateName);
        intent.putExtra("is_more", this.isMore);
        intent.putExtra("from_swap_result", this.fromSwapResult);
        intent.putExtra("is_from_hotspot", this.isFromHotspot);
        intent.putExtra("hotspot_source", this.hotspotSource);
        intent.putExtra("from_ddl", this.fromDdl);
        this.context.startActivity(intent);
        // onDone runs right after startActivity returns, so it follows the launch request, not the
        // new screen's result. A null callback is skipped.
        Function0 callback = this.onDone;
        if (callback != null) {
            callback.invoke();
        }
        // Function1 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
