/*
 * A Gson TypeToken for FilterResultConfirmState, for calls that take a Type.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.google.gson.reflect.TypeToken;

public final class FilterResultConfirmStateToken extends TypeToken<FilterResultConfirmState> {
}
