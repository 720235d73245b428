/*
 * Gson TypeToken subclass that keeps List<AddPhotoBean> at runtime, so Gson can parse such lists.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.AddPhotoBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class AddPhotoListType extends TypeToken<List<AddPhotoBean>> {
    public AddPhotoListType() {
    }
}
