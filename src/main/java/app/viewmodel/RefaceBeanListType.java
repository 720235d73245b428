/*
 * Gson type token that keeps List<? extends RefaceBean> available at run time for parsing.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.RefaceBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class RefaceBeanListType extends TypeToken<List<? extends RefaceBean>> {
}
