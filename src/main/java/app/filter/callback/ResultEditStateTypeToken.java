/*
 * Captures ResultEditState as a Gson type token for converting that state.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.ResultEditState;
import com.google.gson.reflect.TypeToken;

public final class ResultEditStateTypeToken extends TypeToken<ResultEditState> {
}
