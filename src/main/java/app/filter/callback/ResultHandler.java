/*
 * Turns an Activity result into one call to a five-argument listener. The arguments are the result
 * path (or the url when there is no path), the url, the request id, the selected index and the
 * result-code flag. The listener runs only when the returned Intent carries a path or a url.
 */
package app.filter.callback;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function3;

/**
 * Both modes handle a result the same way: result.getResultCode() of -1 passes true and 1 passes false. Any
 * other value drops the result.
 */
public final class ResultHandler implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final Function5 listener;
    public final int mode;

    public ResultHandler(Function5 fiveArgAction, int i) {
        this.mode = i;
        this.listener = fiveArgAction;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        int i = this.mode;
        // Any nonzero mode takes this branch. Mode 0 below differs only in null-checking the
        // Intent on each read, and a null Intent ends in the same early return.
        if (i != 0) {
            androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
            Intrinsics.checkNotNullParameter(result, "result");
            int i2 = result.getResultCode();
            boolean flag = true;
            if (i2 != -1) {
                if (i2 != 1) {
                    return;
                }
                flag = false;
            }
            Intent data = result.getData();
            if (data != null) {
                String stringExtra = data.getStringExtra("extra_result_path");
                // The first argument falls back from extra_result_path to extra_result_url, and
                // nothing is delivered if both are absent. For example, an Intent holding only a
                // url passes that url as both the first and the second argument, while the request
                // id may still be null.
                if (stringExtra == null && (stringExtra = data.getStringExtra("extra_result_url")) == null) {
                    return;
                }
                String stringExtra2 = data.getStringExtra("extra_result_url");
                String stringExtra3 = data.getStringExtra("extra_request_id");
                // The selected index defaults to 0 when the extra is absent.
                Integer intExtra = data.getIntExtra("extra_selected_index", 0);
                this.listener.invoke(stringExtra, stringExtra2, stringExtra3, intExtra, Boolean.valueOf(flag));
                return;
            }
            return;
        }
        androidx.activity.result.ActivityResult it2 = (androidx.activity.result.ActivityResult) obj;
        Intrinsics.checkNotNullParameter(it2, "it");
        int i4 = it2.getResultCode();
        boolean flag = true;
        if (i4 != -1) {
            if (i4 != 1) {
                return;
            }
            flag = false;
        }
        Intent intent2 = it2.getData();
        String stringExtra4 = intent2 != null ? intent2.getStringExtra("extra_result_path") : null;
        // Uses the same path-then-url fallback. With a null Intent both reads give null and the
        // method returns, so the listener is reached only with an Intent present.
        if (stringExtra4 == null && ((stringExtra4 = intent2 != null ? intent2.getStringExtra("extra_result_url") : null) == null)) {
            return;
        }
        String stringExtra5 = intent2 != null ? intent2.getStringExtra("extra_result_url") : null;
        String stringExtra6 = intent2 != null ? intent2.getStringExtra("extra_request_id") : null;
        Integer intExtra2 = intent2 != null ? intent2.getIntExtra("extra_selected_index", 0) : 0;
        this.listener.invoke(stringExtra4, stringExtra5, stringExtra6, intExtra2, Boolean.valueOf(flag));
    }
}
