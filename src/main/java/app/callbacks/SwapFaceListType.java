/*
 * Gson TypeToken that keeps the SwapFaceBean list element type for deserialization.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.model.SwapFaceBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class SwapFaceListType extends TypeToken<List<? extends SwapFaceBean>> {
}
