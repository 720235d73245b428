/*
 * Overlay with three states kept in state: HIDDEN, APPLYING and QUEUEING. Each of hide,
 * showApplying and showQueueing sets state first and then sets the visibility of the overlay, its
 * back button and its cancel button together. Callers should therefore switch states only through
 * these methods, not by toggling the views directly. The back and cancel click handlers are
 * supplied from outside; the overlay itself only shows or hides those buttons.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.R;

import androidx.core.view.ViewCompat;

import app.dispatch4.MultiCallback;

import media.LoadingState;

public final class TaskLoadingOverlayView extends ConstraintLayout {

    public static final int NO_FLAGS = 0;
    public final ImageView cancelView;
    public final ImageView loadingBack;
    public final TextView loadingText;
    /**
     * Read by isQueueing and getState; it matches what is on screen only as long as every change
     * goes through the show and hide methods.
     */
    public LoadingState state;

    public TaskLoadingOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.state = LoadingState.HIDDEN;
        LayoutInflater.from(context).inflate(R.layout.view_task_loading_overlay, this, true);
        View findViewById = findViewById(R.id.loadingText);
        this.loadingText = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.loadingBack);
        this.loadingBack = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.ivCancelLoading);
        this.cancelView = (ImageView) findViewById3;
        // Starts GONE to match the initial HIDDEN state.
        setVisibility(8);
        ViewCompat.setOnApplyWindowInsetsListener(this.loadingBack, new MultiCallback(2, this));
    }

    public final void hide() {
        this.state = LoadingState.HIDDEN;
        setVisibility(8);
        this.loadingBack.setVisibility(8);
        this.cancelView.setVisibility(8);
    }

    public final void showApplying() {
        this.state = LoadingState.APPLYING;
        setVisibility(0);
        this.loadingText.setText(R.string.loading_ai_changes);
        // While applying, the back button is offered but the cancel button is not.
        this.loadingBack.setVisibility(0);
        this.cancelView.setVisibility(8);
    }

    /** showApplying under the name the AI photo confirm screen uses. */
    public final void showLoading() {
        showApplying();
    }

    public final boolean isQueueing() {
        return this.state == LoadingState.QUEUEING;
    }

    /** isQueueing under the name the result edit callbacks use. */
    public final boolean isQueueShowing() {
        return isQueueing();
    }

    public final LoadingState getState() {
        return this.state;
    }

    public final void setOnBackClickListener(View.OnClickListener onClickListener) {
        this.loadingBack.setOnClickListener(onClickListener);
    }

    public final void setOnCancelClickListener(View.OnClickListener onClickListener) {
        this.cancelView.setOnClickListener(onClickListener);
    }

    public final void showQueueing(boolean z) {
        this.state = LoadingState.QUEUEING;
        setVisibility(0);
        this.loadingText.setText(R.string.mine_queue_message);
        // Queueing is the reverse: no back button, and cancel is shown only when the caller passes
        // true.
        this.loadingBack.setVisibility(8);
        this.cancelView.setVisibility(z ? 0 : 8);
    }
}
