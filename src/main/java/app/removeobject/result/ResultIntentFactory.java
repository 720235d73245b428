/*
 * Builds the Intent that opens ResultRemoveActivity, carrying the source image path, origin path,
 * request ids, selected index and an optional retouch state as JSON. createIntentWithDefaults maps
 * a bitmask onto default argument values, then delegates to createIntent with no retouch state. An
 * empty source yields null instead of an Intent, so callers must handle null.
 */
package app.removeobject.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import app.util3.CommonUtils;
import app.retouch.RetouchRootState;
import kotlin.jvm.internal.Intrinsics;
import xj.IntentFactory;

public final class ResultIntentFactory implements IntentFactory {
    public static final ResultIntentFactory INSTANCE = new ResultIntentFactory();

    public static Intent createIntent(Context context, String source, String userSelectedOriginPath, String sourceRequestId, String mainRequestId, int selectedIndex, RetouchRootState state) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        // An empty source returns null before any extra is set; a null source already failed the
        // check above.
        if (source.length() == 0) {
            return null;
        }
        Intent intent = CommonUtils.newIntentWithExtra(context, "original_image_path", source, ResultRemoveActivity.class)
                .putExtra("user_selected_origin_image_path", userSelectedOriginPath)
                .putExtra("source_request_id", sourceRequestId)
                .putExtra("extra_main_request_id", mainRequestId)
                .putExtra("extra_selected_index", selectedIndex);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        if (state != null) {
            // The state is stored as a JSON string from the helper's shared Gson, so whoever reads
            // this extra gets text, not an object.
            intent.putExtra("extra_retouch_root_state", SecondaryEditSessionHelper.gson.toJson(state));
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    // Bits in defaultsMask mark arguments that fall back to their defaults.
    public static Intent createIntentWithDefaults(Context context, String source, String userSelectedOriginPath, String sourceRequestId, String mainRequestId, int selectedIndex, int defaultsMask) {
        // Example: mask 0x2C (4|8|0x20) nulls both the origin path and sourceRequestId and forces
        // index 0; other bits have no effect here.
        if ((defaultsMask & 4) != 0) {
            userSelectedOriginPath = null;
        }
        String originPath = userSelectedOriginPath;
        if ((defaultsMask & 8) != 0) {
            sourceRequestId = null;
        }
        return createIntent(context, source, originPath, sourceRequestId, mainRequestId, (defaultsMask & 0x20) != 0 ? 0 : selectedIndex, null);
    }
}
