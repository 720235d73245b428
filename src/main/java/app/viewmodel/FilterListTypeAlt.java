/*
 * Gson TypeToken for a List of FilterBean, letting JSON be read into that list type.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.FilterBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class FilterListTypeAlt extends TypeToken<List<? extends FilterBean>> {
}
