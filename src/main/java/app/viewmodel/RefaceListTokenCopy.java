package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.RefaceBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type of a RefaceBean list.
 */
public final class RefaceListTokenCopy extends TypeToken<List<? extends RefaceBean>> {
}
