package functions;

import kotlin.jvm.functions.Function5;

/**
 * A callback with five arguments (an edit screen's result: path, url, request id, index, saved
 * flag): the Kotlin five-argument function type under the name the callers use.
 */
public interface FiveArgAction extends Function5<Object, Object, Object, Object, Object, Object> {
}
