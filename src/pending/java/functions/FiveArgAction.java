package functions;

import java.io.Serializable;
import kotlin.jvm.functions.Function5;

/**
 * What an editor screen hands back to the result screen that opened it: the image path, its
 * address, its request id, the page index and whether the result was saved. As a Function5 it
 * can be given to the launchers' result handler.
 */
public interface FiveArgAction extends Function5<Object, Object, Object, Object, Object, Object> {

    Object onSaveResult(Object path, Object url, Object requestId, Object index, Serializable saved);

    @Override
    default Object invoke(Object path, Object url, Object requestId, Object index, Object saved) {
        return onSaveResult(path, url, requestId, index, (Serializable) saved);
    }
}
