/*
 * Gson type token that captures FilterResultConfirmState as a full generic type, so a deserializer
 * can be given the exact target type.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.FilterResultConfirmState;

import com.google.gson.reflect.TypeToken;

public final class FilterResultConfirmStateToken extends TypeToken<FilterResultConfirmState> {
    public FilterResultConfirmStateToken() {
    }
}
