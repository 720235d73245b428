/*
 * Captures the generic type EnhanceResultState as a Gson TypeToken.
 */
package app.enhance;

import com.ai.avatar.face.portrait.app.utils.EnhanceResultState;
import com.google.gson.reflect.TypeToken;

public final class EnhanceResultTask extends TypeToken<EnhanceResultState> {
}
