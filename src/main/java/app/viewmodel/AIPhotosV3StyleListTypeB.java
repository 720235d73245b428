/*
 * Gson type token for List<? extends AIPhotosV3StyleBean>, identical in shape to
 * AIPhotosV3StyleListType.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class AIPhotosV3StyleListTypeB extends TypeToken<List<? extends AIPhotosV3StyleBean>> {
}
