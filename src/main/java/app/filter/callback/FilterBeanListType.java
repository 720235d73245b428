/*
 * Gson type token that captures the generic type List of FilterBean, which erasure would otherwise
 * lose, for deserializing filter lists.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.model.FilterBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class FilterBeanListType extends TypeToken<List<? extends FilterBean>> {
}
