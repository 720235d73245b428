package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.FilterBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type of a FilterBean list.
 */
public final class FilterListToken extends TypeToken<List<? extends FilterBean>> {
}
