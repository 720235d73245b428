/*
 * Gson TypeToken subclass that keeps List<? extends RefaceBean> available at runtime.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.RefaceBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class RefaceBeanListTypeToken4 extends TypeToken<List<? extends RefaceBean>> {}
