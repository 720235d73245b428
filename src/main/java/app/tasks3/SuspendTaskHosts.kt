package app.tasks3

import android.graphics.Bitmap
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectView
import app.media.view.FeedbackState

/*
 * The names under which the bodies of SuspendTask reach members of the screens and views that
 * stand under other names there.
 */

/** The mask the user painted, as one bitmap; null when nothing is painted. */
internal fun RemoveObjectView.exportMaskBitmap(): Bitmap? = createMaskBitmap()

/** The feedback answer of each result image of the restore screen, by image path. */
internal val RestoreResultActivity.feedbackMap: LinkedHashMap<String, FeedbackState>
    get() = urlRequestIds
