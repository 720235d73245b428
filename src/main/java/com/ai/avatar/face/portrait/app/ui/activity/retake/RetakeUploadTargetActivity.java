/*
 * Collects the text prompt for a retake, shown over the original photo, and starts generation.
 * initViews registers for EventBus, reads the hotspot extras and disables the continue control. It
 * also loads the image and fills the prompt from the saved MMKV value or the default string.
 * submitPrompt trims the prompt and forwards it to AIRetakeGenerateActivity with the origin path
 * and hotspot data. Tapping outside the focused prompt field clears its focus and hides the
 * keyboard. Creation failures arrive as AIRetakeCreateFailedEvent while the activity is
 * registered, between initViews and onDestroy.
 */
package com.ai.avatar.face.portrait.app.ui.activity.retake;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.media.session.o02z;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.BaseInsetsListener;
import app.databinding.InputPanelBinding;
import app.enhance.SwitchAction;
import app.feedback.FeedbackHelper;
import app.retouch.RetakeUploadClickListener;
import app.tasks4.TaskRunner;
import views.ViewFinder;
import app.network.RequestHandler;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.AIRetakeCreateFailedEvent;
import com.ai.avatar.face.portrait.app.ui.customview.AdaptiveImageFilterView;
import com.ai.avatar.face.portrait.app.ui.customview.EditTextWithScrollView;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.MultiScreenTextWatcher;
import com.tencent.mmkv.MMKV;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.viewbinding.ViewBinding;

public final class RetakeUploadTargetActivity extends BaseInsetsListener {

