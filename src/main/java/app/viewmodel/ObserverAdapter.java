package app.viewmodel;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;

/**
 * Observer that forwards each value to a function and compares equal by that function.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final int variant;

    public final Function1 function;

    public ObserverAdapter(int variant, Function1 function) {
        super();
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality depends only on the wrapped function, not on variant. Any Observer that also
     * implements FunctionAdapter with an equal getFunctionDelegate() matches. hashCode hashes the same function, so equal
     * adapters hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
