package app.restore;

import com.ai.avatar.face.portrait.app.utils.RestoreResultState;
import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass whose only content is its RestoreResultState type argument.
 */
public final class RestoreResultStateToken extends TypeToken<RestoreResultState> {
}
