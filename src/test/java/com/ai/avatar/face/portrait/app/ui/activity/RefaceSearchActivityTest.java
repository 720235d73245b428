package com.ai.avatar.face.portrait.app.ui.activity;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.room.Room;

import com.ai.avatar.face.portrait.app.database.BaseDatabase;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.billing.BillingManager;
import app.database.migration.DatabaseMigrations;

/** The face swap search: "done" on the keyboard searches, and logs the analytics event with the query as its parameter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RefaceSearchActivityTest {
    @Test
    public void searchLogsItsEventWithTheQuery() {
        MMKV.initialize(RuntimeEnvironment.getApplication()); // BaseActivity reads the stored language before onCreate
        BillingManager.appContext = RuntimeEnvironment.getApplication(); // set by BaseApplication, read by BaseActivity.onResume
        DatabaseMigrations.database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BaseDatabase.class).build(); // as BaseApplication does
        RefaceSearchActivity activity = Robolectric.buildActivity(RefaceSearchActivity.class).setup().get();
        activity.binding().searchInput.setText("cat");
        activity.binding().etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The query goes Base64-encoded ("cat" is "Y2F0\n") under "content".
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("logEvent swap_search_go Bundle[{content=Y2F0\n}]")));
    }
}
