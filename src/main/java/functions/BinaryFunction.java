package functions;

import kotlin.jvm.functions.Function2;

/**
 * A callback with two arguments (often a coroutine body: its scope and continuation): the Kotlin
 * (Any?, Any?) -> Any? function type under the name the callers use.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
