package app.filter.callback;

import com.ai.avatar.face.portrait.app.model.FilterBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass whose only content is the List<? extends FilterBean> type argument bound on
 * TypeToken.
 */
public final class FilterBeanListTypeToken extends TypeToken<List<? extends FilterBean>> {
}
