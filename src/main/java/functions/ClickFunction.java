package functions;

import kotlin.jvm.functions.Function1;

/**
 * A callback with one argument (a click's view, a chosen value, a new state): the Kotlin (Any?) -> Any?
 * function type under the name the callers use.
 */
public interface ClickFunction extends Function1<Object, Object> {
}
