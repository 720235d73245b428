/*
 * Writes a 16 by 16 blue PNG to the cache, makes its path the only shared avatar URL and opens the
 * detail screen at position 0 with mounted storage and storage permissions granted. The content
 * resolver shadow then catches what the save writes, so the test can compare bytes and inspect the
 * inserted gallery row.
 */
package com.ai.avatar.face.portrait.app.ui.activity.avatar

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.model.SharedAvatarBean
import com.ai.avatar.face.portrait.app.ui.activity.AvatarDetailActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** The avatar detail pager, opened as the avatar list opens it (the position of the tapped avatar): save and share act on the shown avatar. */
@RunWith(StartScreenTest.AppRunner::class)
class AvatarDetailTest {

    @Test
    fun detailPagerSavesAndShares() {
        val app = RuntimeEnvironment.getApplication()
        val avatar = File(app.cacheDir, "avatar.png")
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, avatar.outputStream())
        // allUrls is shared static state, so it is cleared first; entries from another test would
        // otherwise shift what position 0 shows.
        SharedAvatarBean.allUrls.clear()
        SharedAvatarBean.allUrls.add(avatar.path)
        // Storage is reported as mounted and both storage permissions are granted before the
        // screen starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val detail = Robolectric.buildActivity(
            AvatarDetailActivity::class.java, Intent(app, AvatarDetailActivity::class.java).putExtra("position", 0)
        ).setup().visible().get()
        // The gallery's new row takes what the save writes.
        val gallery = ByteArrayOutputStream()
        // With the next insert id set, the row the save inserts is expected at
        // EXTERNAL_CONTENT_URI/1, where the registered stream collects its bytes.
        shadowOf(detail.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(detail.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery)
        val save = detail.findViewById<View>(R.id.avatar_save_layout)
        JobSteps.waitFor("save and share are enabled once the avatar is loaded") { save.isClickable && save.isShown }

        JobSteps.tap(detail.findViewById<View>(R.id.avatar_share_layout))
        // Share is tapped first, so this started activity is the share's chooser rather than
        // anything from the save.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).nextStartedActivity.action)

        JobSteps.tap(save)
        JobSteps.waitFor("the avatar is saved") { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.saved_to_system_gallery) }
        // The gallery receives the file's bytes unchanged, with no re-encoding.
        assertArrayEquals(avatar.readBytes(), gallery.toByteArray())
        // The gallery keeps its dates added and modified in seconds.
        val seconds = System.currentTimeMillis() / 1000
        // The last insert is the save's row. Both checks pass only if the dates are in seconds,
        // since a millisecond value is about a thousand times the second count taken after the
        // save.
        val row = shadowOf(detail.contentResolver).insertStatements.last().contentValues
        assertTrue("date added in seconds", row.getAsLong(MediaStore.MediaColumns.DATE_ADDED) <= seconds)
        assertTrue("date modified in seconds", row.getAsLong(MediaStore.MediaColumns.DATE_MODIFIED) <= seconds)
    }
}
