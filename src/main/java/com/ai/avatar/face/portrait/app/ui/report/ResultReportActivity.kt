/*
 * Runs the feedback form opened from the result page and keeps its state (chosen reasons, picked
 * image Uris, sending and submitted flags) in fields on the activity. onCreate binds the views by
 * hand, restores the saved reasons and Uris, builds one chip per reason and renders the attachment
 * row. The image picker result, the text watchers and the click listeners feed back into
 * refreshAttachmentViews and updateSubmitButton, which rebuild the row and recompute the submit
 * state from the current fields. onSaveInstanceState writes the reasons and Uris under the same
 * keys that onCreate reads back, and finish logs a close event unless the report was submitted.
 */
package com.ai.avatar.face.portrait.app.ui.report

import app.ui.adapter.ActionClickListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import bindings.ActivityResultReportBinding
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.google.android.flexbox.FlexboxLayout
import com.tencent.mmkv.MMKV
import app.report2.CrashShieldInsetsListener
import app.report2.ReasonChipClickListener
import app.report2.ReportActionClickListener
import app.report2.ReportConstants
import app.report2.ReportTextWatcher
import app.span.LocaleUtils
import androidx.core.content.res.ResourcesCompat
import java.util.ArrayList
import java.util.LinkedHashSet
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide

/**
 * Feedback form opened from the result page: reason chips, message, email and
 * image attachments.
 */
class ResultReportActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityResultReportBinding
    /**
     * While true, updateSubmitButton keeps the button disabled, but the button stays fully opaque
     * if the form is otherwise valid.
     */
    var isSending = false
    /**
     * Once true, the close event is not logged and the submit button stays disabled and dimmed.
     */
    var isSubmitted = false
    /**
     * LinkedHashSet ignores duplicate taps and keeps the order of selection; it is saved as an int
     * array.
     */
    val selectedCategories = LinkedHashSet<Int>() // @StringRes, multi-select
    /**
     * Uris in pick order; a Uri's list index is the position given to its remove button.
     */
    val attachments = ArrayList<Uri>()

    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val clip = result.data?.clipData
        // A multi-select result arrives in clipData and a single pick in data; a cancelled result
        // with no data gives an empty list, yet the row is still rebuilt.
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(result.data?.data)
        // Append new picks without duplicates, then rebuild the attachment row.
        uris.forEach { uri ->
            if (attachments.none { it == uri }) {
                // The none check keeps a Uri that is picked twice from appearing twice.
                attachments.add(uri)
            }
        }
        refreshAttachmentViews()
        updateSubmitButton()
    }

    override fun attachBaseContext(newBase: Context) {
        // The language has to be applied before super.attachBaseContext so every resource this
        // activity loads uses it.
        val saved = MMKV.defaultMMKV().decodeString("key_code_language")
        val localised = if (saved != null) {
            LocaleUtils.applyLanguage(newBase, saved, false)
        } else null
        // With no saved language, or when applyLanguage returns null, the unchanged base context
        // is used.
        super.attachBaseContext(localised ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.BLACK),
            navigationBarStyle = SystemBarStyle.dark(Color.BLACK)
        )
        // Inflated with no parent; the root is attached later by setContentView.
        val view = layoutInflater.inflate(R.layout.activity_result_report, null, false)
        // Bind the required views; the first missing one is reported by its resource name.
        var missingId = R.id.reportAttachments
        // missingId is set before each lookup, so when one fails it still holds that view's id;
        // for example, a missing reportEmail produces a message naming reportEmail.
        val inflated = run bind@{
            val attachmentContainer = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.reportBack
            val closeButton = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.reportCategories
            val categoriesContainer = ViewBindings.findChildViewById<FlexboxLayout>(view, missingId) ?: return@bind null
            missingId = R.id.reportContinue
            val submitButton = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.reportEmail
            val emailInput = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.reportEmailError
            val emailError = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.reportHeader
            val headerContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind null
            missingId = R.id.reportLoading
            val loadingContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind null
            missingId = R.id.reportMessage
            val messageInput = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.reportMessageError
            val messageError = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.reportScroll
            // reportScroll must exist but is not passed to the binding.
            ViewBindings.findChildViewById<ScrollView>(view, missingId) ?: return@bind null
            ActivityResultReportBinding(
                view as ConstraintLayout, attachmentContainer, closeButton, categoriesContainer, submitButton,
                emailInput, emailError, headerContainer, loadingContainer, messageInput, messageError, 1
            )
        }
        // A layout that lacks any required view fails at once here rather than later on a null
        // view.
        binding = inflated ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
        setContentView(binding.root)

        // Insets handling is delegated to CrashShieldInsetsListener.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CrashShieldInsetsListener())

        // Restore the chosen reasons and picked Uris across recreation.
        savedInstanceState?.getIntArray(KEY_CATEGORIES)?.let { ids ->
            selectedCategories.addAll(ids.toList())
        }
        if (savedInstanceState != null) {
            // API 34 and above use the typed getParcelableArrayList overload; older versions use
            // the untyped one.
            val restored = if (Build.VERSION.SDK_INT >= 34) {
                savedInstanceState.getParcelableArrayList(KEY_ATTACHMENTS, Uri::class.java)
            } else {
                savedInstanceState.getParcelableArrayList<Uri>(KEY_ATTACHMENTS)
            }
            if (restored != null) attachments.addAll(restored)
        }

        // A null saved state means a fresh open, so the show event is not logged again after a
        // recreation.
        if (savedInstanceState == null) android.support.v4.media.session.o02z.t(null, EVENT_SHOW)
        binding.closeButton.setOnClickListener(ReportActionClickListener(this, 0))
        // Filled purple pill with 50dp corners and no border.
        binding.submitButton.background = createChipBackground(
            0xFF6F55F2.toInt(), cornerRadiusDp = 50, hasBorder = false
        )
        binding.submitButton.setOnClickListener(ReportActionClickListener(this, 1))

        // Submit is enabled once the message and the email are filled in.
        binding.messageInput.addTextChangedListener(ReportTextWatcher(this, 0))
        binding.emailInput.addTextChangedListener(ReportTextWatcher(this, 1))

        // One selectable chip per report reason.
        val regularFont = ResourcesCompat.getFont(this, R.font.poppins_regular)!!
        val mediumFont = ResourcesCompat.getFont(this, R.font.poppins_semibold)!!
        // Chip order follows the iteration order of REASON_MESSAGES keys, and each key is both the
        // chip text and the value stored in selectedCategories.
        ReportConstants.REASON_MESSAGES.keys.forEach { reasonRes ->
            val chip = TextView(this).apply {
                layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = CommonUtils.dpToPx(8)
                    bottomMargin = CommonUtils.dpToPx(8)
                }
                setText(reasonRes)
                textSize = 14f
                includeFontPadding = false
                gravity = Gravity.CENTER
                setPadding(CommonUtils.dpToPx(12), CommonUtils.dpToPx(6), CommonUtils.dpToPx(12), CommonUtils.dpToPx(6))
                isFocusable = true
                // Styling from selectedCategories makes chips restored after a recreation show as
                // selected.
                styleChip(this, selectedCategories.contains(reasonRes), regularFont, mediumFont)
                setOnClickListener(ReasonChipClickListener(this@ResultReportActivity, reasonRes, this, regularFont, mediumFont))
            }
            binding.categoriesContainer.addView(chip)
        }

        // With no attachments this leaves just the add tile.
        refreshAttachmentViews()
        updateSubmitButton()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The keys must match the ones onCreate reads, or the choices are lost on recreation.
        outState.putIntArray(KEY_CATEGORIES, selectedCategories.toIntArray())
        outState.putParcelableArrayList(KEY_ATTACHMENTS, ArrayList(attachments))
        super.onSaveInstanceState(outState)
    }

    /** Logs the close event once, and not after the report was submitted. */
    override fun finish() {
        // The isFinishing check stops a second finish call from logging a second close event.
        if (!isFinishing && !isSubmitted) {
            android.support.v4.media.session.o02z.t(null, EVENT_CLOSE)
        }
        super.finish()
    }

    /** 88dp tile holding an 80dp thumb; a null url makes the "+" add button.
     *  The remove button is a fixed-size child anchored top-end. */
    fun addAttachmentView(url: Uri?, position: Int) {
        val container = FrameLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(CommonUtils.dpToPx(88), CommonUtils.dpToPx(85))
        }
        val imageView = ImageView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                CommonUtils.dpToPx(80), CommonUtils.dpToPx(80), GravityCompat.START or Gravity.TOP
            ).apply { topMargin = CommonUtils.dpToPx(5) }
            background = createChipBackground(0xFF1A1A1A.toInt(), cornerRadiusDp = 10, hasBorder = true)
            // clipToOutline clips the image to the rounded background so the thumb gets rounded
            // corners.
            clipToOutline = true
        }
        container.addView(imageView)

        if (url == null) {
            imageView.setImageResource(2131231441)
            imageView.imageTintList = ColorStateList.valueOf(0xFFA1A4B2.toInt())
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            // 30dp padding on each side of the 80dp tile leaves a 20dp area for the icon.
            imageView.setPadding(CommonUtils.dpToPx(30), CommonUtils.dpToPx(30), CommonUtils.dpToPx(30), CommonUtils.dpToPx(30))
            imageView.contentDescription = getString(R.string.result_report_add_attachment)
            imageView.setOnClickListener(ReportActionClickListener(this, 2))
        } else {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Glide.with(this) ties the load to this activity's lifecycle; centerCrop fills the
            // full 80dp square.
            Glide.with(this).`as`(Drawable::class.java).load(url).centerCrop()
                .into(imageView)
            val removeButton = ImageView(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    CommonUtils.dpToPx(24), CommonUtils.dpToPx(24), GravityCompat.END or Gravity.TOP
                )
                // The 6dp bottom padding shrinks and raises the icon within its 24dp box.
                setPadding(0, 0, 0, CommonUtils.dpToPx(6))
                setImageResource(R.drawable.ic_report_remove_attachment)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                contentDescription = getString(R.string.result_report_remove_attachment)
                // position is the Uri's index in attachments at render time; the row is rebuilt
                // after each change, so the index stays current.
                setOnClickListener(ActionClickListener(position, 3, this@ResultReportActivity))
            }
            container.addView(removeButton)
        }
        binding.attachmentContainer.addView(container)
    }

    /** The add button first, then one tile per Uri
     *  (each remove-tap re-renders via this same method). */
    fun refreshAttachmentViews() {
        // Pending Glide loads are cleared before the views are dropped so they do not finish into
        // detached ImageViews.
        val count = binding.attachmentContainer.childCount
        for (i in 0 until count) {
            // The casts rely on each child being a FrameLayout whose first child is the ImageView,
            // which is how addAttachmentView builds every tile in this class.
            val imageView = (binding.attachmentContainer.getChildAt(i) as FrameLayout).getChildAt(0) as ImageView
            Glide.with(this).clear(imageView)
        }
        binding.attachmentContainer.removeAllViews()
        // The add tile gets -1 because it maps to no Uri.
        addAttachmentView(null, -1)
        attachments.forEachIndexed { index, uri -> addAttachmentView(uri, index) }
    }

    fun updateSubmitButton() {
        // The message must contain a non-space character, but the email only needs a length above
        // zero, so "   " counts as a valid email here.
        val messageValid = !binding.messageInput.text.isBlank()
        val emailValid = binding.emailInput.text.length > 0
        val canSubmit = messageValid && emailValid && !isSubmitted
        // Alpha follows canSubmit and ignores isSending, so a valid form being sent stays fully
        // opaque while disabled.
        binding.submitButton.isEnabled = canSubmit && !isSending
        binding.submitButton.alpha = if (canSubmit) 1.0f else 0.3f
    }

    /** Applies the selected or unselected look to a reason chip. */
    fun styleChip(view: TextView, selected: Boolean, regular: Typeface, medium: Typeface) {
        // isSelected lets click handlers read the current state back from the view.
        view.isSelected = selected
        view.setTextColor(
            if (selected) Color.BLACK
            else Color.WHITE
        )
        view.typeface = if (selected) medium else regular
        val baseBg = if (selected) Color.WHITE
        else 0xFF1A1A1A.toInt()
        // Only unselected chips get the thin border; selected chips are plain white.
        view.background = createChipBackground(baseBg, cornerRadiusDp = 50, hasBorder = !selected)
    }

    fun createChipBackground(color: Int, cornerRadiusDp: Int, hasBorder: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            cornerRadius = CommonUtils.dpToPx(cornerRadiusDp).toFloat()
            // A 1dp translucent white stroke; no stroke at all when hasBorder is false.
            if (hasBorder) setStroke(CommonUtils.dpToPx(1), 0x1AFFFFFF)
        }
    }

    /**
     * The keys here are shared by onCreate, onSaveInstanceState and finish.
     */
    private companion object {
        // Analytics event names.
        const val EVENT_SHOW = "result_feedback_show"
        const val EVENT_CLOSE = "result_feedback_close"

        // onSaveInstanceState keys.
        const val KEY_CATEGORIES = "categories"
        const val KEY_ATTACHMENTS = "attachments"
    }
}
