/*
 * Gson type token that keeps the full List<FilterBean> type at runtime; a subclass is needed
 * because generics are erased.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.FilterBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class FilterListType extends TypeToken<List<? extends FilterBean>> {
}
