/*
 * Wraps a Kotlin function so it can be registered as an Observer, with kind telling the class
 * which concrete callback type target holds. Values flow from onChanged straight into the target's
 * invoke, and getFunctionDelegate exposes the same target through FunctionAdapter. Identity rests
 * entirely on the target: equals compares it with the other adapter's delegate, and hashCode
 * returns its hash. Two adapters built around one function therefore act as the same observer in
 * any collection that compares by equals, whatever their kinds.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import app.install.CallbackDispatcher;
import app.enhance.LambdaDispatcher;
import app.filter.callback.FilterGenerateClickHandler;
/* Not compiled: the import of kind 9 below, the filter result screen's callbacks of another version (out of the build).
import app.filter.callback.FilterResultUiCallback;
*/
import app.aitools.HomeActionHandler;
import app.mundo.MundoResultsHandler;
import app.removeobject.result.ResultActionHandler;
import app.video.callback.DetailActionHandler;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Observer that forwards each value to a wrapped function; kind selects the wrapped callback type.
 */
public final class KeyedDelegate implements Observer, FunctionAdapter {
    /**
     * Receives every value. Its runtime class must be the one paired with kind, since
     * getFunctionDelegate and onChanged both cast it and throw ClassCastException otherwise. Its
     * equals and hashCode also become this adapter's.
     */
    public final Function1 target;
    /**
     * Selects only which class target is cast to. Equality and hashing ignore it.
     */
    public final int kind;

    /**
     * Both arguments are stored as given. Nothing checks that kind matches the target's class
     * until the first value or delegate lookup performs the cast.
     */
    public KeyedDelegate(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Equal only to objects that are both an Observer and a FunctionAdapter and whose function
     * delegate equals this target. For example, adapters of kinds 3 and 7 wrapping the same
     * function are equal, while a plain Observer lambda never is. A null argument fails both
     * instanceof tests and yields false.
     */
    @Override
    public final boolean equals(Object object) {
        // Each case repeats one identical test, so the result never depends on kind.
        switch (this.kind) {
            case 0:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 1:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 2:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 3:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 4:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 5:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 6:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 7:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 8:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 9:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 10:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 11:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 12:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 13:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
            case 14:
                if (object instanceof Observer && object instanceof FunctionAdapter) {
                    return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
                }
                return false;
        }
        // Kinds with no case of their own, including negative values and values above 14, use the
        // same test.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            return this.target.equals(((FunctionAdapter)object).getFunctionDelegate());
        }
        return false;
    }

    /**
     * Returns the target's hash for every kind, which keeps the contract with equals. Adapters
     * that compare equal wrap targets that compare equal, so they hash alike as long as the
     * target's own equals and hashCode agree.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((Object)this.target).hashCode();
            case 1:
                return ((Object)this.target).hashCode();
            case 2:
                return ((Object)this.target).hashCode();
            case 3:
                return ((Object)this.target).hashCode();
            case 4:
                return ((Object)this.target).hashCode();
            case 5:
                return ((Object)this.target).hashCode();
            case 6:
                return ((Object)this.target).hashCode();
            case 7:
                return ((Object)this.target).hashCode();
            case 8:
                return ((Object)this.target).hashCode();
            case 9:
                return ((Object)this.target).hashCode();
            case 10:
                return ((Object)this.target).hashCode();
            case 11:
                return ((Object)this.target).hashCode();
            case 12:
                return ((Object)this.target).hashCode();
            case 13:
                return ((Object)this.target).hashCode();
            case 14:
                return ((Object)this.target).hashCode();
        }
        return ((Object)this.target).hashCode();
    }

    /**
     * Returns the target itself, cast to the class paired with kind. The cast checks the type
     * without wrapping anything, so callers get the very object passed to the constructor.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (AIPhotosFullPackCallback) this.target;
            case 1:
                return (PickStyleCallback) this.target;
            case 2:
                return (AccountCallback) this.target;
            case 3:
                return (EnableNotificationCallback) this.target;
            case 4:
                return (MainActivityCallback) this.target;
            case 5:
                return (RefaceClickHandler) this.target;
            case 6:
                return (SettingClickListener) this.target;
            case 7:
                return (CallbackDispatcher) this.target;
            case 8:
                return (FilterGenerateClickHandler) this.target;
            /* Not compiled: a kind that nothing in the tree builds (FilterResultUiCallback, the filter result screen's callbacks of another version, stays out of the build).
            case 9:
                return (FilterResultUiCallback) this.target;
            */
            case 10:
                // Kinds 10 and 12 both expect a LambdaDispatcher, so either kind can wrap one.
                return (LambdaDispatcher) this.target;
            case 11:
                return (DetailActionHandler) this.target;
            case 12:
                return (LambdaDispatcher) this.target;
            case 13:
                return (HomeActionHandler) this.target;
            case 14:
                return (ResultActionHandler) this.target;
        }
        // Any kind without a case above, such as 15 or -1, expects a MundoResultsHandler.
        return (MundoResultsHandler) this.target;
    }

    /**
     * When registered on a LiveData, this runs on the main thread for each value, including null
     * when the data holds null. The value goes to the target's invoke unchanged.
     */
    @Override
    public final void onChanged(Object object) {
        // Each kind must map to the same class as in getFunctionDelegate, so the function used for
        // equality is the one actually invoked. Change both switches together.
        switch (this.kind) {
            case 0:
                ((AIPhotosFullPackCallback) this.target).invoke(object);
                // Each case returns right after its call, so exactly one callback runs per value.
                return;
            case 1:
                ((PickStyleCallback) this.target).invoke(object);
                return;
            case 2:
                ((AccountCallback) this.target).invoke(object);
                return;
            case 3:
                ((EnableNotificationCallback) this.target).invoke(object);
                return;
            case 4:
                ((MainActivityCallback) this.target).invoke(object);
                return;
            case 5:
                ((RefaceClickHandler) this.target).invoke(object);
                return;
            case 6:
                ((SettingClickListener) this.target).invoke(object);
                return;
            case 7:
                ((CallbackDispatcher) this.target).invoke(object);
                return;
            case 8:
                ((FilterGenerateClickHandler) this.target).invoke(object);
                return;
            /* Not compiled: a kind that nothing in the tree builds (FilterResultUiCallback, the filter result screen's callbacks of another version, stays out of the build).
            case 9:
                ((FilterResultUiCallback) this.target).invoke(object);
                return;
            */
            case 10:
                ((LambdaDispatcher) this.target).invoke(object);
                return;
            case 11:
                ((DetailActionHandler) this.target).invoke(object);
                return;
            case 12:
                ((LambdaDispatcher) this.target).invoke(object);
                return;
            case 13:
                ((HomeActionHandler) this.target).invoke(object);
                return;
            case 14:
                ((ResultActionHandler) this.target).invoke(object);
                return;
        }
        ((MundoResultsHandler) this.target).invoke(object);
    }
}
