/*
 * Inline status strip with three states: hidden, processing and retryable failure. Each show or
 * hide method sets the state field first. It then resizes this view and the message view, toggles
 * child visibility and the background, and replaces click listeners with ones built from the
 * caller's callbacks. The constructor requires five child views in the inflated layout and starts
 * the strip HIDDEN and GONE, the same result hide() gives.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.ClickDispatcher;
import com.google.android.gms.ads.internal.o03x;

import android.view.ViewGroup.MarginLayoutParams;

import functions.Callback;

import app.media.view.InlineStatus;

import views.ViewFinder;

public final class AnimateInlineStatusView extends FrameLayout {
    /** The visibility a new view starts with: GONE, with its state HIDDEN (see the constructor). */
    public static final int initialVisibility = View.GONE;

    /**
     * Current status, updated by every show and hide method; callers read it through getState.
     */
    public InlineStatus state;
    public final o03x binding;

    public AnimateInlineStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        View root = LayoutInflater.from(context).inflate(R.layout.view_animate_inline_status, this, false);
        addView(root);
        int missingId = R.id.closeButton;
        ImageView closeButton = (ImageView) ViewFinder.findChildViewById(R.id.closeButton, root);
        if (closeButton != null) {
            missingId = R.id.loadingIcon;
            // The loading icon is only checked for presence; it is not passed to the binding.
            if ((RotatingLoadingView) ViewFinder.findChildViewById(R.id.loadingIcon, root) != null) {
                missingId = R.id.loadingIconContainer;
                FrameLayout loadingIconContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.loadingIconContainer, root);
                if (loadingIconContainer != null) {
                    missingId = R.id.messageView;
                    TextView messageView = (TextView) ViewFinder.findChildViewById(R.id.messageView, root);
                    if (messageView != null) {
                        missingId = R.id.retryButton;
                        TextView retryButton = (TextView) ViewFinder.findChildViewById(R.id.retryButton, root);
                        if (retryButton != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            // The root ConstraintLayout is passed in two of the binding's slots.
                            binding = new o03x(rootLayout, closeButton, loadingIconContainer, messageView, retryButton, rootLayout, 22);
                            state = InlineStatus.HIDDEN;
                            setVisibility(android.view.View.GONE);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final InlineStatus getState() {
        return state;
    }

    /**
     * Clears the click listeners on binding.f and binding.c, so callbacks passed to an earlier
     * show call are no longer held by those views.
     */
    public final void hide() {
        state = InlineStatus.HIDDEN;
        setVisibility(android.view.View.GONE);
        ((TextView) binding.f).setOnClickListener(null);
        ((ImageView) binding.c).setOnClickListener(null);
    }

    public final void showProcessing(@NonNull Callback onCancel) {
        state = InlineStatus.PROCESSING;

        // Processing uses a wrap-content width for this view. The layout params are rewritten only
        // when the width differs, and null params are skipped.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(layoutParams);
        }
        setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setVisibility(android.view.View.VISIBLE);
        ((ConstraintLayout) binding.g).setBackgroundResource(R.drawable.bg_animate_inline_processing);
        ((FrameLayout) binding.d).setVisibility(android.view.View.VISIBLE);
        ((TextView) binding.f).setVisibility(android.view.View.GONE);
        ((TextView) binding.e).setText(R.string.animate_inline_processing);
        ((TextView) binding.e).setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        ((ImageView) binding.c).setOnClickListener(new com.applovin.mediation.nativeAds.o01z(14, onCancel));
    }

    public final void showRetryableFailure(@StringRes int messageRes,
                                           @NonNull Callback onRetry,
                                           @NonNull Callback onClose) {
        state = InlineStatus.RETRYABLE_FAILURE;

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The failure state stretches this view to the parent's width, the opposite of the
        // processing state.
        if (layoutParams != null && layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(layoutParams);
        }
        // The content width becomes 0 rather than wrap-content, so its final width depends on the
        // surrounding layout instead of the text.
        setContentWidth(0);
        setVisibility(android.view.View.VISIBLE);
        ((ConstraintLayout) binding.g).setBackgroundResource(R.drawable.bg_animate_inline_retry);
        ((FrameLayout) binding.d).setVisibility(android.view.View.GONE);
        ((TextView) binding.f).setVisibility(android.view.View.VISIBLE);
        ((TextView) binding.e).setText(messageRes);
        ((TextView) binding.e).setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        ((TextView) binding.f).setOnClickListener(new ClickDispatcher(6, this, onRetry));
        ((ImageView) binding.c).setOnClickListener(new com.applovin.mediation.nativeAds.o01z(onClose));
    }

    /**
     * Sets the width in binding.e's layout params. It does nothing when those params are not
     * MarginLayoutParams, and it skips setLayoutParams when the width already matches, so no extra
     * layout is requested.
     */
    public final void setContentWidth(int width) {
        ViewGroup.LayoutParams params = ((TextView) binding.e).getLayoutParams();
        if (!(params instanceof MarginLayoutParams)) return;
        MarginLayoutParams layoutParams = (MarginLayoutParams) params;
        if (layoutParams.width != width) {
            layoutParams.width = width;
            ((TextView) binding.e).setLayoutParams(layoutParams);
        }
    }
}
