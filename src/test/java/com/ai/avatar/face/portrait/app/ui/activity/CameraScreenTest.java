package com.ai.avatar.face.portrait.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.JobSteps;
import com.ai.avatar.face.portrait.app.StartScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The AI photos album's camera button opens the camera screen; on a device without a camera it opens and stays, shutter idle. */
@RunWith(StartScreenTest.AppRunner.class)
public class CameraScreenTest {
    @Test
    public void cameraScreenOpensWithoutACamera() throws InterruptedException {
        AIPhotoNewAlbumActivity album = Robolectric.buildActivity(AIPhotoNewAlbumActivity.class).setup().get();
        album.binding().cameraBtn.performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        assertNotNull("the camera button opened no screen", next);
        assertEquals(AIPhotosTakePhotoActivity.class.getName(), next.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AIPhotosTakePhotoActivity camera = Robolectric.buildActivity(AIPhotosTakePhotoActivity.class, next).setup().get();
        // CameraX starts on its own threads: wait (real time) until its provider is handed to the screen.
        JobSteps.INSTANCE.waitFor("CameraX hands over its camera provider", 120, () -> camera.cameraProvider);
        assertNull("no camera, so nothing to capture with", camera.imageCapture);
        assertFalse(camera.isFinishing());
    }
}