    public boolean hasPendingEdit;
    /**
     * Defaults to "" and is replaced by the intent extra, or "" when it is missing, before
     * submitPrompt forwards it.
     */
    public String hotspotSource = "";
    public boolean isFromHotspot;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getAction() == 0) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditTextWithScrollView) {
                Rect rect = new Rect();
                EditTextWithScrollView editTextView = (EditTextWithScrollView) currentFocus;
                editTextView.getGlobalVisibleRect(rect);
                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    ((InputPanelBinding) getBinding()).promptInput.clearFocus();
                    EditTextWithScrollView promptInput = ((InputPanelBinding) getBinding()).promptInput;
                    Intrinsics.checkNotNullExpressionValue(promptInput, "edtCustomStyle");
                    CommonUtils.hideKeyboardFromView(this, promptInput);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final ViewBinding createBinding() {
        // Same lookup chain as other bindings: missingId names the first absent view. scrollView
        // and tvOriginSelfie are checked for presence but not passed to the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_retake_upload_target, null, false);
        int missingId = R.id.btnClear;
        ImageView btnClear = (ImageView) ViewFinder.findView(R.id.btnClear, view);
        if (btnClear != null) {
            missingId = R.id.edtCustomStyle;
            EditTextWithScrollView edtCustomStyle = (EditTextWithScrollView) ViewFinder.findView(R.id.edtCustomStyle, view);
            if (edtCustomStyle != null) {
                missingId = R.id.inputBg;
                View inputBg = ViewFinder.findView(R.id.inputBg, view);
                if (inputBg != null) {
                    missingId = R.id.ivBg;
                    View ivBg = ViewFinder.findView(R.id.ivBg, view);
                    if (ivBg != null) {
                        missingId = R.id.ivOrigin;
                        AdaptiveImageFilterView ivOrigin = (AdaptiveImageFilterView) ViewFinder.findView(R.id.ivOrigin, view);
                        if (ivOrigin != null) {
                            missingId = R.id.main_toolbar;
                            View mainToolbarView = ViewFinder.findView(R.id.main_toolbar, view);
                            if (mainToolbarView != null) {
                                // The toolbar include is bound through its own binding.
                                RequestHandler mainToolbar = RequestHandler.bind(mainToolbarView);
                                missingId = R.id.scrollView;
                                if ((ScrollView) ViewFinder.findView(R.id.scrollView, view) != null) {
                                    missingId = R.id.tvCharCount;
                                    TextView tvCharCount = (TextView) ViewFinder.findView(R.id.tvCharCount, view);
                                    if (tvCharCount != null) {
                                        missingId = R.id.tvContinue;
                                        TextView tvContinue = (TextView) ViewFinder.findView(R.id.tvContinue, view);
                                        if (tvContinue != null) {
                                            missingId = R.id.tvOriginSelfie;
                                            if ((TextView) ViewFinder.findView(R.id.tvOriginSelfie, view) != null) {
                                                return new InputPanelBinding((ConstraintLayout) view, btnClear,
                                                    edtCustomStyle, inputBg, ivBg, ivOrigin, mainToolbar,
                                                    tvCharCount, tvContinue);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        String originPath;
        o02z.t(null, "retake_edit_page_show");
        EventBus.getDefault().register(this);
        this.isFromHotspot = getIntent().getBooleanExtra("is_from_hotspot", false);
        String extra = getIntent().getStringExtra("hotspot_source");
        this.hotspotSource = extra == null ? "" : extra;

        // Toolbar state icon uses mode 0, the continue control (subtitleView) uses mode 1 and the
        // preview image uses mode 2.
        CommonUtils.setOnClickAction((ImageView) ((InputPanelBinding) getBinding()).statusPanel.state, new RetakeUploadClickListener(this, 0));
        CommonUtils.setOnClickAction(((InputPanelBinding) getBinding()).subtitleView, new RetakeUploadClickListener(this, 1));
        // Starts disabled, so the first switch to enabled sends the enable analytics event.
        setContinueEnabled(false);
        Intent intent = getIntent();
        originPath = intent != null ? intent.getStringExtra("origin_path") : null;
        // Without an origin path the image stays empty; submitPrompt will then show a failure
        // toast.
        if (originPath != null) {
            ((InputPanelBinding) getBinding()).filterView.setImagePath(originPath);
        }
        TextWatcher textWatcher = new MultiScreenTextWatcher(3, this);

        ((InputPanelBinding) getBinding()).promptInput.addTextChangedListener(textWatcher);
        CommonUtils.setOnClickAction(((InputPanelBinding) getBinding()).previewImage, new RetakeUploadClickListener(this, 2));
        ((InputPanelBinding) getBinding()).promptInput.setImeOptions(6);
        ((InputPanelBinding) getBinding()).promptInput.setRawInputType(1);
        // A null or empty saved prompt falls back to the default string resource.
        String str = MMKV.defaultMMKV().decodeString("pref_retake_prompt");
        String prompt = str == null ? "" : str;
        if (prompt.length() == 0) {
            String string2 = getString(R.string.retake_prompt_default);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            prompt = string2;
        }
        ((InputPanelBinding) getBinding()).promptInput.setText(prompt);
        // Puts the function's cost text for RETAKE on the continue control.
        AvatarUtils.setCostTextForFunc(this, MundoFunc.RETAKE, (TextView) ((InputPanelBinding) getBinding()).subtitleView, R.string.continue_text);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAIRetakeCreateFailedEvent(AIRetakeCreateFailedEvent event) {
        // Shown on the main thread with the "Retakeface" label, a TaskRunner (mode 3) and a
        // SwitchAction (mode 11) bound to the event.
        Intrinsics.checkNotNullParameter(event, "event");
        FeedbackHelper.showCreateFailedDialog(this, event, "Retakeface",
            new TaskRunner(3, this),
            new SwitchAction(11, event, this));
    }

    public final void submitPrompt() {
        Editable text = ((InputPanelBinding) getBinding()).promptInput.getText();
        // The prompt is trimmed before it is forwarded.
        String prompt = String.valueOf(text != null ? StringsKt.trim((CharSequence) text) : null);
        String imagePath = null;
        Intent intent = getIntent();
        if (intent != null) {
            imagePath = intent.getStringExtra("origin_path");
        }

        // The generate screen is started without finishing this one, so going back returns to the
        // prompt. The retry-source request id is sent as null.
        if (imagePath != null) {
            boolean fromHotspot = this.isFromHotspot;
            String source = this.hotspotSource;
            Intent generateIntent = new Intent(this, AIRetakeGenerateActivity.class).putExtra("origin_path", imagePath)
                .putExtra("prompts", prompt).putExtra("is_from_hotspot", fromHotspot).putExtra("hotspot_source", source)
                .putExtra("extra_retry_source_request_id", (String) null);
            Intrinsics.checkNotNullExpressionValue(generateIntent, "putExtra(...)");
            startActivity(generateIntent);
            return;
        }
        // Reached only when the intent has no origin path.
        String failedText = getString(R.string.failed);
        Intrinsics.checkNotNullExpressionValue(failedText, "getString(...)");
        CommonUtils.showToast(this, failedText);
    }

    public final void setContinueEnabled(boolean enabled) {
        // The old state is read first so analytics fires only on a disabled-to-enabled change:
        // false→true logs once, true→true logs nothing.
        boolean wasEnabled = ((InputPanelBinding) getBinding()).subtitleView.isEnabled();
        TextView subtitleView = ((InputPanelBinding) getBinding()).subtitleView;
        CommonUtils.setEnabledAndAlpha(subtitleView, enabled);
        if (enabled && !wasEnabled) {
            o02z.t(null, "retake_edit_page_but_enable");
        }
    }

    public static final int DEFAULT_RESULT = 0;
}
