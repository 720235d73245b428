/*
 * Provides an abstract hook for feedback handlers plus a set of static helpers: coroutine and Room
 * bridges that take explicit Continuation and Function arguments, string joining for
 * brace-terminated lists, a parenthesis-stripping comparison, a map lookup with a default, and
 * dialogs for retries and failed creations. Subclasses implement prepare, release and process,
 * while the companion holds the shared state: the nullable appContext, the DialogManager singleton
 * that gates the retry dialog, and the StyleViewModel2 cached in o05v.p011. The failure dialog
 * checks result codes in a fixed order and returns after the first match.
 */
package app.feedback

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import b8.Payload
import functions.Callback
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import app.viewmodel.StyleViewModel2
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.model.BaseCreateFailedEvent
import com.ai.avatar.face.portrait.app.model.CreateTaskResponse
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.DelegatingTask
import com.ai.avatar.face.portrait.app.utils.RetryAction
import com.bumptech.glide.o05v
import com.bumptech.glide.o06f
import java.io.Serializable
import app.enhance.SwitchAction
import kotlin.coroutines.Continuation
import s4.EventDispatcher
import s4.EventItem
import app.dialog.DialogManager
import app.dialog.RetryCoinDialog
import kotlin.jvm.functions.Function2
import app.dialog.ProcessingDialog

/**
 * A subclass that does not override isEnabled reports false, and clearState is a no-op unless
 * overridden, so only prepare, release and process are mandatory.
 */
abstract class FeedbackHelper {
    open fun isEnabled(): Boolean {
        return false
    }

    abstract fun prepare()

    abstract fun release()

    open fun clearState() {
    }

    /**
     * The explicit Continuation and Any? return match the calling convention of a compiled suspend
     * function, so callers must handle a suspended result as well as a value.
     */
    abstract fun process(payload: Payload, continuation: Continuation<Any?>): Any?

