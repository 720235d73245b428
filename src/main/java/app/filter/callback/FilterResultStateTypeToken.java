/*
 * Gson TypeToken that carries the FilterResultState type into JSON parsing.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.FilterResultState;
import com.google.gson.reflect.TypeToken;

public final class FilterResultStateTypeToken extends TypeToken<FilterResultState> {
}
