/*
 * Shows a full-page error state made of an icon, a message and a try-again label. The constructor
 * inflates the layout, checks that all three child views exist and wires the try-again click.
 * showError fills the icon and text from an ErrorType and makes the panel visible, and hide
 * removes it. onTryAgainClickListener holds the callback given to setOnTryAgainClickListener.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import app.enhance.LambdaDispatcher;

import app.media.view.ErrorType;

import functions.Callback;

import databinding.ResolveImageSourceContinuation;


public final class PageErrTipsView extends FrameLayout {
    public static final int DEFAULT_FLAGS = 0;

    public final ResolveImageSourceContinuation binding;
    public Callback onTryAgainClickListener;

    public PageErrTipsView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_FLAGS);

        View inflate = LayoutInflater.from(context).inflate(R.layout.view_page_err_tips, this, false);
        addView(inflate);

        // id follows the lookup in progress, so the exception below names whichever of the three
        // views is missing.
        int id = R.id.ivIcon;
        ImageView ivIcon = (ImageView) views.ViewFinder.findChildViewById(R.id.ivIcon, inflate);
        if (ivIcon != null) {
            id = R.id.tvMsg;
            TextView tvMsg = (TextView) views.ViewFinder.findChildViewById(R.id.tvMsg, inflate);
            if (tvMsg != null) {
                id = R.id.tvTryAgain;
                TextView tvTryAgain = (TextView) views.ViewFinder.findChildViewById(R.id.tvTryAgain, inflate);
                if (tvTryAgain != null) {
                    // The cast requires the layout's root to be a LinearLayout; the binding's
                    // imageView is the icon and its secondaryView the message.
                    binding = new ResolveImageSourceContinuation((LinearLayout) inflate, ivIcon, tvMsg, tvTryAgain);

                    CommonUtils.setOnClickAction(tvTryAgain, new LambdaDispatcher(17, this));
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The view is passed in explicitly. Each call makes the panel visible and overwrites the icon
     * and message shown before with those of errorType.
     */
    public static void showError(PageErrTipsView view, ErrorType errorType) {
        view.onTryAgainClickListener = view.onTryAgainClickListener;
        view.setVisibility(View.VISIBLE);
        ResolveImageSourceContinuation binding = view.binding;
        binding.imageView.setImageResource(errorType.iconRes);
        // secondaryView holds the message text
        ((TextView) binding.secondaryView).setText(errorType.message);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden panel takes no layout space.
     */
    public final void hide() {
        setVisibility(View.GONE);
    }

    public final void setOnTryAgainClickListener(Callback listener) {
        onTryAgainClickListener = listener;
    }
}
