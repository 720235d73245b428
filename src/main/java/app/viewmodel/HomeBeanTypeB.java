/*
 * Gson type token for HomeBean, identical in shape to HomeBeanType.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.HomeBean;
import com.google.gson.reflect.TypeToken;

public final class HomeBeanTypeB extends TypeToken<HomeBean> {
}
