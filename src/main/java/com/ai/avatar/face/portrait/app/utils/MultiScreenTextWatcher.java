/*
 * One TextWatcher shared by several screens: kind selects the behaviour, and target holds the
 * binding or activity it acts on. Kinds 0 to 3 act in afterTextChanged. Kind 0 dims or restores an
 * input panel's confirm button, kind 1 shows or hides a delete button, kind 2 logs the first input
 * and refreshes an edit screen, and kind 3 strips colour spans and updates a character counter.
 * Any other kind acts in onTextChanged on a retouch prompt instead. Target must be the type its
 * kind casts to.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.ui.activity.RefaceSearchActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeUploadTargetActivity;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;

import app.databinding.InputPanelBinding;
import kotlin.text.StringsKt;
import app.retouch.RetouchUiState;
import app.databinding.ActivityRefaceSearchBinding;
import app.databinding.ActivityRetakeUploadTargetBinding;
import app.databinding.ActivityRetouchBinding;

public final class MultiScreenTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public MultiScreenTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                InputPanelBinding binding = (InputPanelBinding) this.target;
                if (editable != null && editable.length() != 0) {
                    // Alpha changes only when it sits exactly at the opposite value (1.0 for
                    // non-empty text, 0.5 for empty text), so any other alpha set elsewhere is
                    // left as is.
                    if (((TextView) binding.confirmButton).getAlpha() == 0.5F) {
                        ((TextView) binding.confirmButton).setAlpha(1.0F);
                    }
                } else if (((TextView) binding.confirmButton).getAlpha() == 1.0F) {
                    ((TextView) binding.confirmButton).setAlpha(0.5F);
                }
                return;
            }
            case 1:
                ((ActivityRefaceSearchBinding) ((RefaceSearchActivity) this.target).getBinding()).delete
                        .setVisibility(editable != null && editable.length() != 0 ? View.VISIBLE : View.GONE);
                return;
            case 2: {
                ResultEditActivity activity = (ResultEditActivity) this.target;
                boolean hasText = editable != null && editable.length() > 0;
                // textInputLogged makes the event fire once per stretch of non-empty text.
                // Emptying the field resets it, so the next typing logs again.
                if (hasText && !activity.textInputLogged) {
                    android.support.v4.media.session.o02z.t(null, "edit_detail_text_input");
                    activity.textInputLogged = true;
                } else if (!hasText) {
                    activity.textInputLogged = false;
                }
                // Colour spans go unless the activity is setting the text itself.
                if (!activity.getSuppressTextChange()) {
                    activity.clearSpans();
                }
                activity.updateInputState();
                return;
            }
            case 3: {
                RetakeUploadTargetActivity activity = (RetakeUploadTargetActivity) this.target;
                // Foreground colour spans are removed unless the activity has a pending edit of
                // its own, so typed text loses its highlighting.
                if (!activity.hasPendingEdit && editable != null) {
                    Object[] spans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
                    for (Object span : spans) {
                        editable.removeSpan(span);
                    }
                }
                CharSequence trimmed;
                int length;
                // The count uses trimmed text, so leading and trailing whitespace are not counted:
                // "  ab " shows 2/500 and enables continue, while all-blank text shows 0/500 and
                // disables it.
                if (editable != null && (trimmed = StringsKt.trim((CharSequence) editable)) != null) {
                    length = trimmed.length();
                } else {
                    length = 0;
                }
                ((InputPanelBinding) activity.getBinding()).titleView.setText(length + "/500");
                ((InputPanelBinding) activity.getBinding()).titleView.setActivated(length == 500);
                activity.setContinueEnabled(length != 0);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Spans are kept while isUpdatingPrompt is true, so text the activity sets itself
                // keeps its colouring. onPromptChanged runs in both cases.
                RetouchActivity activity = (RetouchActivity) this.target;
                if (!activity.isUpdatingPrompt()) {
                    Editable text = ((ActivityRetouchBinding) activity.getBinding()).promptInput.getText();
                    if (text != null) {
                        Object[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
                        for (Object span : spans) {
                            text.removeSpan(span);
                        }
                    }
                }
                activity.onPromptChanged();
                break;
            }
        }
    }
}
