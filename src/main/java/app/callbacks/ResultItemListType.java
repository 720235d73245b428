/*
 * Gson TypeToken that captures List of ErrorCodeEntry for generic deserialization.
 */
package app.callbacks;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import entries.ErrorCodeEntry;

public final class ResultItemListType extends TypeToken<List<? extends ErrorCodeEntry>> {
}