    companion object {
        // Nothing in this class assigns this field, so readers must expect null until some caller
        // sets it.
        @JvmField
        var appContext: Context? = null

        @JvmStatic
        fun unwrapContinuation(continuation: Continuation<*>): Continuation<*> {
            @Suppress("UNCHECKED_CAST")
            return (continuation as Continuation<Any?>).intercepted()
        }

        @JvmStatic
        fun joinWithBraces(values: Collection<*>): String {
            return String.format("%s", values.joinToString(",", "", "", -1, "...", null)) +
                String.format(" }")
        }

        @JvmStatic
        fun joinWithBraceAndComma(values: Collection<*>): String {
            return String.format("%s", values.joinToString(",", "", "", -1, "...", null)) +
                String.format("},")
        }

        @JvmStatic
        fun showDialog(
            context: Context,
            coins: Int, l: Function0<Any?>?, r: Function0<Any?>?
        ): RetryCoinDialog? {
            val dialogs: DialogManager = DialogManager.INSTANCE
            if (context is Activity) {
                val activity: Activity = context
                if (!activity.isFinishing && !activity.isDestroyed && dialogs.tryAcquire()) {
                    val dialog = RetryCoinDialog(activity, 0)
                    dialog.coins = coins
                    // The retry function is adapted to the Callback interface, while r is stored
                    // as info unchanged.
                    dialog.callback = l?.let { retry -> object : Callback { override fun invoke(): Any? = retry() } }
                    dialog.info = r

                    try {
                        dialog.show()
                        // The manager records the shown dialog and clears busy under its own lock,
                        // and only after show has returned without throwing.
                        synchronized(dialogs) {
                            DialogManager.currentDialog = dialog
                            DialogManager.busy = false
                        }

                        return dialog
                    } catch (e: RuntimeException) {
                        // When show throws, the manager state is cleaned up and the exception is
                        // rethrown, so no dialog is returned.
                        dialogs.clearIfNotShowing()
                        throw e
                    }
                }
            }
            return null
        }

        // Facebook's suggested-events view observer: at most one per activity, attached to the
        // activity's root view while it is tracked.
        @JvmStatic
        fun registerLayoutListener(activity: Activity) {
            ViewTracking.start(activity)
        }

        @JvmStatic
        fun unregisterLayoutListener(activity: Activity) {
            ViewTracking.stop(activity)
        }

        // Room's withTransaction reuses a transaction already in the caller's context instead of
        // taking another executor thread; the caller suspends until the block has run.
        @JvmStatic
        fun runInTransaction(
            db: RoomDatabase,
            continuation: Continuation<Any?>,
            block: Function1<Any?, Any?>
        ): Any? {
            // A compiled suspend () -> T is a Function1 that takes its continuation, so the cast
            // reinterprets block that way; the wrapper starts on the caller's thread and returns
            // either the result or the suspension marker.
            @Suppress("UNCHECKED_CAST")
            val transactionBlock = block as suspend () -> Any?
            return (suspend { db.withTransaction(transactionBlock) }).startCoroutineUninterceptedOrReturn(continuation)
        }

        @JvmStatic
        fun startCoroutine(
            function: Function2<Any?, Any?, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Any? {
            // The Function2 is treated as a suspend lambda with receiver, invoked as (receiver,
            // continuation); it runs without dispatch until its first suspension, and completion
            // gets the final result.
            @Suppress("UNCHECKED_CAST")
            return (function as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion)
        }

        @JvmStatic
        fun withTransaction(
            db: RoomDatabase,
            continuation: Continuation<Any?>,
            block: Function1<Any?, Any?>
        ): Any? {
            // Delegates unchanged, so it behaves exactly like runInTransaction.
            return runInTransaction(db, continuation, block)
        }

        @JvmStatic
        fun createCoroutine(
            receiver: Continuation<*>,
            completion: Continuation<Any?>,
            function: Function2<Any?, Any?, Any?>
        ): Continuation<*> {
            // The coroutine is created but not started; resuming the returned continuation with
            // Unit runs function, and its result goes to completion.
            @Suppress("UNCHECKED_CAST")
            return (function as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
        }

        // A flow that runs the query block again each time one of the tables changes.
        @JvmStatic
        fun createTableFlow(
            db: RoomDatabase,
            vararg tableNames: String,
            block: Function1<Any?, Any?>
        ): Flow<Any?> {
            // The false argument is createFlow's inTransaction flag, and block is cast to take the
            // SQLiteConnection on which each query runs.
            @Suppress("UNCHECKED_CAST")
            return createFlow(db, false, arrayOf(*tableNames), block as (SQLiteConnection) -> Any?)
        }

        @JvmStatic
        fun matchesParenthesized(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            // An empty current can only match through the equality check above.
            if (current.length == 0) {
                return false
            }

            var parentheses = 0
            var index = 0
            while (index < current.length) {
                val ch: Char = current[index]
                // The outer pair must start at index 0.
                if (index == 0 && ch != '(') {
                    return false
                }

                if (ch == '(') {
                    ++parentheses
                } else if (ch == ')') {
                    --parentheses
                    // Depth returning to zero before the last character means the first '(' closed
                    // early, as in "(a)(b)" at index 2.
                    if (parentheses == 0 && index != current.length - 1) {
                        return false
                    }
                }
                ++index
            }

            if (parentheses == 0) {
                // Depth zero here means the last decrement happened at the final index, so the
                // last character is the closing ')' removed along with the first.
                val inner: String = current.substring(1, current.length - 1)
                return inner.trim().toString() == other
            }
            return false
        }

        @JvmStatic
        fun joinWithNewlines(collection: Collection<*>): String {
            // Separator ",\n" and suffix "},"; ["a", "b"] gives "a,\nb},", while an empty
            // collection returns " }" without the comma.
            if (!collection.isEmpty()) {
                return String.format(
                    "%s",
                    collection.joinToString(",\n", "", "", -1, "...", null)
                ) + "},"
            }
            return " }"
        }

        @JvmStatic
        fun getPreferenceValue(
            dispatcher: EventDispatcher,
            key: EventItem,
            defaultValue: Serializable?
        ): Any? {
            var value: Any? = dispatcher.map.get(key)
            // copyOf hands the caller a new array, so changes to the result do not alter the array
            // held in dispatcher.map.
            if (value is ByteArray) {
                value = value.copyOf()
            }

            // An absent key and a stored null both yield defaultValue.
            if (value == null) {
                return defaultValue
            }
            return value
        }

        @JvmStatic
        fun showCreateFailedDialog(
            activity: Activity,
            event: BaseCreateFailedEvent,
            subscribeRoute: String,
            onRetry: Function0<Any?>? = null,
            switchAction: SwitchAction? = null
        ) {
            // Passed only to the two prompts that carry a retry task, the no-network case and the
            // generic fallback.
            val cancelText: Int? = R.string.cancel
            // Codes are checked in a fixed order and each branch returns after showing one
            // message, so at most one message appears per call.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val ret: Int = event.ret
                if (ret == 40114) {
                    o06f.R(activity, R.string.daily_creation_limit_reached, R.string.ok, null, null, null, 120)
                    return
                }
                if (ret == -101) {
                    val text: String = activity.getString(R.string.phone_memory_is_insufficient_hint)
                    CommonUtils.showToast(activity, text)
                    return
                }
                if (ret == -102) {
                    // The third RetryAction argument is 0 here and 1 in the generic fallback.
                    val retry = RetryAction(activity, onRetry, 0)
                    o06f.R(activity, R.string.hint_no_network, R.string.ok, cancelText, DelegatingTask(0, retry) as Function0<Unit>, null, 96)
                    return
                }
                if (ret == 40106) {
                    // A supplied switchAction replaces the sensitive-word message.
                    if (switchAction != null) {
                        switchAction.invoke()
                        return
                    }
                    o06f.R(activity, R.string.msg_fail_sensitive_word, R.string.ok, null, null, null, 120)
                    return
                }
                if (ret == 40120) {
                    o06f.R(activity, R.string.msg_fail_sensitive_photo, R.string.ok, null, null, null, 120)
                    return
                }
                if (ret == 40115) {
                    o06f.Q(activity, R.string.face_recognize_msg_without_any, null, 116)
                    return
                }
                if (ret == 40116) {
                    o06f.Q(activity, R.string.face_recognize_msg_with_face, null, 116)
                    return
                }
                // 40122 skips to the face-count lookup below, 40117 and 40118 take the
                // subscription path, and any other code that passes 40119 and isSensitive reaches
                // the generic create_failed prompt with retry.
                if (ret != 40122) {
                    if (ret == 40107) {
                        o06f.R(activity, R.string.msg_fail_invalid, R.string.ok, null, null, null, 120)
                        return
                    }
                    if (ret != 40118 && ret != 40117) {
                        if (ret == 40119) {
                            o06f.R(activity, R.string.msg_40119, R.string.ok, null, null, null, 120)
                            return
                        }
                        if (event.isSensitive) {
                            o06f.R(activity, R.string.msg_fail_sensitive_photo, R.string.ok, null, null, null, 120)
                            return
                        }
                        val retry = RetryAction(activity, onRetry, 1)
                        o06f.R(activity, R.string.create_failed, R.string.ok, cancelText, DelegatingTask(0, retry) as Function0<Unit>, null, 96)
                        return
                    }

                    // The StyleViewModel2 is created from the application context only on first
                    // use and then reused from o05v.p011.
                    val context: Context = ProcessingDialog.appContext()
                    if (o05v.p011 == null) {
                        val applicationContext = context.applicationContext
                        o05v.p011 = StyleViewModel2(applicationContext as Application)
                    }
                    val globalViewModel: StyleViewModel2 = o05v.p011
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property globalViewModel has not been initialized"
                        )
                    // Styles are requested again before AvatarUtils receives a response whose
                    // errorCode is the event's ret.
                    globalViewModel.requestStyles(null)
                    AvatarUtils.handleSubscriptionError(
                        activity,
                        CreateTaskResponse(false, errorCode = event.ret),
                        subscribeRoute
                    )
                    return
                }

                val msg: String? = event.msg
                // For 40122, msg "1" through "9" selects the matching face_num_error string; a
                // null or other msg leaves messageId null and the method returns without showing
                // anything.
                val messageId: Int? = if (msg != null) {
                    when (msg) {
                        "1" -> R.string.face_num_error_1
                        "2" -> R.string.face_num_error_2
                        "3" -> R.string.face_num_error_3
                        "4" -> R.string.face_num_error_4
                        "5" -> R.string.face_num_error_5
                        "6" -> R.string.face_num_error_6
                        "7" -> R.string.face_num_error_7
                        "8" -> R.string.face_num_error_8
                        "9" -> R.string.face_num_error_9
                        else -> null
                    }
                } else {
                    null
                }
                if (messageId != null) {
                    o06f.Q(activity, messageId, null, 116)
                    return
                }
            }
        }

        // Bit 4 of the mask drops the retry callback.
        @JvmStatic
        fun showCreateFailedDialogDefault(
            activity: Activity,
            event: BaseCreateFailedEvent,
            subscribeRoute: String,
            onRetry: Function0<Any?>?,
            mask: Int
        ) {
            // switchAction is always null here, so 40106 always shows the sensitive-word message;
            // mask 6 has the 4 bit set and drops onRetry, while mask 3 keeps it.
            showCreateFailedDialog(activity, event, subscribeRoute, if ((mask and 4) != 0) null else onRetry, null)
        }
    }
}
