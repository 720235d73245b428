/*
 * Subclassing Gson's TypeToken keeps the generic type List<? extends AIPhotosStyleBean> readable
 * at runtime.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.AIPhotosStyleBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class AIPhotosStyleListToken extends TypeToken<List<? extends AIPhotosStyleBean>> {}
