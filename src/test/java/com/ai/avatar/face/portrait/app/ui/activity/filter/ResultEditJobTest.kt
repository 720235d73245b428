package com.ai.avatar.face.portrait.app.ui.activity.filter

import android.graphics.BitmapFactory
import stubs.server.TestCoins
import android.view.View
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.StartScreenTest
import com.ai.avatar.face.portrait.app.JobSteps
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectPickTest
import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.bumptech.glide.o04c
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * The result edit job: Edit on a result (the remove-object result, reached from the router) opens the editor, Enhance
 * confirms its cost and puts the server's enhanced photo on the editor's stack, undo takes it off again, and Remove opens
 * the remove screen with the session's pages kept below it.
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
        JobSteps.nextScreen(editor, ResultRemoveActivity::class.java)
        val session = runBlocking { SecondaryEditSessionHelper.warmUpCachesAndFetch(editor.mainRequestId) }!!
        val pages = Gson().fromJson(session.navigationStackJson, Array<String>::class.java).toList()
        assertEquals("RESULT_REMOVE_OBJECT", pages.last())
        assertTrue(pages.containsAll(listOf("REMOVE_OBJECT_RESULT", "RESULT_EDIT")))
    }
}
