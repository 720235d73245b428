/*
 * Compound button view that inflates a card holding an icon and a text, keeps the three views in a
 * binding, and applies optional XML attributes for text, icon and card color through its public
 * setters. The binding must be built before any setter runs, since every setter writes through it.
 * Enabling or disabling the view also passes the flag to a shared helper that works on this view.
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

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.attribution.ActionButtonViewBinding;

import app.resources.StyleableAttrs;

import views.ViewFinder;

public final class ActionButtonView extends FrameLayout {
    public final ActionButtonViewBinding binding;
    public ActionButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {      
        super(context, attrs, 0);
        View root = LayoutInflater.from(context).inflate(R.layout.view_action_button, this, false);
        addView(root);
        // missingId is moved forward before each lookup, so a failed lookup reports exactly which
        // ID the inflated layout lacks.
        int missingId = R.id.card;
        CardView card = (CardView) ViewFinder.findChildViewById(R.id.card, root);
        if (card != null) {
            missingId = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivIcon, root);
            if (ivIcon != null) {
                missingId = R.id.tvText;
                TextView tvText = (TextView) ViewFinder.findChildViewById(R.id.tvText, root);
                if (tvText != null) {
                    binding = new ActionButtonViewBinding((ConstraintLayout) root, card, ivIcon, tvText, 21);
                    if (attrs != null) {
                        // Attribute indices: 2 is the text, 1 the icon resource and 0 the card
                        // color. The text is applied even when the attribute is absent, which sets
                        // null.
                        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.actionButtonView, 0, 0);
                        try {
                            setText(typedArray.getString(2));
                            if (typedArray.hasValue(1)) {
                                setIcon(typedArray.getResourceId(1, 0));
                            }
                            if (typedArray.hasValue(0)) {
                                setCardColor(typedArray.getColor(
                                        0, card.getCardBackgroundColor().getDefaultColor()));
                            }
                        } finally {
                            // Recycled in finally so the TypedArray is released even if a setter
                            // throws.
                            typedArray.recycle();
                        }
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three required views is missing; the message names that
        // view's resource.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public final void setIcon(@DrawableRes int res) {
        // A 0 resource means no icon, and the current image is left in place.
        if (res == 0) return;
        ((ImageView) binding.ivIcon).setImageResource(res);
    }    
    public final void setCardColor(@ColorInt int color) {
        ((CardView) binding.card).setCardBackgroundColor(color);
    }    
    public final void setText(@Nullable CharSequence text) {
        ((TextView) binding.tvText).setText(text);
    }
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The base call stores the enabled state first; the same flag then goes to
        // CommonUtils.setEnabledWithAlpha for this view.
        CommonUtils.setEnabledWithAlpha(this, enabled);
    }
}
