/*
 * Drives a result editing screen: a stack of images that starts from an origin photo, a text
 * prompt, and two server tasks, enhance and retake, whose progress is mirrored into a saved
 * session keyed by mainRequestId. User actions start a task through startEnhance or startRetake.
 * These validate, resolve a source path, save a creating state at once and hand off to
 * EnhanceViewModel or RetakeViewModel. Results push images onto the stack, and failures are
 * written to the session. restoreFromEntity reads a saved entity back, rebuilds the stack and
 * prompt, and sets the running flags, overlay and dialogs from the task's type and status. The
 * running flags, taskType and requestId are shared by the button, input and back-press logic, so
 * changes to them are followed by updateButtons and updateInputState.
 */
package com.ai.avatar.face.portrait.app.ui.activity.filter

import app.feedback.FeedbackHelper as ErrorDialogHelper
import android.content.Intent
import android.support.v4.media.session.o02z
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.callbacks.BaseActivity
import app.callbacks.SearchEditorActionListener
import app.install.CallbackDispatcher as TaskCallback
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity
import com.ai.avatar.face.portrait.app.ui.customview.CommonToolbar
import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView
import com.ai.avatar.face.portrait.app.ui.customview.SmallActionButtonView
import com.ai.avatar.face.portrait.app.ui.customview.TaskLoadingOverlayView
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import com.ai.avatar.face.portrait.app.utils.MultiScreenTextWatcher
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.Page
import com.ai.avatar.face.portrait.app.utils.ResultEditState
import com.ai.avatar.face.portrait.app.utils.TaskState
import com.ai.avatar.face.portrait.app.utils.TaskStatus
import com.ai.avatar.face.portrait.app.utils.TaskType
import com.bumptech.glide.o05v
import com.bumptech.glide.localImagePath
import com.google.gson.reflect.TypeToken
import common.PathUtils
import app.filter.callback.TaskResumeAction
import databinding.ActivityResultEditBinding
import app.dialog.DialogManager
import app.media.view.FeedbackState
import app.span.TypefaceSpanAction as TaskResultHandler
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layout.RootLayoutListener
import listeners.FocusChangeHandler
import app.filter.callback.ResultEditActionRunnable as ResultEditAction
import app.premium.FeatureGate
import app.filter.callback.ResultEditTask as ErrorDialogAction
import app.filter.callback.ResultEditCallback
import app.filter.callback.ResultEditCallback2
import app.filter.callback.ResultEditCallback as ResultEditClickListener
import app.filter.callback.ResultEditClickListener as ResultEditListener
import app.filter.callback.ResultEditRetakeCoroutine
import app.filter.callback.ResultEditSuspendLambda
import app.filter.callback.ResultEditTask
import app.filter.callback.ResultEditStringRunnable as RetakeRetryAction
import app.filter.callback.ResultEditStateRunnable as TaskRetryAction
import session.SessionObserverTask
import app.viewmodel.EnhanceViewModel
import app.viewmodel.RetakeViewModel
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Screen state lives in plain fields here; only the two task view models are separate. The binding
 * comes from createBinding, and views are wired in initViews.
 */
