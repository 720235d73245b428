/*
 * A startup component: its result built from a context, and its prerequisite classes.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    Object create(Context context);

    List dependencies();
}
