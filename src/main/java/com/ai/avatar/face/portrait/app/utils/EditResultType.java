/*
 * Gson TypeToken subclass whose type argument lets Gson read a RetouchRootState.
 */
package com.ai.avatar.face.portrait.app.utils;

import app.retouch.RetouchRootState;
import com.google.gson.reflect.TypeToken;

public final class EditResultType extends TypeToken<RetouchRootState> {
    public EditResultType() {
    }
}
