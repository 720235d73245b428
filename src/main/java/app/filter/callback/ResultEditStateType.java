/*
 * Empty TypeToken subclass that keeps ResultEditState readable as a run-time type argument.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.ResultEditState;
import com.google.gson.reflect.TypeToken;

public final class ResultEditStateType extends TypeToken<ResultEditState> {
}
