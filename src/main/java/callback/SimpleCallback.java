package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import util.StoragePermissionUtils;

/**
 * A no-argument action with nothing captured. Kind 15: the share bar's storage request was
 * refused, so the next request opens the app's settings page instead of the system prompt.
 */
public final class SimpleCallback implements Function0<Object> {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 15) {
            StoragePermissionUtils.setShouldOpenSettings(true);
        }
        return Unit.INSTANCE;
    }
}
