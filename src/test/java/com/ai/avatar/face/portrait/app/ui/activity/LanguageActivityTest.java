package com.ai.avatar.face.portrait.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ai.avatar.face.portrait.app.StartScreenTest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.adapter.LanguageItem;

/** Settings → language: the picked language is stored, the app moves on, and the next screen runs in it after the store is reopened. */
@RunWith(StartScreenTest.AppRunner.class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
@Config(qualifiers = "en-rUS")
public class LanguageActivityTest {
    @Test
    public void pickedLanguageIsStoredAndApplied() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().remove("key_code_language");
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing stored: the device language (en-US) is selected and shown first.
        assertSame(LanguageItem.ENGLISH_US, activity.adapter.selectedItem);
        assertSame(LanguageItem.ENGLISH_US, activity.adapter.items.get(0));

        int spanish = -1;
        for (int i = 0; i < activity.adapter.items.size(); i++) {
            if (activity.adapter.items.get(i).code.equals("es,ES")) spanish = i;
        }
        RecyclerView list = activity.findViewById(R.id.languageRecycler);
        list.scrollToPosition(spanish);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The clock starts at 100 ms, inside the clicks' double-tap throttle; a device has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(spanish).itemView.performClick();
        assertEquals("es,ES", activity.adapter.selectedItem.code);
        assertEquals("Idioma", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.right_icon1).performClick();
        assertEquals("es,ES", MMKV.defaultMMKV().decodeString("key_code_language"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The store is reopened (its cached instance dropped) and the next screen reads the language back from
        // it: it runs in it and opens with it selected.
        MMKV.initialize(RuntimeEnvironment.getApplication().getCacheDir().getPath());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("es,ES", again.adapter.selectedItem.code);
    }
}
