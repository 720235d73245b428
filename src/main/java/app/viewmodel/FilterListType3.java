/*
 * Gson type token that keeps List<? extends FilterBean> available at run time for parsing.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.FilterBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class FilterListType3 extends TypeToken<List<? extends FilterBean>> {
}
