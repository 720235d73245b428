package com.ai.avatar.face.portrait.app.ui.activity.filter

import android.graphics.BitmapFactory
import app.billing3.BillingListeners
import stubs.server.TestCoins
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectPickTest
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity
import com.ai.avatar.face.portrait.app.ui.customview.TaskLoadingOverlayView
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionManager
import com.ai.avatar.face.portrait.app.utils.TaskStatus
import com.bumptech.glide.o04c
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The result edit job: Edit on a result (the remove-object result, reached from the router) opens the editor, Enhance
 * confirms its cost and puts the server's enhanced photo on the editor's stack, undo takes it off again, and Remove opens
 * the remove screen with the session's pages kept below it. An enhance the user leaves running is kept in the edit session
 * with its request id; after a lost and regained connection its poll goes on, and the editor reopens on its result.
 */
@RunWith(StartScreenTest.AppRunner::class) // the manifest's providers start WorkManager, which BaseApplication.onCreate uses
class ResultEditJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = RemoveObjectPickTest.startServer()
    }

    @Test
    fun enhanceOnAResultThenUndo() {
        // The remote value that bounds polling (minutes); the app sets no default for it, and the stand-in fetches none.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("polling_result_time" to 2))
        val result = RemoveObjectPickTest.removeToResult()
        // The removal took the daily gift; the enhance costs as much again.
        TestCoins.give(RemoveObjectPickTest.server, o04c.p088(), 10)
        JobSteps.settle()
        result.binding.resultActions.btnEdit.performClick()
        val editor = Robolectric.buildActivity(ResultEditActivity::class.java, JobSteps.nextScreen(result, ResultEditActivity::class.java)).setup().get()
        val stack = editor.binding.imagesController
        assertEquals(1, stack.images.size)
        val start = stack.images.peek()

        JobSteps.settle()
        editor.binding.actionEnhance.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        val enhanced = JobSteps.waitFor("the enhanced photo is on the stack") { stack.images.takeIf { it.size == 2 }?.peek() }
        assertEquals("the server's enhance doubles the photo", BitmapFactory.decodeFile(start).width * 2, BitmapFactory.decodeFile(enhanced).width)
        JobSteps.waitFor("undo is offered") { editor.binding.resultImageView.findViewById<View>(R.id.iv_undo).visibility == View.VISIBLE }

        JobSteps.settle()
        editor.binding.resultImageView.findViewById<View>(R.id.iv_undo).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        JobSteps.waitFor("undo goes back to the first photo") { stack.topImage?.takeIf { it == start } }

        // Remove, the other tool, opens the remove screen on the photo; the session keeps every page below it.
        JobSteps.settle()
        editor.binding.actionRemove.performClick()
        val remove = Robolectric.buildActivity(ResultRemoveActivity::class.java, JobSteps.nextScreen(editor, ResultRemoveActivity::class.java)).setup().get()
        // A purchase reaches it (PurchaseEventLambda's kind 6 runs a loader the screen parked).
        assertTrue("the remove screen listens for a purchase", BillingListeners.getListeners().any { it.type == 6 && it.payload === remove })
        val session = runBlocking { SecondaryEditSessionHelper.warmUpCachesAndFetch(editor.mainRequestId) }!!
        val pages = Gson().fromJson(session.navigationStackJson, Array<String>::class.java).toList()
        assertEquals("RESULT_REMOVE_OBJECT", pages.last())
        assertTrue(pages.containsAll(listOf("REMOVE_OBJECT_RESULT", "RESULT_EDIT")))

        // Remove on the photo, twice: a stroke, Remove, and the server fills the stroke in. The page polls the request
        // itself while the session's poll may take it too; the page shows the removed photo with Done whichever ends it.
        TestCoins.give(RemoveObjectPickTest.server, o04c.p088(), 20)
        val layout = remove.brushView.brushLayout
        val loading = remove.binding.loadingView as TaskLoadingOverlayView
        fun stored() = runBlocking { SecondaryEditSessionHelper.warmUpCachesAndFetch(remove.mainRequestId) }!!
        // The page reads its session back from the database and restores it (which clears the strokes) before it takes one.
        val restored = ResultRemoveActivity::class.java.getDeclaredField("stateJson").apply { isAccessible = true }
        JobSteps.waitFor("the remove screen shows the photo, its session restored") { remove.brushView.sourceBitmap?.takeIf { layout.width > 0 && restored.get(remove) != null } }
        fun removeAStroke(sessionPollFirst: Boolean) {
            val t = SystemClock.uptimeMillis()
            val (x, y) = layout.width / 2f to layout.height / 2f
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - 20, y, 0))
            for (i in 1..4) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - 20 + i * 10, y, 0))
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + 20, y, 0))
            // The server keeps the removal queued until the page polls it.
            RemoveObjectPickTest.server.taskMillis = 600_000
            try {
                JobSteps.touch(remove.binding.tvRemove)
                val requestId = JobSteps.waitFor("the page polls the removal") {
                    remove.requestId.takeIf { it.startsWith("removeObjects-") && it == remove.queryingRequestId && loading.isQueueShowing() }
                }
                if (sessionPollFirst) {
                    // Just after one of the page's queries (they come 3 s apart) the server ends the removal and the
                    // connection comes back: the session's polls resume at once (as the network receiver has them), so
                    // the session's poll takes the result and stores it before the page's next query.
                    val asked = RemoveObjectPickTest.server.askedAt(requestId)
                    JobSteps.waitFor("the page asks after the removal") { RemoveObjectPickTest.server.askedAt(requestId) > asked }
                    RemoveObjectPickTest.server.taskMillis = 300
                    SecondaryEditSessionManager.launchBackgroundTask()
                    JobSteps.waitFor("the session's poll stores the removal") { SecondaryEditSessionHelper.parseTaskState(stored()).status == TaskStatus.IDLE }
                }
                RemoveObjectPickTest.server.taskMillis = 300
                val removed = JobSteps.waitFor("the page shows its result with Done") {
                    remove.currentResultInfo()?.takeIf { it.requestId == requestId && remove.binding.mainToolbar.doneLayout.visibility == View.VISIBLE && loading.visibility != View.VISIBLE }
                }
                assertTrue("the page shows the removed photo", remove.brushView.resultBitmap.sameAs(BitmapFactory.decodeFile(removed.path)))
                // The app stores the session's state asynchronously (the page's save and the session's poll), so it turns idle shortly after.
                JobSteps.waitFor("the session keeps the removal, idle") { SecondaryEditSessionHelper.parseTaskState(stored()).status.takeIf { it == TaskStatus.IDLE } }
            } finally {
                RemoveObjectPickTest.server.taskMillis = 300
            }
        }
        removeAStroke(sessionPollFirst = false)
        JobSteps.settle()
        removeAStroke(sessionPollFirst = true)
    }

    @Test
    fun enhanceLeftRunningResumesAfterAReconnect() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("polling_result_time" to 2))
        val server = RemoveObjectPickTest.server
        val result = RemoveObjectPickTest.removeToResult()
        TestCoins.give(server, o04c.p088(), 10)
        JobSteps.settle()
        result.binding.resultActions.btnEdit.performClick()
        val controller = Robolectric.buildActivity(ResultEditActivity::class.java, JobSteps.nextScreen(result, ResultEditActivity::class.java)).setup()
        val editor = controller.get()
        val start = editor.binding.imagesController.images.peek()
        val session = editor.mainRequestId
        fun stored() = runBlocking { SecondaryEditSessionHelper.warmUpCachesAndFetch(session) }!!

        // The server takes the enhance and keeps it queued until the test lets it end; the editor shows the queue.
        server.taskMillis = 600_000
        try {
            JobSteps.settle()
            editor.binding.actionEnhance.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
            val requestId = JobSteps.waitFor("the server takes the enhance") { editor.requestId?.takeIf { it.startsWith("enhance-") && editor.binding.loadingView.isQueueing() } }
            // Back does not leave while the task sits in the queue.
            JobSteps.settle()
            editor.onBackPressedDispatcher.onBackPressed()
            assertFalse(editor.isFinishing)
            // The user leaves the app and the system closes the editor: the session keeps the running enhance with its id.
            controller.pause().stop().destroy()
            val task = JobSteps.waitFor("the session keeps the enhance's id") { SecondaryEditSessionHelper.parseTaskState(stored()).takeIf { it.requestId == requestId } }
            assertEquals(TaskStatus.RUNNING, task.status)

            // The connection drops: the session's poll fails and pauses (as pollTaskStatus does on -102). It comes back: the
            // network receiver resumes the polls, and the server ends the enhance.
            runBlocking { SecondaryEditSessionManager.pauseTask(stored()) }
            SecondaryEditSessionManager.launchBackgroundTask()
            JobSteps.waitFor("the reconnect polls the enhance again") { SecondaryEditSessionManager.jobs[session]?.takeIf { it.isActive } }
        } finally {
            server.taskMillis = 300
        }
        JobSteps.waitFor("the enhance's result is in the session") { stored().takeIf { SecondaryEditSessionHelper.parseTaskState(it).status == TaskStatus.IDLE } }

        // The editor reopens from the session (as the Mine tab opens it) on the enhanced photo, not in the queue.
        val resume = SecondaryEditSessionHelper.buildResumeIntent(RuntimeEnvironment.getApplication(), stored())!!
        assertEquals(ResultEditActivity::class.java.name, resume.component!!.className)
        val reopened = Robolectric.buildActivity(ResultEditActivity::class.java, resume).setup().get()
        val stack = reopened.binding.imagesController
        val enhanced = JobSteps.waitFor("the enhanced photo is on the stack") { stack.images.takeIf { it.size == 2 }?.peek() }
        assertEquals("the server's enhance doubles the photo", BitmapFactory.decodeFile(start).width * 2, BitmapFactory.decodeFile(enhanced).width)
        assertFalse("the editor is not in the queue", reopened.binding.loadingView.isQueueing())
    }
}
