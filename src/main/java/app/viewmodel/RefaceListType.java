/*
 * Gson type token describing a List of RefaceBean for JSON parsing.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.RefaceBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class RefaceListType extends TypeToken<List<? extends RefaceBean>> {
}
