/*
 * Gson TypeToken subclass carrying List<AddPhotoBean>, built through the implicit no-arg
 * constructor.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.AddPhotoBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class AddPhotoListTypeHolder extends TypeToken<List<AddPhotoBean>> {
}
