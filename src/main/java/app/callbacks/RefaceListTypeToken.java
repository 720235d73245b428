package app.callbacks;

import com.ai.avatar.face.portrait.app.model.RefaceBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for a list of {@link RefaceBean}.
 */
public final class RefaceListTypeToken extends TypeToken<List<? extends RefaceBean>> {
}
