package app.filter.callback;

import com.google.gson.reflect.TypeToken;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$FilterResultState;

/**
 * Its type argument is a single FilterResultState, the same as FilterResultStateTypeToken.
 */
public final class FilterResultStateListToken extends TypeToken<SecondaryEditSessionHelper$FilterResultState> {
}
