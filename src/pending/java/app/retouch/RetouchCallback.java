/*
 * Two-argument callback into a RetouchActivity's view model, with the behaviour picked by kind.
 * Kind 0 takes an image path and an optional string and adds a REMOVAL image entry. Kind 1 and
 * every other value take an enhance result and an integer and pass them to onEnhanceResult.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RetouchCallback implements Function2 {
    public final int kind;
    public final RetouchActivity activity;

    public RetouchCallback(RetouchActivity retouchActivity, int n) {
        this.kind = n;
        this.activity = retouchActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                EnhanceImageResultBean enhanceImageResultBean = (EnhanceImageResultBean) object;
                // Unboxing the second argument throws if it is null, so callers must pass an
                // Integer.
                int n = (Integer) object2;
                this.activity.getViewModel().onEnhanceResult(enhanceImageResultBean, n);
                return Unit.INSTANCE;
            }
            case 1: {
                EnhanceImageResultBean enhanceImageResultBean = (EnhanceImageResultBean) object;
                int n = (Integer) object2;
                this.activity.getViewModel().onEnhanceResult(enhanceImageResultBean, n);
                return Unit.INSTANCE;
            }
            case 0: {
                String path = (String) object;
                String string = (String) object2;
                Intrinsics.checkNotNullParameter(path, "path");
                // A null second string is stored as "", and the remaining string arguments are
                // passed as empty strings.
                this.activity.getViewModel().addImageEntry(EditType.REMOVAL, path, "", string == null ? "" : string, "", "");
                return Unit.INSTANCE;
            }
        }
    }
}
