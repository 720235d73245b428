/*
 * Holds one untyped target plus a boolean flag, and each method casts the target to the type it
 * needs, so only the methods matching the object passed to the constructor can be used; any other
 * method fails its cast. The flag's role depends on that use: it turns off billing logging, marks
 * the first number of a comma list, blocks re-entry while a panel closes or a task runs, freezes
 * an index set once it is built, gates the dispatch in delayAndAwait, or picks a thick or thin
 * contour type.
 */
package app.holder

import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import androidx.appcompat.widget.ActionMenuView
import app.coroutine2.AvatarViewModel
import buffers.ImageCallback
import callbacks.ScheduleCallback
import checks.StateChecks
import com.google.android.gms.internal.mlkit_vision_face.zzkr
import com.google.android.gms.internal.mlkit_vision_face.zzks
import com.google.android.gms.internal.mlkit_vision_face.zzku
import com.google.android.gms.internal.mlkit_vision_face.zzlm
import com.google.android.gms.internal.mlkit_vision_face.zznr
import com.google.android.gms.internal.mlkit_vision_face.zzoa
import com.google.android.gms.internal.mlkit_vision_face.zzof
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzkh
import direction.DirectionAlgorithm
import direction.TextDirections
import events.EventEntry
import events.EventPriority
import flags.IndexSet
import handlers.MessageCallback
import menu.MenuCallback
import menu.MenuModel
import styles.IndexVisitor
import styles.StyleSectionViewHolder
import tasks.QueuedTask
import transport.EventSender
import units.PackedValue

class MultiTypeHolder : MenuCallback, IndexVisitor, zzoa {
    var target: Any? = null

    var flag: Boolean = false

    fun onStart() {}

    fun onStop() {}

    /**
     * When flag is set, logging is skipped. Any Throwable from the cast or from send is caught and
     * logged, so no logging failure reaches the caller.
     */
    fun logEvent(event: zzkh) {
        if (this.flag) {
            zzc.zzo("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (this.target as EventSender).send(EventEntry(event, EventPriority.DEFAULT, null), ScheduleCallback(8))
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "logging failed.")
        }
    }

    override fun openMenu(menu: MenuModel): Boolean {
        (this.target as ImageBinder).windowCallback.onMenuOpened(108, menu)
        return true
    }

    /**
     * flag is true only before the first number, so appending 3 and then 5 with flag set builds
     * "3, 5". The holder argument is not used.
     */
    override fun appendSeparated(o: StyleSectionViewHolder, i: Int) {
        val builder = target as StringBuilder
        if (this.flag) {
            this.flag = false
        } else {
            builder.append(", ")
        }
        builder.append(i)
    }

    override fun closePanel(menu: MenuModel, keepOpen: Boolean) {
        val binder = this.target as ImageBinder
        // flag guards against re-entry: it is set while the overflow and submenu popup are hidden,
        // so a nested closePanel made during that work returns at once. It is cleared after the
        // window callback is told.
        if (this.flag) {
            return
        }
        this.flag = true
        // The menu view and its presenter may be absent. In that case only the window callback is
        // notified.
        val menuView: ActionMenuView? = binder.toolbarWrapper.toolbar.menuView
        if (menuView != null) {
            val presenter = menuView.t
            if (presenter != null) {
                presenter.hideOverflow()
                val helper = presenter.subMenuPopup
                if (helper != null && helper.isShowing())
                    helper.popup.dismiss()
            }
        }
        binder.windowCallback.onPanelClosed(108, menu)
        this.flag = false
    }

    fun addIndex(i: Int) {
        // Once buildKeys has set flag, this check is given false, so indexes can only be added
        // before the set is built.
        StateChecks.checkState(!this.flag)
        (this.target as SparseBooleanArray).append(i, true)
    }

    fun buildKeys(): IndexSet {
        StateChecks.checkState(!this.flag)
        this.flag = true
        return IndexSet(this.target as SparseBooleanArray)
    }

    fun isLocked(): Boolean {
        return this.flag
    }

