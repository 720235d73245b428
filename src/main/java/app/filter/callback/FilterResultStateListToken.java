/*
 * Gson TypeToken that carries the FilterResultState type into fromJson calls.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.FilterResultState;
import com.google.gson.reflect.TypeToken;

public final class FilterResultStateListToken extends TypeToken<FilterResultState> {
}
