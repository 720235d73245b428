/*
 * Zoomable container for the object-removal editor that holds a brush view and an original-image
 * view. It routes brush touches to the brush view and drives an optional magnifier and brush-point
 * marker. The constructor inflates the layout and throws if either child is missing. It sets pinch
 * zoom between 1x and 3x with one-finger scroll and fling turned off, leaving single-finger drags
 * to the brush touch listener. The magnifier and point views are attached later through their
 * setters, which also give them a back reference to this layout. Until both are set, onBrushTouch
 * only forwards events to the brush view.
 */
package com.ai.avatar.face.portrait.app.ui.removeobject;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.support.v4.media.session.o02z;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ai.avatar.face.portrait.app.R;

import com.otaliastudios.zoom.ZoomLayout;

import app.dispatch4.MultiCallback;

import app.codec.TaggedDispatcher;

import functions.ComposableFunction;

import views.ViewFinder;

import app.removeobject.result.BrushMode;

public final class RemoveObjectLayout extends ZoomLayout {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the root, the brush view (helper) and the original-image view (extra); getBrushView
     * and setBitmap cast these fields back to their types.
     */
    public final TaggedDispatcher binding;
    public boolean enableBrushEvent;
    public ComposableFunction onClickListener;
    public RemoveObjectMagnifierView magnifierView;
    public RemoveObjectPointView pointView;
    public boolean showOriginSource;
    public boolean touchable;
    public Float zoomEnd;
    public Float zoomStart;
    public boolean overlayVisible;
    /**
     * Side length of the brush square used when placing the magnifier; 80 until setBrushSize
     * changes it.
     */
    public float brushSize;

