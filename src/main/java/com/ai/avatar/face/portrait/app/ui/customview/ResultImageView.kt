/*
 * Shows a generated result image in a card, over one or two original photos, with loading and
 * failed layers, a press-and-hold compare button, like and dislike buttons, an undo icon and a
 * report label. Every layer change goes through applyViewState, which sets the four layers from a
 * LayerVisibilityState and then recomputes the corner radius, report, feedback, compare, enabled
 * and clickable state from the current view visibilities and flags. Result loads run setImageUrl
 * then loadImage with Glide; each is tagged with a new requestId, and sourceRequest keeps the last
 * one so a tap on the failed image can replay it. Setting the originals fills hasImage and
 * aspectRatio, and size changes post a single updateImageSize, which gives the card, the origin
 * container and the result one shared size chosen by fitStrategy.
 */
package com.ai.avatar.face.portrait.app.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.ai.avatar.face.portrait.app.R
import app.databinding.ResultImageBinding
import app.media.view.FeedbackState
import app.media.view.FitStrategy
import app.media.view.ImageLoadListener
import app.media.view.LayerVisibilityState
import app.media.view.ResultLoadAction
import app.resources.StyleableAttrs
import com.ai.avatar.face.portrait.app.utils.setOnClickAction
import com.bumptech.glide.Glide
import com.bumptech.glide.o06f
import kotlin.math.roundToInt

open class ResultImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, 0) {

    /**
     * The root of this binding is a CardView, cast as such in init and given a radius by
     * setRadius.
     */
    @JvmField val binding: ResultImageBinding
    /**
     * Picks the like and dislike icons, and only NONE lets updateActionsEnabled enable both
     * buttons.
     */
    private var feedbackState: FeedbackState = FeedbackState.NONE
    private var fitStrategy: FitStrategy = FitStrategy.FIT_BOUNDS
    /**
     * Stays -1 (MATCH_PARENT in layout params) until updateImageSize computes a size, which
     * applyFixedSize then copies onto the card, the origin container and the result.
     */
    private var contentWidth: Int = -1
    private var contentHeight: Int = -1
    /**
     * cornerRadius applies while the origin container shows and defaultCornerRadius while it is
     * hidden; both start from the card's inflated radius.
     */
    private var cornerRadius: Float = 0f
    private var defaultCornerRadius: Float = 0f

    /** The card's corner radius while the origin container (the action bar) shows. */
    var visibleCornerRadius: Float
        get() = cornerRadius
        set(value) {
            cornerRadius = value
        }

    /** The card's corner radius while the origin container is hidden. */
    var hiddenCornerRadius: Float
        get() = defaultCornerRadius
        set(value) {
            defaultCornerRadius = value
        }
    /**
     * Becomes true only once a non-blank original path is set; it gates the compare button and
     * showOrigin.
     */
    private var hasImage: Boolean = false
    /**
     * Width divided by height of the first original; while it is null, FIT_BOUNDS sizing does
     * nothing.
     */
    private var aspectRatio: Float? = null
    /**
     * The requested feedback visibility; updateFeedbackButtons also weighs the force-hidden flag
     * and the loading and failed layers.
     */
    private var feedbackVisible: Boolean = false
    internal var feedbackForceHidden: Boolean = false
    private var hideOppositeFeedback: Boolean = false
    private var compareForceHidden: Boolean = false
    /**
     * Each setImageUrl increments it and hands the new value to loadImage and its
     * ImageLoadListener.
     */
    @JvmField internal var requestId: Int = 0
    /**
     * Set while a scheduleLayout post is pending, so repeated size changes share one
     * updateImageSize.
     */
    private var layoutScheduled: Boolean = false
    /**
     * Holds the arguments of the last setImageUrl, replayed when the failed image is tapped.
     */
    private var sourceRequest: ResultLoadAction? = null
    private var onReportClick: (() -> Any?)? = null
    private var onResultClick: (() -> Any?)? = null
    private var imagePaths: List<String>? = null
    /**
     * When true, feedback and compare stay shown during loading or failure, dimmed to 0.3 alpha by
     * updateActionsEnabled.
     */
    @JvmField var actionsVisibleWhenUnavailable: Boolean = false

