package com.ai.avatar.face.portrait.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ai.avatar.face.portrait.app.model.AIPhotoSelectedEvent;
import com.ai.avatar.face.portrait.app.model.SharedAiPhotoBean;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import app.billing.BillingManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The new album of the AI photos style page: photos from the camera chain, then "Continue" makes them the reusable photos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AIPhotoNewAlbumActivityTest {
    @Test
    public void eightPhotosBecomeTheReusableAlbum() {
        MMKV.initialize(RuntimeEnvironment.getApplication()); // BaseActivity reads the stored language before onCreate
        BillingManager.appContext = RuntimeEnvironment.getApplication(); // set by BaseApplication, read by BaseActivity.onResume
        SharedAiPhotoBean.Companion.reset();
        ActivityController<AIPhotoNewAlbumActivity> controller = Robolectric.buildActivity(AIPhotoNewAlbumActivity.class).setup();
        AIPhotoNewAlbumActivity activity = controller.get();
        // BaseActivity: the binding's root is the content view and is padded by its own padding plus the system bars' insets.
        View root = activity.binding().getRoot();
        assertSame(root, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder().build());
        int top = root.getPaddingTop(), bottom = root.getPaddingBottom();
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertEquals(top + 24, root.getPaddingTop());
        assertEquals(bottom + 48, root.getPaddingBottom());
        String[] paths = new String[8];
        for (int i = 0; i < 7; i++) {
            paths[i] = "/cache/AIPhotosTemp_" + i + ".jpeg";
            EventBus.getDefault().post(new AIPhotoSelectedEvent(paths[i]));
        }
        assertEquals("Add 1 more photo", activity.binding().nextBtn.getText().toString());
        // Seven photos are not an album yet: nothing is stored and the screen stays.
        activity.binding().nextBtn.performClick();
        assertFalse(SharedAiPhotoBean.Companion.getReusablePhoto());

        paths[7] = "/cache/AIPhotosTemp_7.jpeg";
        EventBus.getDefault().post(new AIPhotoSelectedEvent(paths[7]));
        activity.binding().nextBtn.performClick();
        assertEquals(new Gson().toJson(paths), SharedAiPhotoBean.Companion.getAiPhotoBean().getPhotosPath());
        assertTrue(SharedAiPhotoBean.Companion.getReusablePhoto());
        assertTrue(activity.isFinishing());
        controller.destroy();
    }
}
