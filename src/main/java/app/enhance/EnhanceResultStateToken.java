/*
 * Gson type token for EnhanceResultState, capturing the full type at runtime through this
 * subclass.
 */
package app.enhance;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

import com.google.gson.reflect.TypeToken;

public final class EnhanceResultStateToken extends TypeToken<com.ai.avatar.face.portrait.app.utils.EnhanceResultState> {
}
