/*
 * Gson type token that keeps the full List<AiToolFuncBean> type at runtime for deserializing
 * lists; the subclass is needed because generics are erased.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.AiToolFuncBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class AiToolFuncListType extends TypeToken<List<? extends AiToolFuncBean>> {
}
