package app.filter.callback;

import com.google.gson.reflect.TypeToken;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$FilterResultState;

/**
 * An empty subclass whose only addition is the FilterResultState type argument.
 */
public final class FilterResultStateTypeToken extends TypeToken<SecondaryEditSessionHelper$FilterResultState> {
}
