/*
 * Turns parts of the text set in XML into colored, clickable links. The constructor reads three
 * link phrases and a link color from styleable attributes and copies the current text into a
 * SpannableString. applyLink marks the first occurrence of each phrase with a click span and a
 * color span, and the text is then set back. LinkMovementMethod is installed so taps reach those
 * spans.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ai.avatar.face.portrait.app.utils.LinkClickableSpan;

import kotlin.text.StringsKt;

import app.resources.StyleableAttrs;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyAgreementTextView extends AppCompatTextView {
    public static final int DEFAULT_FLAGS = 0;

    public int linkColor;


    public PolicyAgreementTextView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        // Default link color, used when no attributes are given; the same constant is the fallback
        // for the color attribute below.
        linkColor = -16776961;
        if (attrs != null) {
            // All three phrases are required: checkNotNull throws if any attribute is missing, so
            // every XML use of this view must set them.
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.PolicyAgreementTextView, DEFAULT_FLAGS, DEFAULT_FLAGS);
            String privacyText = a.getString(3);
            Intrinsics.checkNotNull(privacyText);
            String termsText = a.getString(0);
            Intrinsics.checkNotNull(termsText);
            String guidelinesText = a.getString(1);
            Intrinsics.checkNotNull(guidelinesText);
            int linkColor = a.getColor(2, -16776961);
            this.linkColor = linkColor;
            a.recycle();
            SpannableString spannable = new SpannableString(getText());
            this.applyLink(spannable, privacyText, "https://app.example/privacy-policy");
            this.applyLink(spannable, termsText, "https://app.example/terms-of-use");
            this.applyLink(spannable, guidelinesText, "https://app.example/community-guidelines");
            setText(spannable);
            setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    public final void applyLink(SpannableString spannable, String linkText, String url) {
        CharSequence text = getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        int start = StringsKt.indexOf(text, linkText, 0, false);
        if (start != -1) {

            int end = linkText.length() + start;
            spannable.setSpan(new LinkClickableSpan(this, url, 2), start, end, 33);
            spannable.setSpan(new ForegroundColorSpan(this.linkColor), start, end, 33);
        }
    }
}
