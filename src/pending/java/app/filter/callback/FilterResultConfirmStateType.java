package app.filter.callback;

import com.google.gson.reflect.TypeToken;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$FilterResultConfirmState;

/**
 * Empty subclass whose only content is its bound type argument.
 */
public final class FilterResultConfirmStateType extends TypeToken<SecondaryEditSessionHelper$FilterResultConfirmState> {
}
