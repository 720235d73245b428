package callback;

import com.ai.avatar.face.portrait.app.ui.view.CustomCommonShareLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument action that keeps what it acts on. Kind 5: the OK of the share bar's storage
 * dialog, which asks for the permission and keeps the save's callback for when it is granted.
 */
public final class CapturingCallback implements Function0<Object> {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CapturingCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        if (this.kind == 5) {
            com.facebook.appevents.c.p("storage_apply_yes_click");
            ((CustomCommonShareLayout) this.target).requestStoragePermission((Function1) this.payload);
        }
        return Unit.INSTANCE;
    }
}
