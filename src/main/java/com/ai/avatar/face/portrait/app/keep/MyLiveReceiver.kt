/*
 * Receiver that, given a non-null context and an existing KeepAliveManager.instance, runs
 * JobHelper.startIfNotRunning for MyLiveService on the manager's executor instead of inside
 * onReceive.
 */
package com.ai.avatar.face.portrait.app.keep

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import helper.JobHelper
import keepalive.KeepAliveManager

class MyLiveReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            try {
                val manager = KeepAliveManager.instance
                if (manager != null) {
                    val task = Runnable { JobHelper.startIfNotRunning(it, MyLiveService::class.java) }
                    manager.executor.execute(task)
                }
            } catch (e: Exception) {
            }
        }
    }
}
