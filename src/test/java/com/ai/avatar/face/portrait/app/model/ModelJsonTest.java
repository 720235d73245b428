/*
 * Checks that AIPhotosStyleBean reads a server-shaped JSON list through Gson and survives a
 * write-and-read round trip. It also checks that app string resources resolve under a plain
 * Application.
 */
package com.ai.avatar.face.portrait.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.avatar.face.portrait.app.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // BaseApplication still waits in src/pending/java
public class ModelJsonTest {
    @Test
    public void styleListReadsFromServerJsonAndBack() {
        String json = "[{\"cateId\":3,\"cateName\":\"Anime\",\"uptime\":7,\"resources\":[]}]";
        Gson gson = new Gson();
        // The TypeToken carries the List element type, which erasure would otherwise lose.
        List<AIPhotosStyleBean> styles = gson.fromJson(json, new TypeToken<List<AIPhotosStyleBean>>() {}.getType());
        assertEquals(1, styles.size());
        assertEquals("Anime", styles.get(0).getCateName());
        // The JSON has no lans key, so Gson leaves the field null.
        assertNull(styles.get(0).getLans());
        List<AIPhotosStyleBean> again = gson.fromJson(gson.toJson(styles), new TypeToken<List<AIPhotosStyleBean>>() {}.getType());
        // Passes only if AIPhotosStyleBean equality compares field values, since the two lists
        // hold different objects.
        assertEquals(styles, again);
    }

    @Test
    public void appResourcesResolve() {
        assertEquals("AI Avatar", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
