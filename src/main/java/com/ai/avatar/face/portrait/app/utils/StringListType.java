package com.ai.avatar.face.portrait.app.utils;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class StringListType extends TypeToken<List<? extends String>> {
    public StringListType() {
    }
}
