package app.restore;

import com.google.gson.reflect.TypeToken;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$RestoreResultState;

/**
 * Empty subclass whose only content is its RestoreResultState type argument.
 */
public final class RestoreResultStateToken extends TypeToken<SecondaryEditSessionHelper$RestoreResultState> {
}
