/*
 * Click listener for the undo and redo buttons of an ImageStackControllerView. Mode 0 handles undo
 * and any other mode handles redo. A click does nothing while interactionsEnabled is false. When
 * the view has a matching listener set, only that listener runs and the view's own undo or redo is
 * skipped; otherwise the view performs the step itself.
 */
package app.media.view;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;

import kotlin.jvm.functions.Function0;

public final class ImageStackClickListener implements View.OnClickListener {

    /**
     * 0 selects undo; every other value selects redo.
     */
    public final int mode;
    public final ImageStackControllerView stackView;

    public ImageStackClickListener(ImageStackControllerView imageStackControllerView, int mode) {
        this.mode = mode;
        this.stackView = imageStackControllerView;
    }

    @Override
    public final void onClick(View view) {
        ImageStackControllerView imageStackControllerView = this.stackView;
        switch (this.mode) {
            case 0:
                if (imageStackControllerView.interactionsEnabled) {
                    Function0 callback = imageStackControllerView.onUndoListener;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    } else {
                        imageStackControllerView.undo();
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (imageStackControllerView.interactionsEnabled) {
                    Function0 redoCallback = imageStackControllerView.onRedoListener;
                    if (redoCallback != null) {
                        redoCallback.invoke();
                        return;
                    } else {
                        imageStackControllerView.redo();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
