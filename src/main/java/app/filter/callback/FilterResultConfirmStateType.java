/*
 * Empty TypeToken subclass that keeps FilterResultConfirmState readable as a run-time type
 * argument.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.FilterResultConfirmState;
import com.google.gson.reflect.TypeToken;

public final class FilterResultConfirmStateType extends TypeToken<FilterResultConfirmState> {
}
