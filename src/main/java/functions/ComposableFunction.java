package functions;

import kotlin.jvm.functions.Function4;

/**
 * A callback with four arguments: the Kotlin (Any?, Any?, Any?, Any?) -> Any? function type under
 * the name the callers use.
 */
public interface ComposableFunction extends Function4<Object, Object, Object, Object, Object> {
}
