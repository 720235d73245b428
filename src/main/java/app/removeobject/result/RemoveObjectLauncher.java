/*
 * Starts the removal screen for an image path; an empty path returns without starting anything.
 * The intent carries the path, a null user-selected path, auto detection set to true and the
 * fromDdl flag.
 */
package app.removeobject.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity;

import app.util3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveObjectLauncher {
    public static void start(int i, Context context, String originPath, boolean fromDdl) {
        // Bit 16 of the mask means fromDdl was not given
        if ((i & 16) != 0) {
            fromDdl = false;
        }
        Intrinsics.checkNotNullParameter(originPath, "source");
        if (originPath.length() == 0) {
            return;
        }
        Intent putExtra = CommonUtils.newIntentWithExtra(context, "original_image_path", originPath, RemoveObjectActivity.class).putExtra("user_selected_origin_image_path", (String) null).putExtra("allow_auto_detection", true).putExtra("from_ddl", fromDdl);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        // A context that is not an Activity gets an extra flag on the intent before startActivity
        // is called.
        if (!(context instanceof Activity)) {
            putExtra.addFlags(268435456);
        }
        context.startActivity(putExtra);
    }
}
