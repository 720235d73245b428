package app.enhance;

import com.google.gson.reflect.TypeToken;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$EnhanceResultState;

/**
 * Typed with EnhanceResultState; it adds nothing to its base class.
 */
public final class EnhanceResultTask extends TypeToken<SecondaryEditSessionHelper$EnhanceResultState> {
}
