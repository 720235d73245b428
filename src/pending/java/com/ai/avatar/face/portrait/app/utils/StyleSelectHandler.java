/*
 * A one-argument callback whose mode is fixed by the constructor used. The List constructor sets
 * kind 0: a null style opens AIPhotosPickStyleActivity, and any other style is passed with the
 * flag and list to o06f.J. The ResultActivity constructor sets kind 1: it calls o02z.t with two
 * event names and then passes the activity's styleId, cateId and swapFaceBeanListString, with the
 * stored string and flag, to o06f.Z. Both modes return Unit.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosPickStyleActivity;
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;

import app.callbacks.u3;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleSelectHandler implements Function1 {

    public final int kind;

    public final Context context;

    public final boolean flag;

    public final Object payload;

    /**
     * Kind 1: invoke casts context back to ResultActivity and ignores its own argument.
     */
    public StyleSelectHandler(ResultActivity resultActivity, String str, boolean z) {
        this.kind = 1;
        this.context = resultActivity;
        this.payload = str;
        this.flag = z;
    }

    /**
     * Kind 0: context may be any Context, and payload holds the list that is handed to o06f.J.
     */
    public StyleSelectHandler(Context context, List list, boolean z) {
        this.kind = 0;
        this.context = context;
        this.flag = z;
        this.payload = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object data = this.payload;
        Context context = this.context;
        switch (i) {
            case 0:
                final List dataList = (List) data;
                final boolean z = this.flag;
                // The argument must be an AIPhotosV3StyleBean or null; any other type fails this
                // cast.
                final AIPhotosV3StyleBean v3Style = (AIPhotosV3StyleBean) obj;
                if (v3Style == null) {
                    int defaultInt = AIPhotosPickStyleActivity.DEFAULT_INT;
                    final Intent intent = new Intent(context, AIPhotosPickStyleActivity.class);
                    // The extra flag is added only when context is not an Activity, such as an
                    // application context; an Activity starts the picker without it.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(0x10000000);
                    }
                    context.startActivity(intent);
                } else {
                    com.bumptech.glide.o06f.J(context, v3Style, z, dataList);
                }
                return unit;
            default:
                ResultActivity resultActivity2 = (ResultActivity) context;
                int defaultInt2 = ResultActivity.DEFAULT_INT;
                android.support.v4.media.session.o02z.t(null, "result_change_click");
                android.support.v4.media.session.o02z.t(null, "swap_result_change_click");
                // styleId, cateId and swapFaceBeanListString are read from the activity at click
                // time, so changes made after construction are seen.
                com.bumptech.glide.o06f.Z(resultActivity2, resultActivity2.styleId, resultActivity2.cateId, ((String) data), this.flag, resultActivity2.swapFaceBeanListString, false, false, null, new u3(1), 896);
                return unit;
        }
    }
}
