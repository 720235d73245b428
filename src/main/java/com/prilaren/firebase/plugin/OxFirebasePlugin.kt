package com.prilaren.firebase.plugin

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The ad SDK's Firebase Analytics plugin: events and user properties go to Firebase Analytics. */
object OxFirebasePlugin {

    fun trackEvent(context: Context?, eventName: String?, params: Bundle?) {
        if (context == null || eventName.isNullOrEmpty()) return
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
    }

    fun setUserProperty(context: Context?, name: String?, value: String?) {
        if (context == null || name.isNullOrEmpty()) return
        FirebaseAnalytics.getInstance(context).setUserProperty(name, value)
    }
}
