/*
 * Toolbar view that inflates a title with optional start and end icons, stores them in a binding,
 * and applies XML attributes for the title and both icons. An icon resource of 0 hides that icon.
 * When an icon attribute is absent its setter is not called, so that icon keeps the visibility the
 * layout gave it. Getters expose the icon and title views so callers can attach listeners or style
 * them.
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

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.R;

import app.ads.DialogBuilder;

import app.resources.StyleableAttrs;

import views.ViewFinder;

public final class CommonToolbar extends FrameLayout {
    public final DialogBuilder binding;

    public CommonToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        View root = LayoutInflater.from(context).inflate(R.layout.view_common_toolbar, this, false);
        addView(root);
        // missingId is moved forward before each lookup, so a failed lookup reports the ID that
        // was not found.
        int missingId = R.id.endIcon;
        ImageView endIcon = (ImageView) ViewFinder.findChildViewById(R.id.endIcon, root);
        if (endIcon != null) {
            missingId = R.id.startIcon;
            ImageView startIcon = (ImageView) ViewFinder.findChildViewById(R.id.startIcon, root);
            if (startIcon != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, root);
                if (tvTitle != null) {
                    binding = new DialogBuilder((ConstraintLayout) root, endIcon, startIcon, tvTitle, 20, false);
                    if (attrs != null) {
                        // Attribute indices: 2 is the title, 1 the start icon and 0 the end icon.
                        // The title is always set, to null when the attribute is absent.
                        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.commonToolbar, 0, 0);
                        try {
                            setTitle(typedArray.getString(2));
                            if (typedArray.hasValue(1)) {
                                setStartIcon(typedArray.getResourceId(1, 0));
                            }
                            if (typedArray.hasValue(0)) {
                                setEndIcon(typedArray.getResourceId(0, 0));
                            }
                        } finally {
                            // Recycled in finally so the array is released even if a setter
                            // throws.
                            typedArray.recycle();
                        }
                    }
                    return;
                }
            }
        }
        // Reached only when endIcon, startIcon or tvTitle is missing from the inflated layout.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ImageView getStartIcon() {
        return (ImageView) binding.startIcon;
    }

    public final void setStartIcon(@DrawableRes int res) {
        ImageView startIcon = (ImageView) binding.startIcon;
        // A 0 resource hides the icon and leaves its previous drawable in place; any other value
        // shows the icon and loads the drawable.
        startIcon.setVisibility((res == 0) ? GONE : VISIBLE);
        if (res == 0) return;
        startIcon.setImageResource(res);
    }

    public final ImageView getEndIcon() {
        return (ImageView) binding.endIcon;
    }

    public final void setEndIcon(@DrawableRes int res) {
        ImageView endIcon = (ImageView) binding.endIcon;
        // Same rule as setStartIcon: 0 hides the end icon, and any other value shows it and sets
        // the drawable.
        endIcon.setVisibility((res == 0) ? GONE : VISIBLE);
        if (res == 0) return;
        endIcon.setImageResource(res);
    }

    public final void setTitle(@Nullable CharSequence title) {
        ((TextView) binding.title).setText(title);
    }

    public final TextView getTvTitle() {
        return (TextView) binding.title;
    }
}
