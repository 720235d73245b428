package functions;

import kotlin.jvm.functions.Function0;

/**
 * A callback without arguments: the Kotlin () -> Any? function type under the name the callers use,
 * so an instance can be handed to Kotlin code as a lambda.
 */
public interface Callback extends Function0<Object> {
}