    init {
        // Inflating with attachToRoot false and then calling addView makes the inflated root the
        // single child that binding wraps.
        val rootView = LayoutInflater.from(context).inflate(R.layout.result_image, this, false)
        addView(rootView)
        binding = ResultImageBinding.bind(rootView)
        feedbackState = FeedbackState.NONE
        fitStrategy = FitStrategy.FIT_BOUNDS
        contentWidth = -1
        contentHeight = -1
        cornerRadius = (binding.root as CardView).radius
        defaultCornerRadius = (binding.root as CardView).radius
        // With no attrs, as when the view is built in code, fitStrategy and feedbackForceHidden
        // keep their defaults.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.resultImageView,
                0,
                0
            )
            try {
                // An attribute value of 1 selects FILL_WIDTH_FIT_CENTER; any other value,
                // including a missing one read as 0, keeps FIT_BOUNDS. The boolean defaults to
                // true, so feedback is forced hidden only when the attribute is set to false.
                fitStrategy =
                    if (typedArray.getInt(1, 0) == 1) FitStrategy.FILL_WIDTH_FIT_CENTER else FitStrategy.FIT_BOUNDS
                feedbackForceHidden = !typedArray.getBoolean(0, true)
            } finally {
                // The typed array is recycled in finally, so it is released even if a read throws.
                typedArray.recycle()
            }
        }
        // Brings the result's scale type in line with a fitStrategy read from XML.
        updateScaleType()
        // Compare stays hidden until updateCompareVisibility finds originals to compare against.
        binding.ivCompare.visibility = View.GONE
        // Holding compare swaps the result for the origin container, and lifting or cancelling
        // swaps back; returning true on ACTION_DOWN is what makes the view receive the matching UP
        // or CANCEL.
        binding.ivCompare.setOnTouchListener { _: View, event: MotionEvent ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    binding.ivResult.visibility = View.GONE
                    binding.llOriginContainer.visibility = View.VISIBLE
                    binding.root.setRadius(cornerRadius)
                    // With the result hidden, the report hides; feedback and clickable state
                    // follow the new layers.
                    updateReportVisibility()
                    updateFeedbackButtons()
                    updateClickableState()
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.ivResult.visibility = View.VISIBLE
                    binding.llOriginContainer.visibility = View.GONE
                    // The origin container is already GONE when this is read, so the release
                    // always returns the card to defaultCornerRadius.
                    val hideOrigin =
                        binding.llOriginContainer.visibility != View.VISIBLE
                    binding.root.setRadius(
                        if (hideOrigin) defaultCornerRadius else cornerRadius
                    )
                    updateReportVisibility()
                    updateFeedbackButtons()
                    updateClickableState()
                    true
                }

                else -> false
            }
        }
        // Taps on the result or on either original all forward to the same onResultClick, which is
        // read at tap time, so a later setOnResultClickListener takes effect.
        binding.ivResult.setOnClickAction { onResultClick?.invoke() }
        binding.ivOrigin.setOnClickAction { onResultClick?.invoke() }
        binding.ivOriginSecond.setOnClickAction { onResultClick?.invoke() }
        // Replays the last request with the same URL and callbacks, which starts a new requestId.
        binding.ivFailed.setOnClickAction { sourceRequest?.let { setImageUrl(it.url, it.onLoaded as (() -> Unit)?, it.onFailed as (() -> Unit)?, it.onFinished as (() -> Unit)?) } }
    }

    /**
     * Bounds that did not change skip scheduling; updateImageSize changes child layout params, and
     * the layout passes that follow with the same bounds then post nothing more.
     */
    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            scheduleLayout()
        }
    }

    /**
     * Shares scheduleLayout with onLayout, so a size change and the layout that follows it produce
     * one post.
     */
    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scheduleLayout()
    }

    /**
     * Refreshes the three pieces of state that read this flag.
     */
    fun setActionsVisibleWhenUnavailable(visible: Boolean) {
        actionsVisibleWhenUnavailable = visible
        updateFeedbackButtons()
        updateCompareVisibility()
        updateActionsEnabled()
    }

    fun setCompareForceHidden(hidden: Boolean) {
        compareForceHidden = hidden
        updateCompareVisibility()
    }

    fun setFeedbackForceHidden(forceHidden: Boolean) {
        feedbackForceHidden = forceHidden
        updateFeedbackButtons()
    }

    /**
     * Only the icons and enabled flags change here; updateActionsEnabled then re-derives enabled,
     * turning both buttons on only in NONE while neither loading nor failed is shown.
     */
    fun setFeedbackState(state: FeedbackState) {
        feedbackState = state
        binding.apply {
            when (state) {
                FeedbackState.NONE -> {
                    like.isEnabled = true
                    dislike.isEnabled = true
                    like.setImageResource(2131231295)
                    dislike.setImageResource(2131231288)
                }

                FeedbackState.LIKED -> {
                    like.isEnabled = false
                    dislike.isEnabled = false
                    like.setImageResource(2131231294)
                    dislike.setImageResource(2131231288)
                }

                FeedbackState.DISLIKED -> {
                    like.isEnabled = false
                    dislike.isEnabled = false
                    like.setImageResource(2131231295)
                    dislike.setImageResource(2131231287)
                }
            }
        }
        updateFeedbackButtons()
        updateActionsEnabled()
    }

    fun setFeedbackVisible(visible: Boolean) {
        feedbackVisible = visible
        updateFeedbackButtons()
    }

    fun setFitStrategy(strategy: FitStrategy) {
        // Setting the same strategy again returns early, avoiding a relayout.
        if (fitStrategy == strategy) {
            return
        }
        fitStrategy = strategy
        updateScaleType()
        scheduleLayout()
    }

    /**
     * When set, LIKED hides dislike and DISLIKED hides like; see updateFeedbackButtons.
     */
    fun setHideOppositeFeedbackAfterSelection(hide: Boolean) {
        hideOppositeFeedback = hide
        updateFeedbackButtons()
    }

    fun setOnDislikeClickListener(listener: OnClickListener?) {
        binding.dislike.setOnClickListener(listener)
    }

    fun setOnLikeClickListener(listener: OnClickListener?) {
        binding.like.setOnClickListener(listener)
    }

    /**
     * The report label shows only while a listener is set, so the visibility is recomputed after
     * each change.
     */
    fun setOnReportClickListener(listener: (() -> Any?)?) {
        onReportClick = listener
        binding.tvReport.setOnClickAction { onReportClick?.invoke() }
        updateReportVisibility()
    }

    /**
     * Clickability depends on the current layers, so it is recomputed here.
     */
    fun setOnResultClickListener(listener: (() -> Any?)?) {
        onResultClick = listener
        updateClickableState()
    }

    fun setOnUndoClickListener(listener: OnClickListener?) {
        binding.ivUndo.setOnClickListener(listener)
    }

    open fun setOriginImage(path: String) {
        // A blank path becomes an empty list, which clears the originals.
        val paths = if (path.isBlank()) {
            emptyList()
        } else {
            listOf(path)
        }
        setOriginImages(paths)
    }

    /** The original images, as the confirm screen assigns them; see [setOriginImages]. */
    var originImages: List<String>
        get() = imagePaths.orEmpty()
        @JvmName("assignOriginImages") set(value) = setOriginImages(value)

    /**
     * Keeps the current result, loading and failed layers and hides the origin container.
     */
    open fun setOriginImages(paths: List<String>) {
        applyOriginImages(
            paths,
            LayerVisibilityState(
                /* resultVisible = */ binding.ivResult.visibility == View.VISIBLE,
                /* originVisible = */ false,
                /* loadingVisible = */ binding.pbLoading.visibility == View.VISIBLE,
                /* failedVisible = */ binding.ivFailed.visibility == View.VISIBLE
            )
        )
    }

    fun setOverlayAlpha(alpha: Float) {
        // Values outside 0 to 1 are clamped, so 1.5 becomes 1; at 0 the report label is also
        // disabled.
        val nextAlpha = alpha.coerceIn(0f, 1f)
        binding.ivCompare.alpha = nextAlpha
        binding.llChoose.alpha = nextAlpha
        binding.tvReport.alpha = nextAlpha
        binding.tvReport.isEnabled = nextAlpha > 0f
    }

    open fun setPreviewBitmap(bitmap: Bitmap) {
        // The first report check inside applyViewState runs before the bitmap is set, which is why
        // updateReportVisibility runs again after setImageBitmap.
        applyViewState(LayerVisibilityState(true, false, false, false), skipReport = false)
        setFeedbackVisible(false)
        // Clearing cancels any Glide load still pending on the result, so it cannot overwrite the
        // bitmap set below.
        Glide.with(context).clear(binding.ivResult)
        binding.ivResult.setImageBitmap(bitmap)
        updateReportVisibility()
        updateImageSize()
    }

    fun setUndoImageResource(resId: Int) {
        binding.ivUndo.setImageResource(resId)
    }

    /**
     * A visible undo icon hides the report label, so the report is recomputed.
     */
    fun setUndoVisible(visible: Boolean) {
        binding.ivUndo.visibility = if (visible) View.VISIBLE else View.GONE
        updateReportVisibility()
    }

    fun showLoading() {
        applyViewState(
            LayerVisibilityState(
                /* resultVisible = */ false,
                /* originVisible = */ false,
                /* loadingVisible = */ true,
                /* failedVisible = */ false
            ),
            skipReport = false
        )
        // Feedback stays as it was only when actions are kept visible during loading.
        if (!actionsVisibleWhenUnavailable) {
            setFeedbackVisible(false)
        }
    }

    fun showOrigin(skipReport: Boolean) {
        // Without any original there is nothing to show, so the call does nothing.
        if (!hasImage) {
            return
        }
        // skipReport true leaves the report label's visibility untouched.
        applyViewState(
            LayerVisibilityState(
                /* resultVisible = */ false,
                /* originVisible = */ true,
                /* loadingVisible = */ false,
                /* failedVisible = */ false
            ),
            skipReport = skipReport
        )
        setFeedbackVisible(false)
    }

    fun showResult() {
        applyViewState(
            LayerVisibilityState(
                /* resultVisible = */ true,
                /* originVisible = */ false,
                /* loadingVisible = */ false,
                /* failedVisible = */ false
            ),
            skipReport = false
        )
        // Feedback returns with the result unless it is forced hidden.
        setFeedbackVisible(!feedbackForceHidden)
    }

    /**
     * Loads [url] as the result, in setImageUrl's places: [onRetry] runs when a failed load is tried
     * again, [onLoaded] when the result is shown and [onFailed] when it cannot be loaded.
     */
    fun showResult(url: String, onRetry: (() -> Unit)?, onLoaded: (() -> Unit)?, onFailed: (() -> Unit)?) =
        setImageUrl(url, onRetry, onLoaded, onFailed)

    /** Shows up to two original images under the layers of [state]; see applyOriginImages. */
    fun applyViewState(paths: List<String>, state: LayerVisibilityState) = applyOriginImages(paths, state)

    /** Shows [path] as the result image again (after a filter preview); a null path changes nothing. */
    fun setImage(path: String?) {
        if (path != null) setImageUrl(path, null, null, null)
    }

    /**
     * Single-path load: a blank path drops hasImage and aspectRatio but leaves imagePaths and the
     * origin drawables as they are.
     */
    fun loadOriginImage(path: String) {
        if (path.isBlank()) {
            hasImage = false
            aspectRatio = null
            binding.ivOriginSecond.visibility = View.GONE
            applyViewState(
                LayerVisibilityState(
                    /* resultVisible = */ binding.ivResult.visibility == View.VISIBLE,
                    /* originVisible = */ false,
                    /* loadingVisible = */ binding.pbLoading.visibility == View.VISIBLE,
                    /* failedVisible = */ binding.ivFailed.visibility == View.VISIBLE
                ),
                skipReport = false
            )
            return
        }
        imagePaths = listOf(path)
        // The ratio below divides width by height; an image of [1200, 1600] gives 0.75.
        hasImage = true
        // Image dimensions as [width, height], or null when unknown
        aspectRatio = o06f.h(path)?.let { size -> size[0].toFloat() / size[1] }
        binding.ivOriginSecond.visibility = View.GONE
        // Keeps the other layers, hides the origin container, and recomputes compare now that
        // hasImage is true.
        applyViewState(
            LayerVisibilityState(
                /* resultVisible = */ binding.ivResult.visibility == View.VISIBLE,
                /* originVisible = */ false,
                /* loadingVisible = */ binding.pbLoading.visibility == View.VISIBLE,
                /* failedVisible = */ binding.ivFailed.visibility == View.VISIBLE
            ),
            skipReport = false
        )
        Glide.with(context).load(path).into(binding.ivOrigin)
        scheduleLayout()
    }

    /**
     * The layers are left as they are, so whatever is showing stays up while the new result loads.
     */
    open fun setImageUrl(
        url: String,
        onLoaded: (() -> Unit)?,
        onFailed: (() -> Unit)?,
        onFinished: (() -> Unit)?
    ) {
        sourceRequest = ResultLoadAction(this, url, onLoaded, onFailed, onFinished)
        applyViewState(
            LayerVisibilityState(
                /* resultVisible = */ binding.ivResult.visibility == View.VISIBLE,
                /* originVisible = */ false,
                /* loadingVisible = */ binding.pbLoading.visibility == View.VISIBLE,
                /* failedVisible = */ binding.ivFailed.visibility == View.VISIBLE
            ),
            skipReport = false
        )
        // The local copy shadows the field; the prefix increment makes the first request 1.
        val requestId = ++requestId
        // Clearing empties the result first, so the report check that follows hides the label
        // until a load lands.
        Glide.with(context).clear(binding.ivResult)
        updateReportVisibility()
        loadImage(url, requestId, animate = true, onLoaded, onFailed, onFinished)
    }

    /**
     * Returns early when there are no params or they already match, which avoids a needless
     * relayout. The cast requires the target's params to be FrameLayout.LayoutParams.
     */
    private fun applyFixedSize(target: View) {
        val params = target.layoutParams
        if (params == null || (params.width == contentWidth && params.height == contentHeight)) {
            return
        }
        val layoutParams = target.layoutParams as LayoutParams
        layoutParams.width = contentWidth
        layoutParams.height = contentHeight
        target.layoutParams = layoutParams
    }

    /**
     * All the update helpers read view visibilities, so they run after the four layers are set.
     */
    fun applyViewState(state: LayerVisibilityState, skipReport: Boolean) {
        val binding = this.binding
        binding.ivResult.visibility = if (state.resultVisible) View.VISIBLE else View.GONE
        binding.llOriginContainer.visibility = if (state.originVisible) View.VISIBLE else View.GONE
        binding.pbLoading.visibility = if (state.loadingVisible) View.VISIBLE else View.GONE
        binding.ivFailed.visibility = if (state.failedVisible) View.VISIBLE else View.GONE
        // The card is rounded with cornerRadius only while the origin container shows.
        binding.root.setRadius(
            if (binding.llOriginContainer.visibility == View.VISIBLE) cornerRadius else defaultCornerRadius
        )
        // skipReport true keeps the report label as it was.
        if (!skipReport) {
            updateReportVisibility()
        }
        updateFeedbackButtons()
        updateCompareVisibility()
        updateActionsEnabled()
        updateClickableState()
    }

    /**
     * Blank entries are dropped first, so ["", "a", "b"] keeps "a" and "b" and shows both.
     */
    private fun applyOriginImages(paths: List<String>, state: LayerVisibilityState) {
        val validPaths = paths
            .filter { path -> !path.isBlank() }
        imagePaths = validPaths
        // An empty list yields "", which takes the blank branch.
        val firstPath = validPaths.firstOrNull() ?: ""
        val binding = this.binding
        if (firstPath.isBlank()) {
            hasImage = false
            aspectRatio = null
            binding.ivOriginSecond.visibility = View.GONE
            applyViewState(
                LayerVisibilityState.withOriginHidden(state),
                skipReport = false
            )
            // The card returns to MATCH_PARENT in both directions; with aspectRatio null,
            // FIT_BOUNDS sizing returns early, so it stays that way until another original
            // arrives.
            val layoutParams = binding.root.layoutParams
            layoutParams.width = -1
            layoutParams.height = -1
            binding.root.layoutParams = layoutParams
            Glide.with(context).clear(binding.ivOrigin)
            Glide.with(context).clear(binding.ivOriginSecond)
            return
        }
        // The ratio comes from the first path only; an image of [1600, 900] gives about 1.78.
        hasImage = true
        // Image dimensions as [width, height], or null when unknown
        aspectRatio = o06f.h(firstPath)?.let { size -> size[0].toFloat() / size[1] }
        // With two originals, both get width 0 and weight 1, splitting the row equally; with one,
        // the first fills the width with weight 0.
        val hasSecondImage = validPaths.size > 1
        binding.ivOriginSecond.visibility = if (hasSecondImage) View.VISIBLE else View.GONE
        (binding.ivOrigin.layoutParams as LinearLayout.LayoutParams).apply {
            width = if (hasSecondImage) 0 else -1
            height = -1
            weight = if (hasSecondImage) 1f else 0f
            binding.ivOrigin.layoutParams = this
        }
        (binding.ivOriginSecond.layoutParams as LinearLayout.LayoutParams).apply {
            width = 0
            height = -1
            weight = 1f
            binding.ivOriginSecond.layoutParams = this
        }
        binding.ivOrigin.scaleType = ImageView.ScaleType.FIT_CENTER
        binding.ivOriginSecond.scaleType = ImageView.ScaleType.FIT_CENTER
        // The origin container stays hidden here; it shows only through showOrigin or the compare
        // press.
        applyViewState(LayerVisibilityState.withOriginHidden(state), skipReport = false)
        Glide.with(context).load(firstPath).into(binding.ivOrigin)
        if (hasSecondImage) {
            Glide.with(context).load(validPaths[1]).into(binding.ivOriginSecond)
        } else {
            Glide.with(context).clear(binding.ivOriginSecond)
        }
        // The new ratio changes the fitted size, so a resize is scheduled.
        scheduleLayout()
    }

    fun loadImage(
        url: String,
        requestId: Int,
        animate: Boolean,
        onLoaded: (() -> Unit)?,
        onFailed: (() -> Unit)?,
        onFinished: (() -> Unit)?
    ) {
        // With animate true, as setImageUrl passes it, Glide is limited to its cache for this
        // load, and dontAnimate drops the crossfade. The listener receives the requestId and
        // callbacks.
        Glide.with(context)
            .load(url)
            .onlyRetrieveFromCache(animate)
            .dontAnimate()
            .listener(ImageLoadListener(requestId, this, url, onLoaded, onFailed, onFinished, animate) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
            .into(binding.ivResult)
    }

    /**
     * Coalesces requests into one post; the flag is cleared inside the runnable before
     * updateImageSize, so a later change can schedule again.
     */
    private fun scheduleLayout() {
        if (layoutScheduled) {
            return
        }
        layoutScheduled = true
        post {
            layoutScheduled = false
            updateImageSize()
        }
    }

    private fun updateActionsEnabled() {
        val binding = this.binding
        // A visible loading or failed layer disables compare and feedback.
        val interactionLocked = binding.pbLoading.visibility == View.VISIBLE ||
                binding.ivFailed.visibility == View.VISIBLE
        binding.ivCompare.isEnabled = !interactionLocked
        binding.like.isEnabled = !interactionLocked && feedbackState == FeedbackState.NONE
        binding.dislike.isEnabled = !interactionLocked && feedbackState == FeedbackState.NONE
        // Actions are dimmed to 0.3 only when they stay visible while locked; otherwise alpha is
        // reset to 1.
        setOverlayAlpha(if (interactionLocked && actionsVisibleWhenUnavailable) 0.3f else 1f)
    }

    private fun updateClickableState() {
        val binding = this.binding
        val failedVisible = binding.ivFailed.visibility == View.VISIBLE
        // Images are clickable only while the result or the originals show and neither loading nor
        // failed does.
        val clickable = (binding.ivResult.visibility == View.VISIBLE ||
                binding.llOriginContainer.visibility == View.VISIBLE) &&
                binding.pbLoading.visibility != View.VISIBLE &&
                binding.ivFailed.visibility != View.VISIBLE
        binding.ivResult.isClickable = clickable
        binding.ivResult.isFocusable = clickable
        binding.ivOrigin.isClickable = clickable
        binding.ivOrigin.isFocusable = clickable
        binding.ivOriginSecond.isClickable = clickable
        binding.ivOriginSecond.isFocusable = clickable
        // The failed image is clickable exactly while shown, which enables the retry tap.
        binding.ivFailed.isClickable = failedVisible
        binding.ivFailed.isFocusable = failedVisible
    }

    private fun updateCompareVisibility() {
        val binding = this.binding
        val unavailableVisible = binding.pbLoading.visibility == View.VISIBLE ||
                binding.ivFailed.visibility == View.VISIBLE
        // Compare shows only with originals present and not forced hidden, and then only over a
        // visible result or while loading or failure shows with actions kept visible.
        binding.ivCompare.visibility =
            if (compareForceHidden || !hasImage ||
                (binding.ivResult.visibility != View.VISIBLE &&
                        !(actionsVisibleWhenUnavailable && unavailableVisible))
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    private fun updateFeedbackButtons() {
        val binding = this.binding
        val unavailableVisible = binding.pbLoading.visibility == View.VISIBLE ||
                binding.ivFailed.visibility == View.VISIBLE
        // Feedback needs the request, no force-hide, and either no loading or failed layer or
        // actions kept visible.
        val visible = feedbackVisible && !feedbackForceHidden &&
                (!unavailableVisible || actionsVisibleWhenUnavailable)
        binding.like.visibility =
            if (visible && (!hideOppositeFeedback || feedbackState != FeedbackState.DISLIKED)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.dislike.visibility =
            if (!visible || (hideOppositeFeedback && feedbackState == FeedbackState.LIKED)) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    internal fun updateImageSize() {
        // Padding is subtracted; a zero area, as before the first layout, returns early and waits
        // for a later size change.
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        if (availableWidth <= 0 || availableHeight <= 0) {
            return
        }
        // FIT_BOUNDS fits the original's ratio inside the area: in 1000x800 with ratio 0.75, the
        // height by width is 1333, which exceeds 800, so the size is 600x800; ratio 2 gives 500
        // and so 1000x500. FILL_WIDTH_FIT_CENTER takes the whole area.
        val nextSize: Pair<Int, Int> = when (fitStrategy) {
            FitStrategy.FIT_BOUNDS -> {
                val ratio = aspectRatio ?: return
                val heightByWidth = (availableWidth / ratio).roundToInt()
                if (heightByWidth > availableHeight) {
                    Pair((availableHeight * ratio).roundToInt(), availableHeight)
                } else {
                    Pair(availableWidth, heightByWidth)
                }
            }
            FitStrategy.FILL_WIDTH_FIT_CENTER -> {
                Pair(availableWidth, availableHeight)
            }
        }
        val nextWidth = nextSize.first
        val nextHeight = nextSize.second
        val layoutParams = binding.root.layoutParams
        // Returns early when the card params and stored size already match, avoiding repeated
        // relayouts.
        if (layoutParams.width == nextWidth &&
            layoutParams.height == nextHeight &&
            contentWidth == nextWidth &&
            contentHeight == nextHeight
        ) {
            return
        }
        contentWidth = nextWidth
        contentHeight = nextHeight
        // All three views get the same size, so the result and the originals line up when compare
        // swaps them.
        applyFixedSize(binding.root)
        applyFixedSize(binding.llOriginContainer)
        applyFixedSize(binding.ivResult)
    }

    private fun updateReportVisibility() {
        val binding = this.binding
        // The report needs a listener, a visible result with a drawable, no loading or failed
        // layer and a hidden undo icon.
        val hasResult = binding.ivResult.visibility == View.VISIBLE && binding.ivResult.drawable != null
        val unavailableVisible = binding.pbLoading.visibility == View.VISIBLE ||
                binding.ivFailed.visibility == View.VISIBLE
        val undoVisible = binding.ivUndo.visibility == View.VISIBLE
        val visible = onReportClick != null && hasResult && !unavailableVisible && !undoVisible
        binding.tvReport.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateScaleType() {
        // Under FIT_BOUNDS the card already has the original's ratio, so the result is
        // center-cropped to it; under FILL_WIDTH_FIT_CENTER it is fitted whole inside the full
        // area.
        binding.ivResult.scaleType =
            when (fitStrategy) {
                FitStrategy.FIT_BOUNDS -> ImageView.ScaleType.CENTER_CROP
                FitStrategy.FILL_WIDTH_FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
            }
    }

    companion object {
        /**
         * Default for defStyleAttr when the two-argument constructor is used.
         */
        const val DEFAULT_STYLE = 0
    }
}
