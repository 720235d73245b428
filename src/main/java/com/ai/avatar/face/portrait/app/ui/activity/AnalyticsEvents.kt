package com.ai.avatar.face.portrait.app.ui.activity

/** The screen steps that the retake screens report through AnalyticsHelper.trackEvent. */
enum class AnalyticsEvents(val eventName: String) {
    /** The user kept the retaken photo. */
    RETAKE_CONFIRM("retake_confirm"),
}