class ResultEditActivity : BaseActivity<ActivityResultEditBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
        private const val MAX_PROMPT_LENGTH = 500

        /**
         * True for 40120, 6, 8 and 9, and false for every other code. For these codes
         * handleRetakeFailure and restoreFromEntity show the mine_nsfw_faild tip instead of the
         * error dialog.
         */
        fun isPermissionError(code: Int): Boolean {
            if (code != 40120) {
                if (code != 6 && code != 8 && code != 9) {
                    return false
                }
            }
            return true
        }

        /**
         * True only for 40106 and 7. For a retake these codes highlight the offending words in the
         * prompt and show the sensitive-word tip. handleRetakeFailure stores the words with the
         * failure only when the code is exactly 40106.
         */
        fun isSecurityError(code: Int): Boolean {
            if (code != 40106) {
                if (code != 7) {
                    return false
                }
            }
            return true
        }

        /**
         * applyTaskState in the form the Java callers use: the activity first, then state and
         * prompt, then the default-argument mask; a null state or prompt takes its default.
         */
        @JvmStatic
        fun updateTaskState(activity: ResultEditActivity, state: TaskState?, prompt: String?, defaults: Int) {
            // The save is not forced, so this goes through the regular saveState path of
            // applyTaskState.
            activity.applyTaskState(state ?: TaskState.idle(), prompt)
        }

        /** Leaves the page by discarding its session page, as the discard choice of the save popup does. */
        @JvmStatic
        fun closeAndSave(activity: ResultEditActivity) {
            activity.exitPage()
        }

        /** startEnhance for the Java continuations: runs it under [continuation]. */
        @JvmStatic
        fun startEnhance(activity: ResultEditActivity, continuation: Continuation<in Unit>): Any? =
            suspend { activity.startEnhance() }.startCoroutineUninterceptedOrReturn(continuation)

        /** startRetake for the Java continuations; a null prompt takes the one on screen. */
        @JvmStatic
        fun startRetake(activity: ResultEditActivity, prompt: String?, continuation: Continuation<in Unit>): Any? =
            suspend { activity.startRetake(prompt ?: activity.getPromptText()) }.startCoroutineUninterceptedOrReturn(continuation)

        /** restoreSession for the Java continuations. */
        @JvmStatic
        fun restoreSession(activity: ResultEditActivity, continuation: Continuation<in Unit>): Any? =
            suspend { activity.restoreSession() }.startCoroutineUninterceptedOrReturn(continuation)
    }

    var keyboardVisible = false
    var confirmBtnShown = false
    var undoBtnShown = false
    /**
     * The start guards keep enhanceRunning and retakeRunning from being set together: each start
     * method returns early while either is set, and restoreFromEntity clears one whenever it sets
     * the other.
     */
    @JvmField var enhanceRunning = false
    @JvmField var retakeRunning = false
    /**
     * Raised only around the setText call in highlightSensitiveWords. The finally block lowers it
     * again even if that call throws.
     */
    var suppressTextChange = false
    /** Set once the prompt has text and its input event is logged; cleared when it is emptied. */
    @JvmField var textInputLogged = false
    /**
     * Action kept for retrying the last task. startEnhance and startRetake set it before their own
     * checks, so a failure in those checks still leaves a matching retry. setRetryAction replaces
     * it for failures read from the session.
     */
    @JvmField var retryAction: (() -> Any?)? = null
    /**
     * Server id of the current task. As restoreFromEntity sets them, a non-null taskType with no
     * id means the task is still being created. A null taskType with an id means the server has
     * accepted it, and dispatchBackPress reads the pair the same way.
     */
    @JvmField var requestId: String? = null
    var selectedIndex = 0
    /**
     * Job of the session observer started in initViews. It is cancelled before a new one is stored
     * and again in onDestroy, so only one observer job is held.
     */
    var pendingJob: Job? = null
    @JvmField var taskType: TaskType? = null
    @JvmField var taskPending = false
    /**
     * One-shot flag. handleRetakeFailure sets it after showing its own failure UI, so
     * restoreFromEntity skips the next FAILED state it reads and clears the flag.
     */
    var suppressFailure = false
    /**
     * Failure key of the last failure restoreFromEntity handled. An equal key is ignored, so the
     * same saved failure does not reopen its dialog. A RUNNING or IDLE state resets it to null.
     */
    @JvmField var lastError: String? = null
    /**
     * When true, updateToolbarVisibility hides the action row, the compare and feedback controls,
     * undo and the use-this button.
     */
    var resultHidden = false
    /**
     * Consumed by restoreFromEntity: with an IDLE task state it clears the prompt and resets this
     * flag.
     */
    var pendingClear = false
    /**
     * Set by showPaywall. The next restoreFromEntity leaves the prompt field as it is, then clears
     * the flag.
     */
    @JvmField var finishRequested = false
    val enhanceViewModel: EnhanceViewModel by viewModels()
    val retakeViewModel: RetakeViewModel by viewModels()
    /**
     * Path of the photo being edited, taken from the intent. It is the first image of the stack
     * and the fallback of getTopImagePath.
     */
    var originPath = ""
    /**
     * Master switch read by the button, input and back-press updates; while it is false a back
     * press is ignored entirely.
     */
    @JvmField var interactionsEnabled = true
    /**
     * Key of the saved session, used by every save, failure and discard call into
     * SecondaryEditSessionHelper. initViews falls back to requestId when the intent has none.
     */
    @JvmField var mainRequestId = ""
    /**
     * Page and tool type the edit was entered from, saved with every state. Intent extras or a
     * restored entity override these defaults.
     */
    var rootPage = Page.FILTER_RESULT_CONFIRM
    var rootToolType = MundoFunc.AI_FILTER.value
    /**
     * Like or dislike state per image path; a path without an entry shows FeedbackState.NONE.
     */
    @JvmField val feedbackStates = LinkedHashMap<String, FeedbackState>()
    /**
     * Tool type value per image path, used for labels and for choosing which prompt to restore. A
     * path without an entry falls back to rootToolType.
     */
    @JvmField val imageToolTypes = LinkedHashMap<String, Int>()
    /**
     * Prompt that produced each retake image, keyed by the image's resolved path.
     */
    @JvmField val retakePrompts = LinkedHashMap<String, String>()
    val layoutListener = RootLayoutListener(this, 2)
    /**
     * Registered in a property initializer, before the activity is started, as
     * registerForActivityResult requires. restoreSession launches recovery targets through it.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback(ResultEditCallback(this, 0)))


    /**
     * Tags a path with the root tool type unless it already has one. putIfAbsent keeps a restored
     * or retake tag, and a null or blank path is ignored.
     */
    fun recordToolType(path: String?) {
        val toolType = rootToolType
        if (path != null && !path.isBlank()) {
            imageToolTypes.putIfAbsent(path, toolType)
        }
    }

    /**
     * -103 is not 40117, 40118 or -102, so showErrorToast shows the processing-failure dialog for
     * it.
     */
    fun showGenericError() {
        showErrorToast(-103)
    }

    /**
     * The session page is discarded before the back press is passed to the base class, so the
     * saved RESULT_EDIT page does not outlive the screen.
     */
    fun exitPage() {
        SecondaryEditSessionHelper.discardPage(mainRequestId, Page.RESULT_EDIT)
        super.dispatchBackPress()
    }

    /**
     * Does nothing without a session key. With no saved entity it saves an idle state built from
     * the current screen. Page.valueOf throws IllegalArgumentException if a saved page name is not
     * a Page constant.
     */
    suspend fun restoreSession() {
        if (mainRequestId.isBlank()) {
            return
        }
        val entity = SecondaryEditSessionHelper.getEntity(mainRequestId)
        if (entity == null) {
            applyTaskState()
            return
        }
        // Only RESULT_EDIT and RESULT_REMOVE_OBJECT pages are restored; any other current page
        // leaves the screen as initViews set it up.
        when (Page.valueOf(entity.currentPage)) {
            Page.RESULT_EDIT -> restoreFromEntity(entity)
            // This screen's own saved state is restored first, with the root values set before it
            // so recordToolType tags the origin correctly. The recovery target is then relaunched
            // through resultLauncher. With no target, it stops after restoring.
            Page.RESULT_REMOVE_OBJECT -> {
                rootPage = Page.valueOf(entity.rootPage)
                rootToolType = entity.rootToolType
                val page = Page.RESULT_EDIT
                if (SecondaryEditSessionHelper.containsPage(entity, page)) {
                    val stateJson = SecondaryEditSessionHelper.getPageState(entity, page)
                    val state: ResultEditState = SecondaryEditSessionHelper.gson.fromJson(
                        stateJson, object : TypeToken<ResultEditState>() {}.type
                    )
                    applyResultEditState(state, true)
                }
                val target = SecondaryEditSessionHelper.findRecoveryTarget(this, entity, page) ?: return
                resultLauncher.launch(target.intent)
            }
            else -> {}
        }
    }

    /**
     * The coroutine is launched only when o05v.c(this) is true. Otherwise only the network-error
     * toast is shown and nothing is retried.
     */
    fun retryStartEnhance() {
        if (o05v.c(this)) {
            lifecycleScope.launch(block = ResultEditSuspendLambda(this, 3))
            return
        }
        val string = getString(R.string.toast_network_err)
        CommonUtils.showToast(this, string)
    }

    /**
     * The order matters. First the running guard, then the retry action, then the path and o05v.c
     * checks, each of which ends with an error. Source resolution comes next. Only then are the
     * flags raised and buttons disabled, and the creating state is saved with persistNow so the
     * session holds the task before any request is made. Enhance shows the queueing overlay.
     */
    suspend fun startEnhance() {
        if (enhanceRunning || retakeRunning) {
            return
        }
        o02z.t(null, "hd_start")
        dismissPromptInput()
        retryAction = ::retryStartEnhance
        // An empty top path ends with the -103 dialog; a false o05v.c ends with the -102
        // no-network dialog.
        if (getTopImagePath().isEmpty()) {
            showGenericError()
            return
        }
        if (!o05v.c(this)) {
            showErrorToast(-102)
            return
        }
        // resolveSourcePath has already shown the error when it returns null, so this just stops
        // with no flag raised.
        val sourcePath = resolveSourcePath("result_edit", "result_edit/source") ?: return
        binding.imagesController.clearTrash()
        enhanceRunning = true
        val type = TaskType.RESULT_EDIT_ENHANCE
        taskType = type
        taskPending = false
        updateButtons(false)
        updateInputState()
        // Saved without a prompt argument, so buildResultEditState takes the field's current text.
        applyTaskState(TaskState.creating(type), persistNow = true)
        showQueuePopup()
        startEnhanceRequest(sourcePath)
    }

    /**
     * Follows the same flow as startEnhance. The differences: the prompt travels with the creating
     * state and the retry action, and the applying overlay is shown instead of the queueing one.
     */
    suspend fun startRetake(prompt: String) {
        if (retakeRunning || enhanceRunning) {
            return
        }
        o02z.t(null, "retake_edit_start")
        dismissPromptInput()
        retryAction = RetakeRetryAction(this, prompt, 2)
        if (getTopImagePath().isEmpty()) {
            showGenericError()
            return
        }
        if (!o05v.c(this)) {
            showErrorToast(-102)
            return
        }
        val sourcePath = resolveSourcePath("result_edit", "result_edit/source") ?: return
        binding.imagesController.clearTrash()
        retakeRunning = true
        val type = TaskType.RESULT_EDIT_RETAKE
        taskType = type
        taskPending = false
        updateButtons(false)
        updateInputState()
        applyTaskState(TaskState.creating(type, prompt), prompt, true)
        showLoading()
        startRetakeRequest(sourcePath, prompt)
    }

    /**
     * Removes only ForegroundColorSpan instances, which is how sensitive words are highlighted;
     * the text itself is unchanged.
     */
    fun clearSpans() {
        val text = binding.edtPrompt.text
        if (text != null) {
            val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            for (span in spans) {
                text.removeSpan(span)
            }
        }
    }

    /**
     * Unlike hideKeyboardFromInput, this also refreshes the toolbar row, and it clears focus only
     * when the field has it.
     */
    fun dismissPromptInput() {
        val edtPrompt = binding.edtPrompt
        CommonUtils.hideKeyboardFromView(this, edtPrompt)
        if (binding.edtPrompt.hasFocus()) {
            binding.edtPrompt.clearFocus()
        }
        updateInputState()
        updateToolbarVisibility()
    }

    /**
     * Spans are removed first. setText runs only when there is text, so an already empty field
     * sees no text change.
     */
    fun clearPrompt() {
        clearSpans()
        val text: CharSequence? = binding.edtPrompt.text
        if (text != null && text.length != 0) {
            binding.edtPrompt.setText("")
        }
        updateInputState()
    }

    fun hideLoading() {
        binding.loadingView.hide()
    }

    /** The queue popup is the loading overlay in its queueing state. */
    fun hideQueuePopup() = hideLoading()

    /** Clears the prompt field's focus and refreshes the input state. */
    fun resetPromptFocus() {
        if (binding.edtPrompt.hasFocus()) {
            binding.edtPrompt.clearFocus()
        }
        updateInputState()
    }

    /** A failed enhance result (the result callback's name for handleEnhanceFailure). */
    fun handleFailure(code: Int) = handleEnhanceFailure(code)

    /** The error dialog for [code] (showErrorToast, which shows a dialog for most codes). */
    fun showFailureDialog(code: Int) = showErrorToast(code)

    /** Submits a retake with [prompt] again, after the network check. */
    fun submitFeedback(prompt: String) = retryStartRetake(prompt)

    /** The task the enhance cost dialog confirmed. */
    suspend fun runPendingTask() = startEnhance()

    fun updateTaskState(state: TaskState) = applyTaskState(state)

    /**
     * The path's own tool type wins; without one, rootToolType is used. Any MundoFunc other than
     * the five listed cases gives "AI Filter".
     */
    fun getToolLabel(path: String): String =
        when (MundoFunc.from(imageToolTypes[path] ?: rootToolType)) {
            MundoFunc.AI_PHOTO -> "AI Photo"
            MundoFunc.ENHANCE -> "Enhance"
            MundoFunc.RESTORE -> "Fix Old Photo"
            MundoFunc.RETAKE -> "Retake"
            MundoFunc.REMOVE_OBJECT -> "Remove Object"
            else -> "AI Filter"
        }

    /**
     * Falls back to originPath when the stack has no top image, so the result is empty only if
     * originPath is too.
     */
    fun getTopImagePath(): String = binding.imagesController.topImage ?: originPath

    /**
     * Trimmed and never null: "  hi " gives "hi", and a null editable gives "".
     */
    fun getPromptText(): String = binding.edtPrompt.text?.toString()?.trim().orEmpty()

    /**
     * Clears the task fields and re-enables the buttons before recording the failure, so the
     * screen is usable whatever the code. Unlike handleRetakeFailure, it sets no suppressFailure,
     * so the visible reaction comes from restoreFromEntity's FAILED branch if that saved state is
     * read back.
     */
    fun handleEnhanceFailure(code: Int) {
        // The value returned by resolveErrorCode, not the raw code, is what is compared and saved.
        val errorCode = AvatarUtils.resolveErrorCode(this, code, code)
        taskType = null
        taskPending = false
        enhanceRunning = false
        hideLoading()
        updateButtons(true)
        updateInputState()
        // For 40117 only the failure is recorded; no dialog is shown here.
        if (errorCode == 40117) {
            SecondaryEditSessionHelper.failTaskAsync(errorCode, mainRequestId, null)
            return
        }
        if (errorCode == 40117 && !CommonUtils.isSubscribed()) {
            FeatureGate.navigateToPaywall(this, "")
        }
        SecondaryEditSessionHelper.failTaskAsync(errorCode, mainRequestId, null)
    }

    /**
     * The fields and buttons are reset first, then the failure is recorded, then the UI is chosen
     * by code. 40118 gives the retry dialog. Security codes highlight words and show the
     * sensitive-word tip. Permission codes show the nsfw tip. Anything else gets the error dialog.
     * 40117 returns after recording, before suppressFailure is set.
     */
    fun handleRetakeFailure(code: Int, words: List<String>?) {
        val errorCode = AvatarUtils.resolveErrorCode(this, code, code)
        var wordsJson: String? = null
        taskType = null
        taskPending = false
        retakeRunning = false
        hideLoading()
        updateButtons(true)
        if (errorCode == 40117) {
            updateInputState()
            SecondaryEditSessionHelper.failTaskAsync(errorCode, mainRequestId, null)
            return
        }
        if (errorCode == 40117 && !CommonUtils.isSubscribed()) {
            FeatureGate.navigateToPaywall(this, "")
        }
        // Set before the failure is saved, so that restoreFromEntity skips its own dialog once
        // when it reads that FAILED state, and only this method's UI appears.
        suppressFailure = true
        if (errorCode == 40106) {
            // Unique, trimmed sensitive words are stored with the failure
            val trimmed = (words ?: emptyList()).map { it.trim() }
            val nonBlank = trimmed.filter { !it.isBlank() }
            // LinkedHashSet drops repeats but keeps first-seen order: [" cat", "cat ", "", "dog"]
            // becomes ["cat", "dog"]. If nothing is left, wordsJson stays null.
            val distinct = LinkedHashSet(nonBlank).toList()
            if (distinct.isNotEmpty()) {
                wordsJson = SecondaryEditSessionHelper.gson.toJson(distinct)
            }
        }
        SecondaryEditSessionHelper.failTaskAsync(errorCode, mainRequestId, wordsJson)
        if (errorCode == 40118) {
            updateInputState()
            showRetryDialog()
            return
        }
        if (isSecurityError(errorCode)) {
            // Receives the raw word list, not the deduplicated one; highlightSensitiveWords skips
            // blank entries itself.
            highlightSensitiveWords(words)
            hideKeyboardFromInput()
            showFailureTip(R.string.msg_fail_sensitive_word)
            return
        }
        if (isPermissionError(errorCode)) {
            updateInputState()
            showFailureTip(R.string.mine_nsfw_faild)
            return
        }
        updateInputState()
        showErrorToast(errorCode)
    }

    /**
     * A finished retake: the first result, downloaded where possible, goes on top of the image stack
     * with its request id and remote url, and the prompt that made it is kept for that image.
     */
    suspend fun loadTaskResultBitmap(requestId: String?, urls: List<String>, prompt: String) {
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one url; any further urls are ignored.
        val url = urls.first()
        val path = com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionManager.resolveResultUrl(url)
        // Both maps are keyed by the resolved path, the same value pushed onto the stack, so
        // labels and restored prompts find this image.
        retakePrompts[path] = prompt
        imageToolTypes[path] = MundoFunc.RETAKE.value
        binding.imagesController.pushImage(path, requestId, url)
        // Saved after the push, so the stored stack already contains the new image; the state
        // saved is the default idle one.
        applyTaskState()
    }

    /**
     * True when the stack holds more than the initial image. This gates the use-this button, undo
     * and the save popup on back.
     */
    fun hasMultipleImages(): Boolean = binding.imagesController.images.size > 1

    /**
     * Rebuilds the field's text with a coloured span on every literal occurrence of each non-blank
     * word. With blank text or no words, it only refreshes the input state.
     */
    fun highlightSensitiveWords(words: List<String>?) {
        val text = binding.edtPrompt.text?.toString() ?: ""
        if (!text.isBlank()) {
            if (words != null && !words.isEmpty()) {
                val highlightColor = ContextCompat.getColor(this, R.color.common_error)
                val spannable = SpannableStringBuilder(text)
                val matches = words.filter { !it.isBlank() }
                for (word in matches) {
                    // Pattern.quote makes regex characters literal, so a word like "a+b" matches
                    // only that exact text.
                    val quoted = Pattern.quote(word)
                    for (result in Regex(quoted).findAll(text)) {
                        // IntRange.last is inclusive while setSpan's end is exclusive. For
                        // example, "cat" in "a cat" matches 2..4 and gets the span 2 to 5.
                        // Overlapping words get separate spans.
                        spannable.setSpan(ForegroundColorSpan(highlightColor), result.range.first, result.range.last + 1, 33)
                    }
                }
                suppressTextChange = true
                try {
                    binding.edtPrompt.setText(spannable)
                    // Puts the cursor at the end of the replaced text.
                    binding.edtPrompt.setSelection(spannable.length)
                } finally {
                    suppressTextChange = false
                }
                updateInputState()
                return
            }
        }
        updateInputState()
    }

    /**
     * Returns null only after showing the generic error. A non-null result from localImagePath is
     * used as is. Otherwise the top path itself is returned if PathUtils.isValidPath accepts it.
     */
    suspend fun resolveSourcePath(folder: String, subFolder: String): String? {
        var path: String? = getTopImagePath()
        if (path.isNullOrBlank()) {
            showGenericError()
            return null
        }
        val uploaded: String? = localImagePath(this, lifecycleScope, path, folder, subFolder)
        if (uploaded == null) {
            // Fall back to the local file when it can still be used
            if (!PathUtils.isValidPath(path)) {
                path = null
            }
            if (path == null) {
                showGenericError()
                return null
            }
            return path
        }
        return uploaded
    }

    /**
     * Recomputes every prompt-related view from scratch, so it can run after any change. The clear
     * icon follows the raw length, but apply needs a non-blank trimmed prompt, so "   " shows the
     * clear icon with apply disabled. The counter turns to the error colour at 500 characters or
     * more, as in "500/500".
     */
    fun updateInputState() {
        val focused = binding.edtPrompt.hasFocus()
        val textStr = binding.edtPrompt.text?.toString() ?: ""
        val len = textStr.length
        val hasText = textStr.length > 0
        binding.edtPrompt.gravity = Gravity.TOP or Gravity.START
        binding.promptInputContainer.isActivated = focused
        binding.tvCounter.text = "$len/$MAX_PROMPT_LENGTH"
        binding.tvCounter.setTextColor(
            ContextCompat.getColor(this, if (len >= MAX_PROMPT_LENGTH) R.color.common_error else R.color.input_counter_text)
        )
        binding.ivClear.visibility = if (!hasText) View.GONE else View.VISIBLE
        CommonUtils.setEnabledWithAlpha(
            binding.ivApply,
            getPromptText().length > 0 && interactionsEnabled && !enhanceRunning && !retakeRunning
        )
        updateConfirmButton(interactionsEnabled)
    }

    /**
     * Returns every task field to idle and refreshes the buttons and input. The failure fields
     * lastError and suppressFailure are left as they are.
     */
    fun resetTaskState() {
        taskType = null
        taskPending = false
        enhanceRunning = false
        retakeRunning = false
        hideLoading()
        updateButtons(interactionsEnabled)
        updateInputState()
        updateConfirmButton(interactionsEnabled)
    }

    /**
     * Needs both a task type and a non-blank request id, and otherwise returns silently. The
     * resume action runs only when o05v.c(this) is true; otherwise the network-error toast is
     * shown.
     */
    fun resumeTask(state: TaskState) {
        val id = state.requestId ?: ""
        val type = state.type
        if (type == null || id.isBlank()) {
            return
        }
        val resumeAction = TaskResumeAction(type, this, id, state, 2)
        if (o05v.c(this)) {
            resumeAction.invoke()
            return
        }
        val string = getString(R.string.toast_network_err)
        CommonUtils.showToast(this, string)
    }

    fun retryStartRetake(prompt: String) {
        if (o05v.c(this)) {
            lifecycleScope.launch(block = ResultEditRetakeCoroutine(this, prompt, null, 1))
            return
        }
        val string = getString(R.string.toast_network_err)
        CommonUtils.showToast(this, string)
    }

    /**
     * The id callback is passed on only when the bean carries a request id; a null bean or id
     * calls nothing. The finish callback gets the bean and code as given.
     */
    fun startEnhanceRequest(sourcePath: String) {
        o02z.v("enhance_start")
        enhanceViewModel.startEnhance(
            sourcePath,
            "1",
            dataInitialized = { bean -> bean?.request_id?.let { id -> ResultEditClickListener(this, 4).invoke(id) } },
            aiEnhanceBasePhotoStyleTask = { bean, code -> ResultEditCallback2(this, 1).invoke(bean, code) }
        )
    }

    /**
     * The prompt is captured in both callbacks, so the handlers see the prompt the request was
     * made with even if the field changes meanwhile.
     */
    fun startRetakeRequest(sourcePath: String, prompt: String) {
        o02z.v("retake_start")
        retakeViewModel.startRetake(sourcePath, prompt, { id -> TaskCallback(15, this, prompt)(id) }, { bean, code, words -> TaskResultHandler(1, this, prompt)(bean, code, words) })
    }

    @JvmOverloads
    fun applyTaskState(state: TaskState = TaskState.idle(), prompt: String? = null, persistNow: Boolean = false) {
        val editState = buildResultEditState(prompt)
        val taskState = if (state.isCreating) {
            state
        } else {
            state.copy(requestId = state.requestId ?: requestId)
        }
        if (persistNow) {
            SecondaryEditSessionHelper.saveStateNow(mainRequestId, Page.RESULT_EDIT, rootPage, rootToolType, editState, taskState)
            return
        }
        SecondaryEditSessionHelper.saveState(mainRequestId, Page.RESULT_EDIT, rootPage, rootToolType, editState, taskState)
    }

    fun showLoading() {
        binding.loadingView.showApplying()
    }

    fun showRetryDialog() {
        // The overlay is hidden before the dialog, so it does not stay over it.
        hideLoading()
        o02z.B(this, { ResultEditAction(this, 7).invoke(); Unit }, { ResultEditAction(this, 8).invoke(); Unit })
    }

    fun showFailureTip(messageRes: Int) {
        hideLoading()
        DialogManager.showTipDialog(this, messageRes) { ResultEditAction(this, 4).invoke() }
    }

    /**
     * o02z.t fires only when the overlay is not already queueing and the task is an enhance;
     * showQueueing(true) runs every time.
     */
    fun showQueuePopup() {
        if (!binding.loadingView.isQueueing() && taskType == TaskType.RESULT_EDIT_ENHANCE) {
            o02z.t(null, "hd_queue_popup_show")
        }
        binding.loadingView.showQueueing(true)
    }

    /**
     * Shows a dialog for most codes. 40117 only records the failure in the session, and 40118
     * shows the retry dialog. Every other code hides the overlay and shows a dialog:
     * hint_no_network for -102, msg_fail_processing otherwise.
     */
    fun showErrorToast(code: Int) {
        if (code == 40117) {
            SecondaryEditSessionHelper.failTaskAsync(code, mainRequestId, null)
            return
        }
        if (code == 40118) {
            showRetryDialog()
            return
        }
        hideLoading()
        // The same flag object is passed to both dialog actions, so a change made through one is
        // seen by the other.
        val retryPending = Ref.BooleanRef()
        retryPending.element = true
        ErrorDialogHelper.showDialog(
            this,
            if (code == -102) R.string.hint_no_network else R.string.msg_fail_processing,
            ErrorDialogAction(this, retryPending),
            ErrorDialogAction(retryPending, this)
        )
    }

    /**
     * finishRequested is set before the lifecycle check, so the next restoreFromEntity keeps the
     * prompt field even if the activity is already finishing. The paywall opens only for
     * non-subscribers, and the saved task state is cleared only while the activity is alive.
     */
    fun showPaywall() {
        hideLoading()
        finishRequested = true
        if (!isFinishing && !isDestroyed) {
            if (!CommonUtils.isSubscribed()) {
                FeatureGate.navigateToPaywall(this, "")
            }
            SecondaryEditSessionHelper.clearTaskState(mainRequestId)
        }
    }

    /**
     * Applies interactionsEnabled to every input in one place. Undo is recomputed because it also
     * depends on this flag.
     */
    fun updateControlsEnabled() {
        CommonUtils.setEnabledWithAlpha(binding.toolbar.startIcon, interactionsEnabled)
        binding.imagesController.setInteractionsEnabled(interactionsEnabled)
        CommonUtils.setEnabledWithAlpha(binding.promptInputContainer, interactionsEnabled)
        binding.edtPrompt.isEnabled = interactionsEnabled
        CommonUtils.setEnabledWithAlpha(binding.ivClear, interactionsEnabled)
        updateUndoButton()
    }

    /**
     * The enhance and remove actions stay disabled while any task runs, whatever enabled says.
     */
    fun updateButtons(enabled: Boolean) {
        val actionsEnabled = enabled && !enhanceRunning && !retakeRunning
        CommonUtils.setEnabledWithAlpha(binding.actionEnhance, actionsEnabled)
        CommonUtils.setEnabledWithAlpha(binding.actionRemove, actionsEnabled)
        updateToolbarVisibility()
    }

    /**
     * When the result is hidden, the use-this button is cut off at once, cancelling any running
     * fade, instead of going through updateConfirmButton.
     */
    fun updateToolbarVisibility() {
        binding.actionsRow.visibility = if (resultHidden) View.GONE else View.VISIBLE
        binding.resultImageView.setCompareForceHidden(resultHidden)
        binding.resultImageView.setFeedbackForceHidden(resultHidden)
        if (resultHidden) {
            binding.resultImageView.setUndoVisible(false)
        } else {
            updateUndoButton()
        }
        if (!resultHidden) {
            updateConfirmButton(interactionsEnabled)
            return
        }
        binding.tvUseThis.animate().cancel()
        binding.tvUseThis.visibility = View.GONE
    }

    /**
     * Chooses a retry by phase: with a server request id the task gets one TaskRetryAction,
     * without one it is started again. Task types other than the two result-edit ones leave no
     * retry.
     */
    fun setRetryAction(state: TaskState) {
        val action: (() -> Any?)? = when (state.type) {
            TaskType.RESULT_EDIT_ENHANCE -> {
                val id = state.requestId
                if (id != null && !id.isBlank()) TaskRetryAction(this, state, 0) else ::retryStartEnhance
            }
            TaskType.RESULT_EDIT_RETAKE -> {
                val id = state.requestId
                if (id != null && !id.isBlank()) TaskRetryAction(this, state, 2) else TaskRetryAction(this, state, 1)
            }
            else -> null
        }
        retryAction = action
    }

    /**
     * Undo is shown only with interactions enabled and more than one image in the stack. o02z.t is
     * called only when it changes from hidden to shown, which undoBtnShown tracks.
     */
    fun updateUndoButton() {
        val shouldShow = if (interactionsEnabled) binding.imagesController.images.size > 1 else false
        if (shouldShow && !undoBtnShown) {
            o02z.t(null, "edit_undo_btn_show")
        }
        undoBtnShown = shouldShow
        binding.resultImageView.setUndoVisible(shouldShow)
    }

    /**
     * Looks up each view in turn. id always holds the one being looked up, so on a miss the
     * labelled break leaves the do-while(false) and the exception names that view. bottomPanel,
     * promptBottomInfo and promptRow are checked but not passed to the binding.
     */
    override fun createBinding(): ActivityResultEditBinding {
        val view = layoutInflater.inflate(R.layout.activity_result_edit, null, false)
        var id = R.id.actionEnhance
        missingId@ do {
            id = R.id.actionEnhance
            val actionEnhance = ViewBindings.findChildViewById<SmallActionButtonView>(view, id) ?: break@missingId
            id = R.id.actionRemove
            val actionRemove = ViewBindings.findChildViewById<SmallActionButtonView>(view, id) ?: break@missingId
            id = R.id.actionsRow
            val actionsRow = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.bottomPanel
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@missingId
            id = R.id.edtPrompt
            val edtPrompt = ViewBindings.findChildViewById<EditText>(view, id) ?: break@missingId
            id = R.id.imagesController
            val imagesController = ViewBindings.findChildViewById<ImageStackControllerView>(view, id) ?: break@missingId
            id = R.id.ivApply
            val ivApply = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@missingId
            id = R.id.ivClear
            val ivClear = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@missingId
            id = R.id.loadingView
            val loadingView = ViewBindings.findChildViewById<TaskLoadingOverlayView>(view, id) ?: break@missingId
            id = R.id.promptBottomInfo
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.promptInputContainer
            val promptInputContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@missingId
            id = R.id.promptRow
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@missingId
            id = R.id.resultImageView
            val resultImageView = ViewBindings.findChildViewById<ResultImageView>(view, id) ?: break@missingId
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<CommonToolbar>(view, id) ?: break@missingId
            id = R.id.tvCounter
            val tvCounter = ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            id = R.id.tvUseThis
            val tvUseThis = ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            return ActivityResultEditBinding(
                view as ConstraintLayout, actionEnhance, actionRemove, actionsRow, edtPrompt, imagesController,
                ivApply, ivClear, loadingView, promptInputContainer, resultImageView, toolbar, tvCounter, tvUseThis
            )
        } while (false)
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Shown when the stack has more than one image and enabled is true; o02z.t fires only on the
     * change from hidden to shown. The button rises 16dp while fading in over 220 ms and sinks
     * back while fading out.
     */
    fun updateConfirmButton(enabled: Boolean) {
        val shouldShow = hasMultipleImages() && enabled
        if (shouldShow && !confirmBtnShown) {
            o02z.t(null, "edit_confirm_btn_show")
        }
        confirmBtnShown = shouldShow
        if (resultHidden) {
            binding.tvUseThis.animate().cancel()
            binding.tvUseThis.visibility = View.GONE
            return
        }
        CommonUtils.setEnabledWithAlpha(binding.tvUseThis, shouldShow)
        val tv: View = binding.tvUseThis
        // Rounded to whole pixels: at density 2.75, 16 × 2.75 gives 44.0.
        val offset = (16 * resources.displayMetrics.density).roundToInt().toFloat()
        tv.animate().cancel()
        if (shouldShow) {
            if (tv.visibility != View.VISIBLE) {
                tv.alpha = 0f
                tv.translationY = offset
                tv.visibility = View.VISIBLE
            }
            // Any earlier animation was cancelled above, so a fade-in from a half-faded state
            // continues from the current alpha and offset.
            tv.animate().alpha(1f).translationY(0f).setDuration(220L).start()
            return
        }
        if (tv.visibility == View.VISIBLE) {
            // GONE is set only when the fade-out ends; if that animation is cancelled later, the
            // view stays VISIBLE at its current alpha.
            tv.animate().alpha(0f).translationY(offset).setDuration(220L).withEndAction { tv.visibility = View.GONE }.start()
            return
        }
        // Already hidden, so reset to the start pose; the next fade-in then begins from below and
        // transparent.
        tv.alpha = 0f
        tv.translationY = offset
    }

    /**
     * With a task running, leaving saves where the task stands and opens MainActivity instead of
     * going back. With none, it asks to save if there are new images and otherwise abandons the
     * session page.
     */
    override fun dispatchBackPress() {
        if (!interactionsEnabled) {
            return
        }
        // Back is ignored while an enhance is still being created (taskType set, no request id
        // yet). It is also ignored while an accepted task with an id sits in the queueing overlay.
        if (enhanceRunning) {
            if (taskType == TaskType.RESULT_EDIT_ENHANCE) {
                if ((requestId ?: "").isBlank()) {
                    return
                }
            }
            if (taskType == null) {
                if (!(requestId ?: "").isBlank() && binding.loadingView.isQueueing()) {
                    return
                }
            }
        }
        if (!enhanceRunning && !retakeRunning) {
            // With more than the origin image, the save-confirm popup anchored on the toolbar's
            // start icon decides. Otherwise the page is abandoned first, then the base back press
            // runs.
            if (hasMultipleImages()) {
                DialogManager.showSaveConfirmPopup(this, binding.toolbar.startIcon) { ResultEditAction(this, 9).invoke() }
                return
            }
            SecondaryEditSessionHelper.abandonFromBlocking(mainRequestId, Page.RESULT_EDIT)
            super.dispatchBackPress()
            return
        }
        o02z.t(null, "task_loading_back")
        if (enhanceRunning) {
            o02z.t(null, "hd_loading_back")
        } else if (retakeRunning) {
            o02z.t(null, "retake_loading_back")
        }
        // taskType is null once a server id exists, so the running flags supply the type in that
        // case.
        var currentTask = taskType
        if (currentTask == null) {
            currentTask = if (enhanceRunning) {
                TaskType.RESULT_EDIT_ENHANCE
            } else if (retakeRunning) {
                TaskType.RESULT_EDIT_RETAKE
            } else {
                null
            }
        }
        val resumeState: TaskState? = if (currentTask == null) {
            null
        } else {
            // A blank prompt is saved as null.
            var prompt: String? = getPromptText()
            if (prompt.isNullOrBlank()) {
                prompt = null
            }
            val reqId = requestId ?: ""
            // An accepted task of one of the listed types is saved as queueing or applying,
            // following the overlay. Any other type, RESULT_EDIT_RETAKE included, is saved as
            // applying. Without an id it is saved as creating. A retake with id "r1" and prompt
            // "sky" saves applying(RESULT_EDIT_RETAKE, "r1", "sky").
            if (taskType == null && !reqId.isBlank()) {
                when (currentTask) {
                    TaskType.ENHANCE_REGENERATE, TaskType.RESTORE_REGENERATE,
                    TaskType.RESTORE_ENHANCE, TaskType.RESULT_EDIT_ENHANCE,
                    TaskType.RETOUCH_ENHANCE, TaskType.REMOVE_OBJECT_CREATE ->
                        if (binding.loadingView.isQueueing()) {
                            TaskState.queueing(currentTask, reqId, prompt)
                        } else {
                            TaskState.applying(currentTask, reqId, prompt)
                        }
                    else -> TaskState.applying(currentTask, reqId, prompt)
                }
            } else {
                TaskState.creating(currentTask, prompt)
            }
        }
        // Saved without persistNow. MainActivity then opens with
        // extra_return_to_main_activity_only, and this activity finishes.
        applyTaskState(resumeState ?: TaskState.idle())
        startActivity(Intent(this, MainActivity::class.java).putExtra("extra_return_to_main_activity_only", true))
        finish()
    }

    /**
     * Reads the intent first, because the listeners, the initial stack and the session observer
     * all use the values set here.
     */
    override fun initViews() {
        o02z.t(null, "edit_detail_page_show")
        originPath = intent.getStringExtra("extra_origin_path") ?: ""
        requestId = intent.getStringExtra("extra_request_id")
        mainRequestId = intent.getStringExtra("extra_main_request_id") ?: ""
        selectedIndex = intent.getIntExtra("extra_selected_index", 0)
        val rootPageName = intent.getStringExtra("extra_root_page")
        if (rootPageName != null) {
            // runCatching keeps the default rootPage when the name is not a Page constant.
            val page = runCatching { Page.valueOf(rootPageName) }.getOrNull()
            if (page != null) {
                rootPage = page
            }
        }
        // Int.MIN_VALUE marks a missing extra, in which case the default rootToolType stays.
        val toolType = intent.getIntExtra("extra_root_tool_type", Int.MIN_VALUE)
        if (toolType != Int.MIN_VALUE) {
            rootToolType = toolType
        }
        // Without an explicit main id, the session is keyed by this result's request id. If both
        // are blank the key is empty, and restoreSession then does nothing.
        if (mainRequestId.isBlank()) {
            mainRequestId = requestId ?: ""
        }
        recordToolType(originPath)
        CommonUtils.setOnClickAction(binding.toolbar.startIcon, ResultEditClickListener(this, 0))
        binding.loadingView.setOnBackClickListener(ResultEditListener(this, 3))
        binding.loadingView.setOnCancelClickListener(ResultEditListener(this, 4))
        val root = binding.root
        CommonUtils.setOnClickAction(root, ResultEditClickListener(this, 9))
        binding.resultImageView.setOriginImage(originPath)
        // The editor opens on the photo it edits: its origin layer is what shows until a result loads.
        binding.resultImageView.showOrigin(true)
        binding.resultImageView.setUndoImageResource(R.drawable.ic_reset_result_edit)
        binding.resultImageView.setUndoVisible(false)
        binding.resultImageView.setOnResultClickListener(ResultEditAction(this, 0))
        binding.resultImageView.setOnUndoClickListener(ResultEditListener(this, 0))
        // The stack starts with the origin photo and its request id, while the controller view
        // itself stays hidden.
        binding.imagesController.setInitialImage(originPath, requestId, null)
        binding.imagesController.visibility = View.GONE
        binding.imagesController.setRedoVisible(false)
        binding.imagesController.setOnTopImageChangedListener { ResultEditCallback(this, 1).invoke(it) }
        binding.resultImageView.setOnLikeClickListener(ResultEditListener(this, 1))
        binding.resultImageView.setOnReportClickListener(ResultEditAction(this, 1))
        binding.resultImageView.setOnDislikeClickListener(ResultEditListener(this, 2))
        CommonUtils.setOnClickAction(binding.actionEnhance, ResultEditClickListener(this, 2))
        CommonUtils.setOnClickAction(binding.actionRemove, ResultEditClickListener(this, 3))
        CommonUtils.setOnClickAction(binding.ivClear, ResultEditClickListener(this, 5))
        CommonUtils.setOnClickAction(binding.promptInputContainer, ResultEditClickListener(this, 6))
        CommonUtils.setOnClickAction(binding.ivApply, ResultEditClickListener(this, 7))
        CommonUtils.setOnClickAction(binding.tvUseThis, ResultEditClickListener(this, 8))
        binding.edtPrompt.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.edtPrompt.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.edtPrompt.setOnFocusChangeListener(FocusChangeHandler(2, this))
        binding.edtPrompt.addTextChangedListener(MultiScreenTextWatcher(2, this))
        binding.edtPrompt.setOnEditorActionListener(SearchEditorActionListener(this, 1))
        updateButtons(true)
        updateInputState()
        updateUndoButton()
        updateConfirmButton(true)
        // Removed again in onDestroy.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        lifecycleScope.launch(block = ResultEditSuspendLambda(this, 2))
        // Any earlier observer job is cancelled before the new one is stored.
        pendingJob?.cancel()
        pendingJob = SecondaryEditSessionHelper.observeSession(lifecycleScope, mainRequestId, SessionObserverTask(this, null, 3))
    }

    /**
     * Cancels the session observer and both view models' jobs. removeOnGlobalLayoutListener is
     * called only on a live ViewTreeObserver, since calling it on a dead one throws
     * IllegalStateException.
     */
    override fun onDestroy() {
        hideLoading()
        pendingJob?.cancel()
        pendingJob = null
        enhanceViewModel.cancelJobs()
        retakeViewModel.cancelJobs()
        if (binding.root.viewTreeObserver.isAlive) {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
        super.onDestroy()
    }

    /**
     * The origin photo never shows feedback controls. Any other path, null included, shows its
     * stored state or FeedbackState.NONE.
     */
    fun updateFeedbackState(path: String?) {
        if (path == originPath) {
            binding.resultImageView.setFeedbackVisible(false)
            return
        }
        binding.resultImageView.setFeedbackVisible(true)
        val resultImageView = binding.resultImageView
        val state = feedbackStates[path]
        resultImageView.setFeedbackState(state ?: FeedbackState.NONE)
    }

    /**
     * Rebuilds the screen from a saved entity in a fixed order: root values, then the image stack
     * and possibly the prompt, then the prompt of a running retake, then a pending clear, and last
     * the task UI by type and status. Gson and Page.valueOf throw on malformed JSON or an unknown
     * page name.
     */
    fun restoreFromEntity(entity: SecondaryEditSessionEntity) {
        rootPage = Page.valueOf(entity.rootPage)
        rootToolType = entity.rootToolType
        val pageStateJson = entity.pageStateJson
        val gson = SecondaryEditSessionHelper.gson
        val editState: ResultEditState = gson.fromJson(pageStateJson, object : TypeToken<ResultEditState>() {}.type)
        val taskState = SecondaryEditSessionHelper.getTaskState(entity)
        val retakeType = TaskType.RESULT_EDIT_RETAKE
        // True for a running retake that this activity itself started, by flag or by taskType.
        val retakeInProgress = taskState.type == retakeType && taskState.status == TaskStatus.RUNNING &&
            (retakeRunning || taskType == retakeType)
        val retakeFailed = taskState.type == retakeType && taskState.status == TaskStatus.FAILED
        val skipInput = finishRequested
        val clearPending = taskState.status == TaskStatus.IDLE && (pendingClear || retakeRunning)
        // The stack is always restored, but the prompt is left alone in four cases. These are a
        // pending clear, a retake running here, a saved retake failure and the one pass after
        // showPaywall. That way the user's text and any highlights are not overwritten.
        applyResultEditState(editState, !clearPending && !retakeInProgress && !retakeFailed && !skipInput)
        if (skipInput) {
            finishRequested = false
        }
        val retakeRunningInSession = taskState.type == retakeType && taskState.status == TaskStatus.RUNNING
        val prompt = taskState.prompt ?: ""
        // A retake running in the session, started here or not, puts its prompt back in the field
        // when it differs, replacing any highlights.
        if (retakeRunningInSession) {
            val text = binding.edtPrompt.text
            if (text?.toString() != prompt) {
                clearSpans()
                binding.edtPrompt.setText(prompt)
                binding.edtPrompt.setSelection(prompt.length)
                updateInputState()
            }
        }
        if (clearPending) {
            pendingClear = false
            clearPrompt()
        }
        // For a task the helper reports as handled, the task UI is reset and nothing else is
        // shown.
        if (SecondaryEditSessionHelper.isTaskHandled(entity)) {
            resetTaskState()
            return
        }
        when (taskState.type) {
            TaskType.RESULT_EDIT_ENHANCE -> when (taskState.status) {
                TaskStatus.RUNNING -> {
                    lastError = null
                    val id = taskState.requestId ?: ""
                    // Creating has no id yet, so taskType is kept and requestId cleared. Applying
                    // needs an id. Queueing keeps the id only if it is not blank. Any other
                    // running phase resets.
                    if (taskState.isCreating) {
                        taskType = TaskType.RESULT_EDIT_ENHANCE
                        requestId = null
                        enhanceRunning = true
                        retakeRunning = false
                        updateButtons(false)
                        updateInputState()
                        showQueuePopup()
                        return
                    }
                    if (taskState.isApplying && !id.isBlank()) {
                        taskType = null
                        requestId = id
                        enhanceRunning = true
                        retakeRunning = false
                        updateButtons(false)
                        updateInputState()
                        showLoading()
                        return
                    }
                    if (taskState.isQueueing) {
                        taskType = null
                        requestId = if (!id.isBlank()) id else null
                        enhanceRunning = true
                        retakeRunning = false
                        updateButtons(false)
                        updateInputState()
                        showQueuePopup()
                        return
                    }
                    resetTaskState()
                }
                TaskStatus.FAILED -> {
                    // A key equal to lastError means this failure was already shown. The
                    // suppressFailure skip comes after lastError is updated, so a skipped failure
                    // is not shown later either.
                    val failureKey = SecondaryEditSessionHelper.failureKey(taskState)
                    if (lastError == failureKey) {
                        return
                    }
                    lastError = failureKey
                    if (suppressFailure) {
                        suppressFailure = false
                        return
                    }
                    taskType = null
                    taskPending = false
                    enhanceRunning = false
                    retakeRunning = false
                    hideLoading()
                    updateButtons(interactionsEnabled)
                    updateInputState()
                    updateConfirmButton(interactionsEnabled)
                    // For enhance, 40117 and 40118 are checked before the security and permission
                    // codes. Both of those code sets end with the nsfw tip. Only other codes set a
                    // retry action and show the error dialog.
                    if (taskState.statusCode == 40117) {
                        showPaywall()
                        return
                    }
                    if (taskState.statusCode == 40118) {
                        showRetryDialog()
                        return
                    }
                    val statusCode = taskState.statusCode
                    if (!isSecurityError(statusCode) && !isPermissionError(statusCode)) {
                        setRetryAction(taskState)
                        showErrorToast(taskState.statusCode)
                        return
                    }
                    showFailureTip(R.string.mine_nsfw_faild)
                }
                TaskStatus.IDLE -> {
                    lastError = null
                    resetTaskState()
                }
            }
            TaskType.RESULT_EDIT_RETAKE -> when (taskState.status) {
                TaskStatus.RUNNING -> {
                    lastError = null
                    val id = taskState.requestId ?: ""
                    // A running retake in none of the creating, queueing or applying phases
                    // resets. Otherwise, an id means accepted (taskType null, requestId set), and
                    // no id means still creating; the applying overlay shows either way.
                    if (!taskState.isApplying && !taskState.isQueueing && !taskState.isCreating) {
                        resetTaskState()
                        return
                    }
                    taskType = if (!id.isBlank()) null else retakeType
                    requestId = if (!id.isBlank()) id else null
                    retakeRunning = true
                    enhanceRunning = false
                    updateButtons(false)
                    updateInputState()
                    showLoading()
                }
                TaskStatus.FAILED -> {
                    val failureKey = SecondaryEditSessionHelper.failureKey(taskState)
                    if (lastError == failureKey) {
                        return
                    }
                    lastError = failureKey
                    if (suppressFailure) {
                        suppressFailure = false
                        return
                    }
                    taskType = null
                    taskPending = false
                    enhanceRunning = false
                    retakeRunning = false
                    hideLoading()
                    updateButtons(interactionsEnabled)
                    updateInputState()
                    updateConfirmButton(interactionsEnabled)
                    // For retake the security codes come first. The saved words are parsed from
                    // extraJson, and malformed or blank JSON gives an empty list, so the tip still
                    // shows with nothing highlighted. For example, extraJson ["cat"] highlights
                    // each "cat" in the prompt.
                    if (isSecurityError(taskState.statusCode)) {
                        val extraJson = taskState.extraJson
                        var words: List<String> = emptyList()
                        if (extraJson != null && !extraJson.isBlank()) {
                            val parsed = runCatching {
                                gson.fromJson<List<String>>(extraJson, object : TypeToken<List<String>>() {}.type)
                            }.getOrNull()
                            if (parsed != null) {
                                words = parsed
                            }
                        }
                        highlightSensitiveWords(words)
                        hideKeyboardFromInput()
                        showFailureTip(R.string.msg_fail_sensitive_word)
                        return
                    }
                    if (isPermissionError(taskState.statusCode)) {
                        showFailureTip(R.string.mine_nsfw_faild)
                        return
                    }
                    if (taskState.statusCode == 40117) {
                        showPaywall()
                        return
                    }
                    if (taskState.statusCode == 40118) {
                        showRetryDialog()
                        return
                    }
                    setRetryAction(taskState)
                    showErrorToast(taskState.statusCode)
                }
                TaskStatus.IDLE -> {
                    lastError = null
                    resetTaskState()
                }
            }
            else -> {
                // Any other task type, or none, resets the task UI.
                lastError = null
                resetTaskState()
            }
        }
    }

    /**
     * Clears focus unconditionally, unlike resetPromptFocus and dismissPromptInput, and leaves the
     * toolbar row alone.
     */
    fun hideKeyboardFromInput() {
        val edtPrompt = binding.edtPrompt
        CommonUtils.hideKeyboardFromView(this, edtPrompt)
        binding.edtPrompt.clearFocus()
        binding.edtPrompt.gravity = Gravity.TOP or Gravity.START
        updateInputState()
    }

    /**
     * Replaces both maps wholesale, then tags the origin through recordToolType, so rootToolType
     * must be set first; both callers do so. The prompt follows the tool of the first saved stack
     * entry. It is empty for ENHANCE and REMOVE_OBJECT, and for RETAKE it is the image's own
     * prompt or else the saved prompt. For anything else, or an empty stack, it is the saved
     * prompt.
     */
    fun applyResultEditState(state: ResultEditState, updateInput: Boolean) {
        requestId = state.currentRequestId
        selectedIndex = state.selectedIndex
        imageToolTypes.clear()
        imageToolTypes.putAll(state.imageToolTypes)
        retakePrompts.clear()
        retakePrompts.putAll(state.retakePrompts ?: emptyMap())
        recordToolType(originPath)
        binding.imagesController.restoreState(state.stackState)
        val entry = state.stackState.images.firstOrNull()
        val currentPath = entry?.path
        val toolType = if (currentPath != null) state.imageToolTypes[currentPath] else null
        val func = if (toolType != null) MundoFunc.from(toolType) else null
        val prompt = when (func) {
            MundoFunc.ENHANCE -> ""
            MundoFunc.RETAKE -> state.retakePrompts?.get(currentPath) ?: state.prompt
            MundoFunc.REMOVE_OBJECT -> ""
            else -> state.prompt
        }
        if (updateInput) {
            val text = binding.edtPrompt.text
            // setText runs only when the text differs, avoiding a needless text change.
            if (text?.toString() != prompt) {
                binding.edtPrompt.setText(prompt)
            }
        }
    }

    /**
     * A null prompt takes the field's raw, untrimmed text. toMap copies both maps, so later edits
     * to the live maps do not change the returned state.
     */
    fun buildResultEditState(prompt: String?): ResultEditState {
        val text = prompt ?: (binding.edtPrompt.text?.toString() ?: "")
        val stackState = binding.imagesController.saveState()
        return ResultEditState(
            mainRequestId, originPath, requestId, selectedIndex, text, stackState,
            imageToolTypes.toMap(), retakePrompts.toMap()
        )
    }
}
