/*
 * Inflates a compact icon-plus-label button, checks that both child views exist, wraps them in a
 * ToolbarBinding and applies the optional text and icon XML attributes. Afterwards the icon and
 * label change only through setIcon and setText, which both go through that binding. setEnabled
 * also passes the new state to CommonUtils.setEnabledWithAlpha, on top of the framework's own
 * enable state.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.resources.StyleableAttrs;

import views.ViewFinder;

import app.databinding.ToolbarBinding;

public final class SmallActionButtonView extends FrameLayout {

    public final ToolbarBinding binding;

    public SmallActionButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflated without attaching, so the root can be added explicitly and then searched for
        // its children; the root must be a ConstraintLayout or the cast below fails.
        View root = LayoutInflater.from(context).inflate(R.layout.view_small_action_button, this, false);
        addView(root);

        // i holds the ID currently being looked up, so when a lookup returns null the exception
        // names exactly that missing view.
        int i = R.id.ivIcon;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.ivIcon, root);
        if (imageView != null) {
            i = R.id.tvText;
            TextView textView = (TextView) ViewFinder.find(R.id.tvText, root);
            if (textView != null) {
                this.binding = new ToolbarBinding((ConstraintLayout) root, imageView, textView, 4);
                if (attributeSet != null) {
                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.smallActionButtonView, 0, 0);
                    try {
                        // Index 1 is the text attribute; when it is absent getString yields null
                        // and the label is cleared.
                        setText(obtainStyledAttributes.getString(1));
                        if (obtainStyledAttributes.hasValue(0)) {
                            // Only applied when the attribute is present; a default of 0 would be
                            // ignored by setIcon anyway.
                            setIcon(obtainStyledAttributes.getResourceId(0, 0));
                        }
                        return;
                    } finally {
                        // Recycling in finally releases the TypedArray even if a setter throws.
                        obtainStyledAttributes.recycle();
                    }
                }
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        CommonUtils.setEnabledWithAlpha(this, z);
    }

    public final void setIcon(int res) {
        // Zero means "no icon" and leaves the current image untouched instead of clearing it.
        if (res == 0) {
            return;
        }
        this.binding.imageView.setImageResource(res);
    }

    public final void setText(CharSequence charSequence) {
        this.binding.textView.setText(charSequence);
    }

}
