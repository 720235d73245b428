package helpers;

import functions.ClickFunction;
import kotlin.Unit;

/**
 * The load callback of the filter screen when it shows the filters through the view model's state
 * (kind 21): the loaded cache bean reaches the screen through that LiveData, so the callback itself
 * only ends the load.
 */
public final class FilterLoadCallback implements ClickFunction {
    public final int kind;

    public FilterLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
