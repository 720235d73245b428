/*
 * Broadcast receiver that queues JobHelper.start on the executor held by AppStateHolder. If the
 * state or the executor is null nothing runs, and exceptions are swallowed.
 */
package com.ai.avatar.face.portrait.app.permanent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import helper.JobHelper

import core.AppStateHolder

class PermanentReceiver:BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    if (context != null) {
      try {
        AppStateHolder.state?.executor?.execute { JobHelper.start(context) }
      } catch (_: Exception) { }
    }
  }
}