    public RemoveObjectLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // 2 is LAYER_TYPE_HARDWARE, so the layout renders into a hardware layer.
        setLayerType(2, null);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_remove_object, this, false);
        addView(root);

        // i tracks the ID being looked up, so the exception names the one that is missing.
        int i = R.id.brushView;
        RemoveObjectView removeObjectView = (RemoveObjectView) ViewFinder.find(R.id.brushView, root);
        if (removeObjectView != null) {
            i = R.id.ivOriginSource;
            OriginSourceView originSourceView = (OriginSourceView) ViewFinder.find(R.id.ivOriginSource, root);
            if (originSourceView != null) {
                this.binding = new TaggedDispatcher((FrameLayout) root, removeObjectView, originSourceView, 29);
                // Touch handling and brush events both start enabled.
                this.touchable = true;
                this.enableBrushEvent = true;
                BrushLayoutTouchListener listener = new BrushLayoutTouchListener(this);
                setMinZoom(1);
                setMaxZoom(3);
                setOverScrollHorizontal(true);
                setOverScrollVertical(true);
                setOverPinchable(true);
                setAllowFlingInOverscroll(true);
                setFlingEnabled(false);
                // With one-finger scroll off, single-finger moves are left to the brush touch
                // listener set below instead of panning.
                setOneFingerScrollEnabled(false);
                // The brush view gets its back reference to this layout before any touch can
                // arrive.
                getBrushView().setBrushLayout(this);
                setOnTouchListener(listener);
                getBrushView().setSizeCalculateListener(new MultiCallback(17,this));
                this.brushSize = 80;
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final ViewGroup getMagnifierLayout() {
        RemoveObjectMagnifierView removeObjectMagnifierView = this.magnifierView;
        // The magnifier's parent is shown and hidden as one unit; the result is null when no
        // magnifier is attached.
        return (ViewGroup) (removeObjectMagnifierView != null ? removeObjectMagnifierView.getParent() : null);
    }

    public final RemoveObjectPointView getBrushPointView() {
        return this.pointView;
    }

    public final float getBrushSize() {
        return this.brushSize;
    }

    public final RemoveObjectView getBrushView() {
        RemoveObjectView brushView = (RemoveObjectView) this.binding.helper;
        return brushView;
    }

    public final boolean getEnableBrushEvent() {
        return this.enableBrushEvent;
    }

    public final RemoveObjectMagnifierView getMagnifierView() {
        return this.magnifierView;
    }

    public final ComposableFunction getOnCLickListener() {
        return this.onClickListener;
    }

    public final boolean getShowOriginSource() {
        return this.showOriginSource;
    }

    public final boolean getTouchable() {
        return this.touchable;
    }

    public final void onBrushTouch(MotionEvent motionEvent, boolean z) {
        // Forwarded first and unconditionally, so brushing works even when no magnifier or point
        // view is attached.
        getBrushView().handleTouch(motionEvent, z);
        RemoveObjectMagnifierView removeObjectMagnifierView = this.magnifierView;
        if (removeObjectMagnifierView == null) {
            return;
        }
        RemoveObjectPointView removeObjectPointView = this.pointView;
        if (removeObjectPointView == null) {
            return;
        }
        PointF pointF = removeObjectPointView.center;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Only MOVE (2) updates the magnifier. UP (1) and CANCEL (3) fall through to the hiding
        // code below, and any other action, such as DOWN, returns with nothing changed.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 1) {
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return;
                }
            } else {
                // f2 and f3 are the top-left corner of the brush square centred on the touch.
                float f = this.brushSize / 2.0f;
                float f2 = x - f;
                float f3 = y - f;
                ViewGroup.LayoutParams layoutParams = removeObjectMagnifierView.getLayoutParams();
                int marginStart = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0;
                float width = removeObjectMagnifierView.getWidth() + marginStart;
                // Place the magnifier at the start unless the brush overlaps its area
                int i = 1;
                // Example: brushSize 80 and a touch at (100, 100) put the corner at (60, 60). With
                // a 200 px magnifier and 16 px start and top margins, both 60 ≤ 216, so i becomes
                // 0 and the magnifier moves to the end. A corner past either edge keeps it at the
                // start.
                if (!(f2 > width)) {
                    ViewGroup.LayoutParams layoutParams2 = removeObjectMagnifierView.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                    int i2 = marginLayoutParams != null ? marginLayoutParams.topMargin : 0;
                    if (!(f3 > ((float) (removeObjectMagnifierView.getHeight() + i2)))) {
                        i = 0;
                    }
                }
                // The magnifier receives the raw touch position and is redrawn for it.
                removeObjectMagnifierView.offsetX = x;
                removeObjectMagnifierView.offsetY = y;
                removeObjectMagnifierView.invalidate();
                ViewGroup.LayoutParams layoutParams3 = removeObjectMagnifierView.getLayoutParams();
                FrameLayout.LayoutParams layoutParams4 = layoutParams3 instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams3 : null;
                if (layoutParams4 != null) {
                    // 8388611 is Gravity.START and 8388613 is Gravity.END.
                    layoutParams4.gravity = i != 0 ? 8388611 : 8388613;
                    removeObjectMagnifierView.setLayoutParams(layoutParams4);
                }
                ViewGroup magnifierLayout = getMagnifierLayout();
                if (magnifierLayout != null) {
                    magnifierLayout.setVisibility(0);
                }
                // Moves the brush-point marker under the finger.
                pointF.set(x, y);
                removeObjectPointView.invalidate();
                showBrushPointView();
                return;
            }
        }
        ViewGroup magnifierLayout2 = getMagnifierLayout();
        if (magnifierLayout2 != null) {
            magnifierLayout2.setVisibility(8);
        }
        // On release or cancel, the marker is recentred in its own view and hidden along with the
        // magnifier.
        pointF.set(removeObjectPointView.getWidth() / 2.0f, removeObjectPointView.getHeight() / 2.0f);
        RemoveObjectPointView removeObjectPointView2 = this.pointView;
        if (removeObjectPointView2 != null) {
            removeObjectPointView2.setVisibility(8);
        }
    }

    public final void showBrushPointView() {
        RemoveObjectPointView removeObjectPointView = this.pointView;
        // Only a change from not visible to visible counts. Later MOVE events while the marker is
        // shown do nothing, so the o02z.t call runs once per stroke.
        if (removeObjectPointView != null && removeObjectPointView.getVisibility() != 0) {
            RemoveObjectPointView removeObjectPointView2 = this.pointView;
            if (removeObjectPointView2 != null) {
                removeObjectPointView2.setVisibility(0);
            }
            o02z.t(null, "remove_object_brush_click");
        }
    }

    public final void setBitmap(Bitmap bitmap) {
        ((OriginSourceView) this.binding.extra).setBitmap(bitmap);
        // The same bitmap goes to both the original-image view and the brush view.
        getBrushView().setResultBitmap(bitmap);
    }

    /**
     * The first bitmap is the image to edit (see setBitmap); each later one is a removal result
     * applied on top of it.
     */
    public final void addSourceBitmap(Bitmap bitmap) {
        // A null sourceBitmap on the brush view is what marks the first bitmap.
        if (getBrushView().sourceBitmap == null) {
            setBitmap(bitmap);
        } else {
            getBrushView().addRemoveResult(bitmap);
        }
    }

    public final void setBrushMode(BrushMode brushMode) {
        getBrushView().setBrushMode(brushMode);
    }

    public final void setBrushPointView(RemoveObjectPointView removeObjectPointView) {
        // The back reference is set before the view is stored; passing null detaches the marker,
        // after which onBrushTouch skips both the marker and the magnifier.
        if (removeObjectPointView != null) {
            removeObjectPointView.setBrushLayout(this);
        }
        this.pointView = removeObjectPointView;
    }

    public final void setBrushSize(float f) {
        this.brushSize = f;
    }

    public final void setEnableBrushEvent(boolean z) {
        this.enableBrushEvent = z;
    }

    public final void setMagnifierView(RemoveObjectMagnifierView removeObjectMagnifierView) {
        if (removeObjectMagnifierView != null) {
            // Same pattern as the point view: with a null magnifier, onBrushTouch returns right
            // after forwarding to the brush view.
            removeObjectMagnifierView.setBrushLayout(this);
        }
        this.magnifierView = removeObjectMagnifierView;
    }

    public final void setOnCLickListener(ComposableFunction eventListener) {
        this.onClickListener = eventListener;
    }

    public final void setShowOriginSource(boolean z) {
        // Returns early when nothing changes, so the brush view's visibility is set only on a real
        // toggle.
        if (this.showOriginSource == z) {
            return;
        }
        this.showOriginSource = z;
        ((RemoveObjectView) this.binding.helper).setVisibility(!z ? 0 : 8);
    }

    public final void setTouchable(boolean z) {
        this.touchable = z;
    }
}
