/*
 * Keeps an undo/redo history of image URLs and drives an undo button and a redo button from it.
 * images holds the history with the shown image on top, trash holds undone images in redo order,
 * and requestIds and sources attach optional metadata to a path. pushImage, undo and redo move
 * paths between the two stacks and then call notifyTopImageChanged, which recomputes canUndo and
 * canRedo, refreshes the buttons through updateControls and can report the new top image to the
 * listener. The view's own visibility is filtered by resolveVisibility, so a VISIBLE request
 * becomes GONE while nothing can be undone or redone, unless keepVisibleWhenDisabled is set.
 * saveState and restoreState turn both stacks into an ImageStackState and back.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.ImageStackEntry;
import com.ai.avatar.face.portrait.app.utils.ImageStackState;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Stack;

import app.resources.StyleableAttrs;

import app.media.view.ImageStackClickListener;

import androidx.transition.TransitionManager;

import functions.Callback;
import functions.ClickFunction;

import kotlin.jvm.internal.Intrinsics;

import databinding.ResolveImageSourceContinuation;

public final class ImageStackControllerView extends FrameLayout {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * When true, notifyTopImageChanged only reports the top image and leaves canUndo, canRedo and
     * the buttons untouched, so clearTrash updates the flags itself in this mode.
     */
    public boolean batchMode;
    /**
     * Cached results of the last refresh: canUndo means at least two images are stacked and
     * canRedo that the trash has entries; updateControls and resolveVisibility read these flags,
     * not the stacks.
     */
    public boolean canUndo;
    public boolean canRedo;
    /**
     * Bottom-to-top history: the last element is the shown image, and the first is the base image
     * that undo never removes.
     */
    public final Stack<String> images = new Stack<>();
    /**
     * Undone paths, with the most recently undone on top; redo pops from here and every push
     * empties it.
     */
    public final Stack<String> trash = new Stack<>();
    /**
     * Metadata is keyed by path and shared by both stacks, so a path pushed twice keeps one entry,
     * and a later blank value does not remove an earlier one.
     */
    public final LinkedHashMap<String, String> requestIds = new LinkedHashMap<>();
    public final LinkedHashMap<String, String> sources = new LinkedHashMap<>();
    public final ResolveImageSourceContinuation binding;
    /**
     * When false, the redo button is GONE and a possible redo no longer keeps the whole view
     * visible.
     */
    public boolean redoVisible = true;
    /**
     * Read from the first styleable attribute; when set, a button is GONE instead of only disabled
     * while its action is unavailable.
     */
    public boolean hideWhenDisabled;
    public boolean interactionsEnabled = true;
    public boolean keepVisibleWhenDisabled;
    /**
     * internalVisibilityChange marks the setVisibility calls made by updateControls, so
     * requestedVisibility keeps the caller's last request (VISIBLE by default) instead of the
     * resolved value.
     */
    public boolean internalVisibilityChange;
    public int requestedVisibility;
    /**
     * Receives the top path only after immediate changes (push, undo, redo and restoreState),
     * never after setInitialImage or clearTrash.
     */
    public ClickFunction onTopImageChangedListener;
    public Callback onUndoListener;
    /** Runs after an image is pushed, undone or redone. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onImagesChanged;
    /** Runs when a push is about to drop the undone images, while the trash still holds them. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onTrashChanged;
    public Callback onRedoListener;

    public ImageStackControllerView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_FLAGS);

        // The layout is inflated without being attached and then added as the only child, so the
        // binding's root is that inflated ConstraintLayout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_image_stack_controller, this, false);
        addView(inflate);

        // id follows the view currently being looked up, so if either button is missing the
        // exception below names the missing one.
        int id = R.id.ivRedo;
        ImageView ivRedo = (ImageView) views.ViewFinder.findChildViewById(R.id.ivRedo, inflate);
        if (ivRedo != null) {
            id = R.id.ivUndo;
            ImageView ivUndo = (ImageView) views.ViewFinder.findChildViewById(R.id.ivUndo, inflate);
            if (ivUndo != null) {
                // The binding is built as (root, redo, undo), which is why imageView is the redo
                // button and secondaryView the undo button throughout this class.
                binding = new ResolveImageSourceContinuation((ConstraintLayout) inflate, ivRedo, ivUndo);

                if (attrs != null) {
                    // recycle runs in finally, so the TypedArray is released even if reading the
                    // attribute throws.
                    TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ImageStackControllerView, DEFAULT_FLAGS, DEFAULT_FLAGS);
                    try {
                        hideWhenDisabled = a.getBoolean(0, false);
                    } finally {
                        a.recycle();
                    }
                }

                ivUndo.setOnClickListener(new ImageStackClickListener(this, 0));
                ivRedo.setOnClickListener(new ImageStackClickListener(this, 1));
                // With both stacks empty this sets canUndo and canRedo to false and applies the
                // starting button and visibility state without calling the listener.
                notifyTopImageChanged(false);
                return;
            }
        }
        // Reached only when a lookup returned null; id still holds the resource of the view that
        // was missing.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** clearTrash on this view, in the form the Kotlin screens call. */
    public final void clearTrash() {
        clearTrash(this);
    }

    /**
     * Drops all pending redos. In batch mode it forces canRedo to false and refreshes the buttons
     * even when the trash was already empty. Otherwise an empty trash changes nothing, and a
     * non-empty one is cleared and followed by a notifyTopImageChanged that does not call the
     * listener.
     */
    public static void clearTrash(ImageStackControllerView view) {
        if (view.getTrash().isEmpty()) {
            if (view.batchMode) {
                view.canUndo = view.canUndo;
                view.canRedo = false;
                view.updateControls();
            }
            return;
        }
        view.getTrash().clear();
        if (view.batchMode) {
            view.canUndo = view.canUndo;
            view.canRedo = false;
            view.updateControls();
        } else {
            view.notifyTopImageChanged(false);
        }
    }

    /**
     * Replaces the whole history with the saved one. Entries are pushed in list order, so the last
     * entry of each list ends up on top: images [a, b, c] shows c, and trash [x, y] redoes y
     * first. Entries with blank paths are skipped and blank metadata is not stored, and the final
     * notifyTopImageChanged(true) reports the restored top image if there is one.
     */
    public static void restoreState(ImageStackControllerView view, ImageStackState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        view.images.clear();
        view.getTrash().clear();
        view.requestIds.clear();
        view.sources.clear();
        Iterable images = (Iterable) state.getImages();

        Iterator<?> iterator = images.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ImageStackEntry entry = (ImageStackEntry) iterator.next();
            if (!StringsKt.isBlank(entry.getPath())) {
                view.images.push(entry.getPath());

                String requestId = entry.getRequestId();
                if (requestId != null) {
                    if (StringsKt.isBlank((CharSequence) requestId)) {
                        requestId = null;
                    }
                    if (requestId != null) {
                        view.requestIds.put(entry.getPath(), requestId);
                    }
                }

                String source = entry.getSource();
                if (source != null) {
                    if (StringsKt.isBlank((CharSequence) source)) {
                        source = null;
                    }
                    if (source != null) {
                        view.sources.put(entry.getPath(), source);
                    }
                }
            }
        }
        // Trash entries pass the same filters and keep their metadata, so getTopRequestId and
        // getTopSource still return it after a later redo.
        Iterable trashEntries = (Iterable) state.getTrash();

        iterator = trashEntries.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ImageStackEntry entry = (ImageStackEntry) iterator.next();
            if (!StringsKt.isBlank(entry.getPath())) {
                view.getTrash().push(entry.getPath());

                String requestId = entry.getRequestId();
                if (requestId != null) {
                    if (StringsKt.isBlank((CharSequence) requestId)) {
                        requestId = null;
                    }
                    if (requestId != null) {
                        view.requestIds.put(entry.getPath(), requestId);
                    }
                }

                String source = entry.getSource();
                if (source != null) {
                    if (StringsKt.isBlank((CharSequence) source)) {
                        source = null;
                    }
                    if (source != null) {
                        view.sources.put(entry.getPath(), source);
                    }
                }
            }
        }
        view.notifyTopImageChanged(true);
    }

    /** Puts this stack back to a saved state (the instance form of restoreState). */
    public final void restoreState(ImageStackState state) {
        restoreState(this, state);
    }

    public final Stack<String> getImages() {
        return this.images;
    }

    /**
     * The top of the stack is its last element, so this is the shown image, or null when the
     * history is empty.
     */
    public final String getTopImage() {
        return (String) CollectionsKt.lastOrNull(images);
    }

    /**
     * Null when the stack is empty or when no non-blank value was stored for the shown path.
     */
    public final String getTopRequestId() {
        String it = getTopImage();
        return (String) (it != null ? (String) this.requestIds.get(it) : null);
    }

    public final String getTopSource() {
        String it = getTopImage();
        return (String) (it != null ? (String) this.sources.get(it) : null);
    }

    public final Stack<String> getTrash() {
        return this.trash;
    }

    /**
     * Adds a new shown image and starts a new branch by emptying the trash. After images [a, b]
     * with b undone, pushing c gives [a, c], and redo is no longer possible. A blank requestId or
     * source is treated as absent.
     */
    public final void pushImage(String url, String requestId, String source) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.images.push(url);
        if (requestId != null) {
            CharSequence it = requestId;
            if (StringsKt.isBlank(it)) {
                requestId = null;
            }
            if (requestId != null) {
                this.requestIds.put(url, requestId);
            }
        }

        if (source != null) {
            CharSequence it = source;
            if (StringsKt.isBlank(it)) {
                source = null;
            }
            if (source != null) {
                this.sources.put(url, source);
            }
        }

        if (!this.trash.isEmpty() && this.onTrashChanged != null) {
            this.onTrashChanged.invoke();
        }
        this.trash.clear();
        // Passing true means the top-image listener hears about the new image before
        // onImagesChanged runs.
        this.notifyTopImageChanged(true);
        if (this.onImagesChanged != null) {
            this.onImagesChanged.invoke();
        }
    }

    /**
     * Moves the most recently undone path back on top, or returns false and changes nothing when
     * the trash is empty. Example: images [a] with trash [b, c] becomes images [a, c] with trash
     * [b].
     */
    public final boolean redo() {
        if (this.trash.empty()) {
            return false;
        } else {
            String item = (String) this.trash.pop();
            this.images.push(item);
            this.notifyTopImageChanged(true);
            if (this.onImagesChanged != null) {
                this.onImagesChanged.invoke();
            }
            return true;
        }
    }

    /**
     * Applies the cached flags to the buttons and to this view. Enabled state also needs
     * interactionsEnabled, but button visibility depends only on canUndo or canRedo,
     * hideWhenDisabled and redoVisible, so a button can stay visible while disabled. The delayed
     * transition on the root animates these changes.
     */
    public final void updateControls() {
        TransitionManager.beginDelayedTransition((ConstraintLayout) binding.root, null);
        boolean canUndo = this.interactionsEnabled && this.canUndo;
        boolean canRedo = this.interactionsEnabled && this.canRedo;
        // secondaryView holds the undo button, imageView the redo button
        ((ImageView) binding.secondaryView).setEnabled(canUndo);
        binding.imageView.setEnabled(canRedo);
        ImageView undoView = (ImageView) binding.secondaryView;
        boolean undoVisible;
        if (this.hideWhenDisabled && !this.canUndo) {
            undoVisible = false;
        } else {
            undoVisible = true;
        }

        int visibility;
        if (undoVisible) {
            visibility = (!this.hideWhenDisabled || this.canUndo) && true ? 0 : 8;
        } else {
            visibility = 8;
        }

        undoView.setVisibility(visibility);
        View redoView = binding.imageView;
        if (this.redoVisible && (!this.hideWhenDisabled || this.canRedo)) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        redoView.setVisibility(visibility);
        // The flag stops this call from overwriting requestedVisibility; the stored request is
        // resolved again against the new flags.
        this.internalVisibilityChange = true;
        this.setVisibility(this.resolveVisibility(this.requestedVisibility));
        this.internalVisibilityChange = false;
    }

    /**
     * Only a VISIBLE (0) request is adjusted, and INVISIBLE or GONE pass through unchanged. A
     * VISIBLE request stays visible if keepVisibleWhenDisabled is set, or if interactions are
     * enabled and either undo is possible or redo is both possible and shown; otherwise it becomes
     * GONE (8). Example: interactions enabled, canUndo false, canRedo true and redoVisible false
     * give GONE.
     */
    public final int resolveVisibility(int visibility) {
        if (visibility != 0) {
            return visibility;
        } else if (this.keepVisibleWhenDisabled) {
            return 0;
        } else if (this.interactionsEnabled && (this.canUndo || this.redoVisible && this.canRedo)) {
            return 0;
        } else {
            return 8;
        }
    }

    /**
     * Resets the history to a single base image, or to nothing when url is null or blank, and
     * drops all redos and metadata. It refreshes the buttons with both actions unavailable but
     * does not call the top-image listener.
     */
    public final void setInitialImage(String url, String requestId, String source) {
        this.images.clear();
        this.trash.clear();
        this.requestIds.clear();
        this.sources.clear();
        if (url != null && !StringsKt.isBlank((CharSequence) url)) {
            this.images.push(url);
            if (requestId != null) {
                CharSequence it = requestId;
                if (StringsKt.isBlank(it)) {
                    requestId = null;
                }

                if (requestId != null) {
                    this.requestIds.put(url, requestId);
                }
            }

            if (source != null) {
                CharSequence it = source;
                if (StringsKt.isBlank(it)) {
                    source = null;
                }
                if (source != null) {
                    this.sources.put(url, source);
                }
            }
        }

        this.notifyTopImageChanged(false);
    }

    /** saveState under the name that the filter confirm screen calls. */
    public final ImageStackState buildState() {
        return saveState();
    }

    /**
     * Snapshots both stacks from bottom to top, the order in which restoreState pushes them back,
     * so saving and then restoring keeps the shown image and the redo order. Each entry carries
     * the stored requestId and source, or null where none was stored.
     */
    public final ImageStackState saveState() {
        Stack<String> images = this.images;

        // collectionSizeOrDefault returns the stack's size for a collection, so the list starts at
        // exactly the needed capacity.
        ArrayList<ImageStackEntry> imageEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));

        for (String path : images) {
            String requestId = (String) this.requestIds.get(path);
            String source = (String) this.sources.get(path);
            imageEntries.add(new ImageStackEntry(path, requestId, source, null));
        }

        Stack<String> trash = this.trash;

        ArrayList<ImageStackEntry> trashEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trash, 10));

        for (String path : trash) {
            String requestId = (String) this.requestIds.get(path);
            String source = (String) this.sources.get(path);
            trashEntries.add(new ImageStackEntry(path, requestId, source, null));
        }

        return new ImageStackState(imageEntries, trashEntries);
    }

    /**
     * Moves the shown image to the trash but never the last one left: with images [a, b], one undo
     * leaves [a] with trash [b], and a second undo returns false without changing anything.
     */
    public final boolean undo() {
        if (this.images.size() <= 1) {
            return false;
        } else {
            String item = (String) this.images.pop();
            this.trash.push(item);
            this.notifyTopImageChanged(true);
            if (this.onImagesChanged != null) {
                this.onImagesChanged.invoke();
            }
            return true;
        }
    }

    /**
     * immediate decides whether the top-image listener is called. Outside batch mode the flags and
     * buttons are recomputed first on every call. In batch mode nothing is recomputed, and a call
     * that is not immediate does nothing. The listener is skipped when the history is empty or no
     * listener is set.
     */
    public final void notifyTopImageChanged(boolean immediate) {
        if (this.batchMode) {
            if (!immediate) {
                return;
            }

            String it = (String) CollectionsKt.lastOrNull(this.images);
            if (it == null) {
                return;
            }

            ClickFunction listener = this.onTopImageChangedListener;
            if (listener != null) {
                listener.invoke(it);
            }
        } else {
            this.canUndo = this.images.size() > 1;
            // XOR with true negates the result, so canRedo is true exactly when the trash has
            // entries.
            this.canRedo = this.trash.isEmpty() ^ true;
            this.updateControls();
            if (immediate) {
                String item = (String) CollectionsKt.lastOrNull(this.images);
                if (item != null) {
                    ClickFunction listener = this.onTopImageChangedListener;
                    if (listener != null) {
                        listener.invoke(item);
                    }
                }
            }
        }
    }

    public final void setHideWhenDisabled(boolean hideWhenDisabled) {
        this.hideWhenDisabled = hideWhenDisabled;
        this.updateControls();
    }

    /**
     * Refreshes only on a real change. Turning interactions off disables both buttons and, through
     * resolveVisibility, hides a VISIBLE view unless keepVisibleWhenDisabled is set.
     */
    public final void setInteractionsEnabled(boolean interactionsEnabled) {
        if (this.interactionsEnabled != interactionsEnabled) {
            this.interactionsEnabled = interactionsEnabled;
            this.updateControls();
        }

    }

    public final void setKeepVisibleWhenDisabled(boolean keepVisibleWhenDisabled) {
        if (this.keepVisibleWhenDisabled != keepVisibleWhenDisabled) {
            this.keepVisibleWhenDisabled = keepVisibleWhenDisabled;
            this.updateControls();
        }

    }

    public final void setOnTopImageChangedListener(ClickFunction listener) {
        this.onTopImageChangedListener = listener;
    }

    public final void setRedoVisible(boolean visible) {
        this.redoVisible = visible;
        this.updateControls();
    }

    /**
     * Only the icon changes; enabled state and visibility stay under updateControls.
     */
    public final void setUndoIcon(int resId) {
        ((ImageView) binding.secondaryView).setImageResource(resId);
    }

    /**
     * A call from outside updateControls is remembered as the requested visibility, and every call
     * passes through resolveVisibility, so setVisibility(VISIBLE) can still leave the view GONE
     * while no action is available.
     */
    @Override
    public void setVisibility(int visibility) {
        if (!this.internalVisibilityChange) {
            this.requestedVisibility = visibility;
        }

        super.setVisibility(this.resolveVisibility(visibility));
    }
}
