package hug;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/** The Gson type of the image_path extra: a JSON list of photo paths. */
public final class PathListType extends TypeToken<List<String>> {
    public final Type type = getType();
}
