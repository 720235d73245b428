package app.filter.callback;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass whose only content is the List<? extends String> type argument bound on TypeToken.
 */
public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
