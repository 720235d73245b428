package action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's follow-up action, picked by kind. Kind 10: the AI photo sex choice, once the style
 * screen is open, has nothing left to do on this screen; it stays open until the flow's finish
 * event closes it.
 */
public final class ActionCallback implements Function0<Unit> {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
