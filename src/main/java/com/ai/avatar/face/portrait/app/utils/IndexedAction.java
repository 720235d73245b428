package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.ui.activity.SwapFaceActivity;

import android.app.Activity;

import app.report2.ReportConstants;

import com.ai.avatar.face.portrait.app.constants.ConstantsKt;

import functions.ClickFunction;

import kotlin.Unit;

/**
 * Actions chosen by kind. Kind 14 (swap face screen) receives the styles of its category and shows
 * them in the style pager, opening on the style id given as the argument. Kind 20 (aging result
 * screen) receives the save result (a Boolean) and hands it on to the callback given as the
 * argument, if any; kind 21 opens the result report for the request id given as the argument.
 */
public final class IndexedAction implements ClickFunction {
    public final int kind;
    public final Activity activity;
    public final Object argument;

    public IndexedAction(int kind, Activity activity, Object argument) {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 14:
                SwapStylePager.show((SwapFaceActivity) this.activity, obj, (String) this.argument);
                break;
            case 20: {
                ClickFunction callback = (ClickFunction) this.argument;
                if (callback != null) {
                    callback.invoke(obj);
                }
                break;
            }
            default:
                ReportConstants.startResultReport(this.activity, ConstantsKt.FUNCTION_NAME_AGING_VIDEO, (String) this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