    // Returns true when the first strong character within the first i chars is right-to-left
    fun isLtrSequence(sequence: CharSequence?, i: Int): Boolean {
        // i may equal the length but not exceed it; a null sequence or a negative i also throws.
        if (sequence == null || i < 0 || sequence.length - i < 0) {
            throw IllegalArgumentException()
        }
        var obj = this.target
        // With no algorithm, the result is just the flag.
        if (obj == null) {
            if (this.isLocked()) {
                return true
            }
            return false
        }
        val algorithm = this.target as DirectionAlgorithm
        var i1 = 2
        var i2 = 0
        // i1 stays 2 until a strong character is found. Left-to-right letters and embeddings or
        // overrides give 1, right-to-left ones give 0. If none is found in the first i chars, the
        // flag decides.
        while (i2 < i && i1 == 2) {
            val directionality = Character.getDirectionality(sequence.get(i2))
            val heuristic = TextDirections.defaultHeuristic
            i1 = when {
                directionality == 0.toByte() -> 1
                directionality == 1.toByte() || directionality == 2.toByte() -> 0
                directionality == 14.toByte() || directionality == 15.toByte() -> 1
                directionality == 16.toByte() || directionality == 17.toByte() -> 0
                else -> 2
            }
            i2++
        }
        if (i1 != 0) {
            return if (i1 != 1) this.isLocked() else false
        }
        return true
    }

    fun unlock() {
        this.flag = false
    }

    suspend fun delayAndAwait(ignored: Long, amount: Long): PackedValue {
        var result: Long = 0
        // Without flag the result packs 0. Otherwise the view model is asked only if it is not
        // released, and its value is combined with amount.
        if (this.flag) {
            val viewModel = this.target as AvatarViewModel
            if (!viewModel.isReleased) {
                result = viewModel.dispatch(amount).packedValue
            }
            result = PackedValue.combine(amount, result)
        }
        return PackedValue(result)
    }

    fun appendChar(c: Char) {
        val buffer = target as ImageCallback
        // Makes room for one more char at position before writing, then advances position by one.
        buffer.ensureCapacity(buffer.position, 1)
        (buffer.chars as CharArray)[buffer.position++] = c
    }

    @Synchronized
    fun runOrPost(task: QueuedTask, isPost: Boolean) {

        // A task that arrives while another runs, or when isPost is true, is sent to the handler
        // as message 1 instead of running inline. Because the lock is reentrant, a call made by
        // the running task itself is also queued.
        if (this.flag || isPost) {
            val message = (target as Handler).obtainMessage(1, task)
            message.sendToTarget()
        } else {
            this.flag = true
            task.run()
            this.flag = false
        }
    }

    override fun zza(): zznr {
        // flag selects the thick contour type, otherwise thin, and the target supplies the options
        // built alongside it.
        val thick = this.flag
        val stateHolder = this.target as zzks
        val zznr = zzku().run {
            zze(if (thick) zzkr.TYPE_THICK else zzkr.TYPE_THIN)
            val options = zzlm().run {
                zzb(stateHolder)
                zzc()
            }
            zzh(options)
            zzof.zzf(this)
        }
        return zznr
    }



    constructor(target: Any?) : super() {
        this.target = target
    }

    /**
     * The byte's value is ignored. This form only forces flag to true.
     */
    constructor(target: Any?, marker: Byte) : super() {
        this.target = target
        this.flag = true
    }

    constructor(target: Any?, flag: Boolean) : super() {
        this.target = target
        this.flag = flag
    }

    constructor(thick: Boolean, options: zzks) : super() {
        this.flag = thick
        this.target = options
    }

    // 9 selects a main-looper handler, anything else a sparse index set
    constructor(i: Int) {
        when (i) {
            9 -> {
                this.target = Handler(Looper.getMainLooper(), MessageCallback(1))
            }

            else -> {
                this.target = SparseBooleanArray()
            }
        }
    }

    /**
     * Delegates to the single-target constructor, which leaves flag false, then sets the given
     * flag.
     */
    constructor(algorithm: DirectionAlgorithm?, flag: Boolean) : this(algorithm) {
        this.flag = flag
    }

    /**
     * Leaves target null and flag false.
     */
    constructor()
}
