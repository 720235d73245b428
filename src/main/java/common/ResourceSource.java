package common;

import android.content.res.Resources;

/**
 * Loads a resource by id, with the theme that resolves its attributes.
 */
public interface ResourceSource {

    Object loadResource(int resId, Resources.Theme theme, Resources resources);
}
