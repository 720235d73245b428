/*
 * Captures the full generic type List of DemoBean so Gson can rebuild a JSON array as that list.
 */
package app.dialog;

import com.ai.avatar.face.portrait.app.model.DemoBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class DemoListType extends TypeToken<List<? extends DemoBean>> {
    public DemoListType() {
    }
}
