package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type of an AIPhotosV3StyleBean list.
 */
public final class AIPhotosStyleListToken2 extends TypeToken<List<? extends AIPhotosV3StyleBean>> {
}
