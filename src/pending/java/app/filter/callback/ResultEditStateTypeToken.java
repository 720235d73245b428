package app.filter.callback;

import com.google.gson.reflect.TypeToken;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$ResultEditState;

/**
 * This empty subclass records ResultEditState as its generic superclass argument, which reflection
 * can read.
 */
public final class ResultEditStateTypeToken extends TypeToken<SecondaryEditSessionHelper$ResultEditState> {
}
