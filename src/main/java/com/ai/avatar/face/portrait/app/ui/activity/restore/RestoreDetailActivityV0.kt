package com.ai.avatar.face.portrait.app.ui.activity.restore

/**
 * The first version of the restore photo picker, which the create-failed retry of the old detail
 * screen still names; it is the same screen as [RestoreDetailActivity].
 */
typealias RestoreDetailActivityV0 = RestoreDetailActivity
