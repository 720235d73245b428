// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.core.dispatch

import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.lifecycle.ViewModelStoreOwner
import app.ads.DialogBuilder
import app.aitools.AiToolsFragment
import app.aitools.HistoryFragment
import app.aitools.HomeFragment
import app.lambda.MultiLambda
import app.mundo.TryMoreFragment
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import androidx.core.content.ContextCompat

class SwitchLambda(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        0 -> (target as DialogBuilder).scope as CoroutineScope
        1 -> (target as ValueSource).current()
        2 -> {
            val downloader = target as ImageDownloader
            if (!(downloader.finished.value as Boolean)) downloader.adUnitRegistry?.release()
            Unit
        }
        3 -> {
            val tracker = (target as TrackerOwner).tracker()
            val root = tracker.root
            val version = (root.currentConfig() as ConfigHolder).config.version
            // Entries are invalidated and an update requested only when the config version has
            // changed.
            if (tracker.configVersion != version) {
                // Flags the entry of every occupied slot as invalidated.
                val entries = tracker.entries
                val values = entries.values
                val metadata = entries.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // A group word holds eight one-byte slots. The test equals the
                        // all-high-bits mask only when every slot is empty or deleted, so such
                        // groups are skipped.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 slots for every group before lastGroup and 7 for lastGroup
                            // itself, e.g. group 3 with lastGroup 3 gives 8 - 1 = 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A slot byte below 128 (high bit clear) marks an occupied slot.
                                if ((word and 0xffL) < 128L) {
                                    (values[(group shl 3) + slot] as ImageDownloader).invalidated = true
                                }
                                // Moves the next slot's byte into the low eight bits.
                                word = word shr 8
                            }
                            // A group with fewer than 8 slots is the final one, so the scan ends
                            // there.
                            if (slotCount != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
                // With a secondary root, a secondary update is requested unless one is already
                // pending; otherwise a primary update is requested unless one is pending.
                if (root.secondaryRoot != null) {
                    if (!root.positionState.secondaryPending) PositionResult.requestSecondaryUpdate(root, false, 7)
                } else if (!root.isUpdatePending()) {
                    PositionResult.requestUpdate(root, false, 7)
                }
            }
            Unit
        }
        4 -> {
            val positionState = (target as PositionResult).positionState
            positionState.primaryPass.needsUpdate = true
            positionState.secondaryPass?.needsUpdate = true
            Unit
        }
        5 -> {
            val store = (target as NativeAdListener).storeHolder.store as ValuesStore
            if (!store.released) {
                // A second enter is reported but still performed; a released store is never
                // entered.
                if (store.entered) {
                    Errors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
                store.enter()
                store.entered = true
            }
            Unit
        }
        6 -> {
            (target as ConsentState).refresh()
            Unit
        }
        7 -> {
            val file = target as File
            synchronized(ActiveFiles.lock) { ActiveFiles.paths.remove(file.absolutePath) }
            Unit
        }
        8 -> {
            (target as ImageUrlKey).execute()
            Unit
        }
        9 -> {
            val dispatcher = target as PositionDispatcher
            // Cleared before dispatching, so it is null even if dispatch throws.
            dispatcher.pending = null
            Trace.beginSection("OnPositionedDispatch")
            try { dispatcher.dispatch() } finally { Trace.endSection() }
            Unit
        }
        10 -> { val activity = target as ApsInterstitialActivity; ImageView(activity).apply { setImageDrawable(ContextCompat.getDrawable(activity, 2131231736)) } }
        11 -> {
            val file = (target as MultiLambda).invoke() as File
            // Throws IllegalStateException unless the extension is exactly preferences_pb.
            if (FileNames.extension(file) != "preferences_pb") {
                error("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
            }
            file.absoluteFile
        }
*/
        12 -> target as AiToolsFragment
        13 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
        14 -> target as HomeFragment
        15 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
        16 -> target as HistoryFragment
        17 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        18 -> {
            val task = target as AdRequestLogTask
            task.stateFlow.value = Unit
            Unit
        }
        19 -> (target as TextInputHost).view.context.getSystemService("input_method") as InputMethodManager
        20 -> BaseInputConnection((target as TextInputHost).view, false)
*/
        21 -> target as TryMoreFragment
        22 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
        else -> Unit
    }
}
