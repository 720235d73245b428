package app.restore;

import com.google.gson.reflect.TypeToken;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$RestoreResultState;

public final class RestoreDetailStateToken extends TypeToken<SecondaryEditSessionHelper$RestoreResultState> {
}
