/*
 * A drawing view for an object-removal editor. The user paints brush strokes over the current
 * result image, and each stroke and each applied removal result goes on an undo stack with a
 * matching redo stack. The view redraws the image with the strokes made since the latest removal.
 * Touch points are mapped through the parent RemoveObjectLayout's pan and zoom, and stroke widths
 * are stored in source-bitmap pixels using originScale, which fitToLayout derives once
 * setResultBitmap supplies the source image. From the stacks it builds a black-and-white mask of
 * pending erase strokes and a source-size composite of the result, and it reports undo and redo
 * availability through actionChangeListener. setBrushLayout must be called before touch handling,
 * stroke drawing or fitting, since those read the layout's pan, zoom, brush size and dimensions.
 */
package com.ai.avatar.face.portrait.app.ui.removeobject;

import app.animation.AppHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ai.avatar.face.portrait.app.model.Action;
import com.ai.avatar.face.portrait.app.model.BrushAction;
import com.ai.avatar.face.portrait.app.model.RemoveObjAction;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

import app.dispatch4.MultiCallback;

import app.removeobject.result.BooleanPairCallback;
import app.removeobject.result.BrushMode;
import app.removeobject.result.SizeCalculateListener;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.math.MathKt;

public final class RemoveObjectView extends View {
    public static final int defaultFlag = 0;
    /**
     * Outlines drawn over the image in onDraw, given in source-bitmap pixels and scaled by
     * originScale when drawn; null or empty draws nothing.
     */
    public ArrayList<Rect> rectangles;
    /**
     * Edit history, oldest at the bottom, holding BrushAction strokes and RemoveObjAction results.
     * onDraw, the mask and the composite treat everything above the topmost RemoveObjAction as
     * strokes pending on that result.
     */
    public final Stack<Action> actionStack;
    public RemoveObjectLayout brushLayout;
    /**
     * Area the result bitmap is stretched into in onDraw; onSizeChanged sets it to the whole view.
     */
    public final Rect bounds;
    public BrushMode brushMode;
    public final Path currentPath;
    /**
     * Its SRC transfer mode makes overlapping erase strokes in the same layer replace one another
     * instead of blending, so overlaps keep one uniform color and opacity.
     */
    public final Paint erasePaint;
    /**
     * Used only by buildResultBitmap, where it clears the result layer along restore strokes at
     * source size.
     */
    public final Paint clearPaint;
    public final Paint rectPaint;
    /**
     * Clears the on-screen result along restore strokes; onDraw sets its width in view pixels,
     * while clearPaint gets source-pixel widths in buildResultBitmap.
     */
    public final Paint restorePaint;
    /**
     * Actions taken off actionStack by undo, newest on top; any new action through pushAction
     * empties it.
     */
    public final Stack<Action> redoStack;
    public final Matrix transformMatrix;
    public BooleanPairCallback actionChangeListener;
    /**
     * Ratio of view pixels to source pixels, computed by fitToLayout and 1 until then. Stored
     * stroke sizes and rectangles are in source pixels and are multiplied by it for display.
     */
    public float originScale;
    public Bitmap sourceBitmap;
    public SizeCalculateListener sizeCalculateListener;
    /**
     * Width and height of the source bitmap once fitToLayout has run; empty before that.
     */
    public int[] sourceSize;
    /**
     * Image currently shown: the source, or the bitmap of a RemoveObjAction on actionStack. onDraw
     * draws nothing while it is null.
     */
    public Bitmap resultBitmap;

    public RemoveObjectView(
        Context context,
        AttributeSet attrs) {
        super(context, attrs, 0);
        setLayerType(2, null);
        this.originScale = 1.0f;
        this.bounds = new Rect();
        this.sourceSize = new int[0];
        Paint erase = new Paint();
        erase.setAntiAlias(true);
        erase.setStyle(Paint.Style.STROKE);
        erase.setStrokeCap(Paint.Cap.ROUND);
        erase.setStrokeJoin(Paint.Join.ROUND);
        erase.setColor(Color.parseColor("#99836DF2"));
        erase.setXfermode(
            new PorterDuffXfermode(
                PorterDuff.Mode.SRC));
        this.erasePaint = erase;
        Paint restore = new Paint(1);
        restore.setStyle(Paint.Style.STROKE);
        restore.setStrokeCap(Paint.Cap.ROUND);
        restore.setStrokeJoin(Paint.Join.ROUND);
        restore.setXfermode(
            new PorterDuffXfermode(
                PorterDuff.Mode.CLEAR));
        this.restorePaint = restore;
        Paint clear = new Paint(1);
        clear.setStyle(Paint.Style.STROKE);
        clear.setStrokeCap(Paint.Cap.ROUND);
        clear.setStrokeJoin(Paint.Join.ROUND);
        clear.setXfermode(
            new PorterDuffXfermode(
                PorterDuff.Mode.CLEAR));
        this.clearPaint = clear;
        Paint rect = new Paint(1);
        rect.setStyle(Paint.Style.STROKE);
        rect.setStrokeWidth(
            (float)
                CommonUtils.dpToPx(1));
        rect.setColor(Color.parseColor("#6F53FF"));
        this.rectPaint = rect;
        this.currentPath = new Path();
        this.actionStack = new Stack<>();
        this.redoStack = new Stack<>();
        this.brushMode = BrushMode.ERASE;
        this.transformMatrix = new Matrix();
    }

    /**
     * Every new action goes through here: a new edit makes the redo history unreachable, so
     * redoStack is emptied before the push.
     */
    public static void pushAction(RemoveObjectView view, Action action)
    {
        if (!view.redoStack.isEmpty()) {
            view.redoStack.clear();
        }
        view.actionStack.push(action);
    }

    private float getPanX() {
        return getBrushLayout().getPanX();
    }

    private float getPanY() {
        return getBrushLayout().getPanY();
    }

    private float getBrushSize() {
        return getBrushLayout().getBrushSize();
    }

    private float getZoom() {
        return getBrushLayout().getRealZoom();
    }

    /**
     * Maps the event point from view to content coordinates by removing pan and zoom: with x 300,
     * zoom 2 and pan 50 the point is (300 - 2 * 50) / 2 = 100. Case 2 extends currentPath; cases 1
     * and 3 commit a copy of it as a BrushAction and rewind it, so only committed strokes survive
     * the gesture.
     */
    public final void handleTouch(MotionEvent event, boolean drawOnTap) {
        Path path;
        float x = (event.getX() - getZoom() * getPanX()) / getZoom();
        float y = (event.getY() - getZoom() * getPanY()) / getZoom();
        switch (
            event.getActionMasked()) {
            case 0:
            default:
                break;
            case 2:
                path = this.currentPath;
                // The first point of a stroke starts the path; later points add line segments.
                if (path.isEmpty()) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                invalidate();
                break;
            case 1:
            case 3:
                path = this.currentPath;
                // An empty path at the end means no points were recorded. With drawOnTap a
                // zero-length segment is made so the round cap leaves a dot; otherwise nothing is
                // recorded.
                if (path.isEmpty()) {
                    if (drawOnTap) {
                        path.moveTo(x, y);
                        path.lineTo(x, y);
                        // The width is stored in source pixels: brush size 40 at zoom 2 with
                        // originScale 0.5 gives 40 / 2 / 0.5 = 40, and onDraw multiplies by
                        // originScale to draw it 20 wide. new Path copies the stroke, so rewinding
                        // currentPath below does not empty the stored one.
                        pushAction(
                            this,
                            new BrushAction(
                                this.brushMode,
                                new Path(path),
                                getBrushSize()
                                    / getZoom()
                                    / this.originScale));
                        notifyActionChanged();
                    }
                } else {
                    pushAction(
                        this,
                        new BrushAction(
                            this.brushMode,
                            new Path(path),
                            getBrushSize()
                                / getZoom()
                                / this.originScale));
                    notifyActionChanged();
                }
                invalidate();
                // invalidate only schedules a redraw, which then finds the stroke on actionStack
                // and currentPath empty, ready for the next stroke.
                path.rewind();
                break;
        }
    }

    /**
     * Moves the newest undone action back onto actionStack; a RemoveObjAction also makes its
     * bitmap the shown result again. Pushing directly instead of through pushAction keeps the rest
     * of redoStack.
     */
    public final void redo() {
        if (!this.redoStack.isEmpty()) {
            Action action = this.redoStack.pop();
            if (action instanceof RemoveObjAction) {
                this.resultBitmap = ((RemoveObjAction) action).getBitmap();
            }
            this.actionStack.push(action);
            notifyActionChanged();
            invalidate();
        }
    }

    /**
     * Walks actionStack oldest first and joins the saved path of each RemoveObjAction with "|",
     * using an empty entry for a result with no path: paths a, null, b give "a||b". The limit of
     * -1 turns truncation off, so the "..." marker never appears.
     */
    public final String joinBitmapPaths() {
        Iterator<Action> iterator = this.actionStack.iterator();
        ArrayList<String> paths = new ArrayList<>();
        while (true) {
            String str = "";
            if (!iterator.hasNext()) {
                return CollectionsKt.joinToString(paths, "|", "", "", -1, "...", null);
            }
            Object next = iterator.next();
            RemoveObjAction removeAction = null;
            if (next instanceof RemoveObjAction) {
                removeAction = (RemoveObjAction) next;
            }
            if (removeAction != null) {
                String bitmapPath = removeAction.getBitmapPath();
                if (bitmapPath != null) {
                    str = bitmapPath;
                }
                paths.add(str);
            }
        }
    }

    /**
     * Turns each RemoveObjAction in stack, in bottom-to-top order, into a snapshot of its file
     * path and request id. Other actions are ignored, and results are skipped when their bitmap is
     * recycled or when the JPEG save returns null.
     */
    public final ArrayList<com.ai.avatar.face.portrait.app.utils.RemoveObjectResultSnapshot> createSnapshots(Stack<Action> stack) {
        Bitmap bitmap;
        String bitmapPath;
        RemoveObjAction removeAction;
        com.ai.avatar.face.portrait.app.utils.RemoveObjectResultSnapshot snapshot;
        Action action;
        ArrayList<com.ai.avatar.face.portrait.app.utils.RemoveObjectResultSnapshot> snapshots = new ArrayList<>();
        Iterator<Action> iterator = stack.iterator();
        while (iterator.hasNext()) {
            action = iterator.next();
            snapshot = null;
            if (action instanceof RemoveObjAction) {
                removeAction = (RemoveObjAction) action;
                bitmap = removeAction.getBitmap();
                if (bitmap.isRecycled()) {
                    bitmap = null;
                }
                if (bitmap != null) {
                    bitmapPath = removeAction.getBitmapPath();
                    // Results not yet on disk are saved before being recorded
                    if (bitmapPath == null) {
                        Context context = getContext();
                        bitmapPath = AvatarUtils.saveBitmapAsJpeg(
                            context,
                            bitmap,
                            "secondary_edit/remove_object",
                            AppHelper.buildFileName(
                                System.nanoTime(),
                                "remove_object_result_",
                                ".jpg"));
                    }
                    if (bitmapPath != null) {
                        snapshot = new com.ai.avatar.face.portrait.app.utils.RemoveObjectResultSnapshot(
                            bitmapPath,
                            removeAction.getRequestId());
                    }
                }
            }
            if (snapshot != null) {
                snapshots.add(snapshot);
            }
        }
        return snapshots;
    }

    /**
     * Moves the top action to redoStack. Undoing a brush stroke needs only a redraw, since onDraw
     * rebuilds the strokes from the stack; undoing a removal must also choose which bitmap to
     * show.
     */
    public final void undo() {
        if (this.actionStack.size() > 0) {
            Action action = this.actionStack.pop();
            if (action instanceof RemoveObjAction) {
                // Fall back to the previous removal result, or the source bitmap if there is none
                ListIterator<Action> iterator = this.actionStack.listIterator(this.actionStack.size());
                RemoveObjAction previous = null;
                while (iterator.hasPrevious()) {
                    Action candidate = iterator.previous();
                    if (candidate instanceof RemoveObjAction) {
                        previous = (RemoveObjAction) candidate;
                        break;
                    }
                }
                Bitmap bitmap;
                // A missing earlier result, or one without a bitmap, falls back to the source
                // image, so undoing the first removal shows the original.
                if (previous == null || (bitmap = previous.getBitmap()) == null) {
                    bitmap = this.sourceBitmap;
                }
                this.resultBitmap = bitmap;
            }
            this.redoStack.push(
                action);
            notifyActionChanged();
            invalidate();
        }
    }

    public final BooleanPairCallback getActionChangeListener() {
        return this.actionChangeListener;
    }

    public final Stack<Action> getActionStack() {
        return this.actionStack;
    }

    /**
     * Throws until setBrushLayout has been called; the pan, zoom and brush size getters above all
     * depend on it.
     */
    public final RemoveObjectLayout getBrushLayout() {
        RemoveObjectLayout layout = this.brushLayout;
        if (layout != null) {
            return layout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("brushLayout");
        throw new IllegalStateException("lateinit property brushLayout has not been initialized");
    }

    public final BrushMode getBrushMode() {
        return this.brushMode;
    }

    public final float getOriginScale() {
        return this.originScale;
    }

    public final Bitmap getResultBm() {
        return this.resultBitmap;
    }

    public final SizeCalculateListener getSizeCalculateListener() {
        return this.sizeCalculateListener;
    }

    public final int[] getSourceSize() {
        return this.sourceSize;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bm = this.resultBitmap;
        if (bm != null) {
            // arrayList collects restore strokes and arrayList2 collects erase strokes, both
            // newest first, so the draw loops below walk them backwards to paint oldest first.
            ArrayList<Action> arrayList = new ArrayList<>();
            ArrayList<Action> arrayList2 = new ArrayList<>();
            // Only brush actions made after the latest removal are drawn
            for (int w = this.actionStack.size() - 1; w > -1; w--) {
                Action action = this.actionStack.get(w);
                if (action instanceof RemoveObjAction) {
                    break;
                }
                if (action instanceof BrushAction) {
                    if (((BrushAction) action).getMode() == BrushMode.RESTORE) {
                        arrayList.add(action);
                    } else if (((BrushAction) action).getMode() == BrushMode.ERASE) {
                        arrayList2.add(action);
                    }
                }
            }
            // The result and the restore strokes share one offscreen layer, so CLEAR removes only
            // result pixels and whatever lies behind the view shows through the strokes.
            int layer = canvas.saveLayer(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), null);
            canvas.drawBitmap(bm, null, this.bounds, null);
            if (!arrayList.isEmpty() || this.brushMode == BrushMode.RESTORE) {
                for (int w = arrayList.size() - 1; w > -1; w--) {
                    BrushAction brushAction = (BrushAction) arrayList.get(w);
                    Paint paint = this.restorePaint;
                    // Stored sizes are in source pixels; multiplying by originScale gives view
                    // pixels, matching the live stroke width of brushSize / zoom.
                    paint.setStrokeWidth(brushAction.getSize() * this.originScale);
                    canvas.drawPath(brushAction.getPath(), paint);
                }
                Paint paint2 = this.restorePaint;
                paint2.setStrokeWidth(getBrushSize() / getZoom());
                // The in-progress stroke is shown as a restore stroke only in RESTORE mode.
                if (this.brushMode == BrushMode.RESTORE && !this.currentPath.isEmpty()) {
                    canvas.drawPath(this.currentPath, paint2);
                }
            }
            canvas.restoreToCount(layer);
            // Erase strokes get their own layer, so SRC replaces pixels only within it. The layer
            // is then blended over the result, marking the image without removing pixels from it.
            int w2 = canvas.saveLayer(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), null);
            if (!arrayList2.isEmpty() || this.brushMode == BrushMode.ERASE) {
                for (int w = arrayList2.size() - 1; w > -1; w--) {
                    BrushAction brushAction = (BrushAction) arrayList2.get(w);
                    Paint paint = this.erasePaint;
                    paint.setStrokeWidth(brushAction.getSize() * this.originScale);
                    canvas.drawPath(brushAction.getPath(), paint);
                }
                Paint paint2 = this.erasePaint;
                paint2.setStrokeWidth(getBrushSize() / getZoom());
                if (!this.currentPath.isEmpty()) {
                    canvas.drawPath(this.currentPath, paint2);
                }
            }
            canvas.restoreToCount(w2);
            // Rectangles are in source pixels: a left edge of 100 at originScale 0.5 becomes 50,
            // and the int casts truncate fractions.
            if (this.rectangles != null) {
                ArrayList<Rect> arrayList3 = this.rectangles;
                if (!arrayList3.isEmpty()) {
                    int w = canvas.saveLayer(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), null);
                    ArrayList<Rect> arrayList4 = this.rectangles;
                    for (Rect source : arrayList4) {
                        Rect rect = new Rect(
                            (int) ((float) source.left * this.originScale),
                            (int) (((float) source.top * this.originScale)),
                            (int) (((float) source.right * this.originScale)),
                            (int) (((float) source.bottom * this.originScale)));
                        canvas.drawRect(
                            rect,
                            this.rectPaint);
                    }
                    canvas.restoreToCount(w);
                }
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The result is stretched over the full view, which fitToLayout sized to the source's
        // aspect ratio.
        this.bounds.set(0, 0, w, h);
    }

    /**
     * Maps a path from view pixels to source pixels by scaling with 1 / originScale: at
     * originScale 0.5 the point (50, 20) becomes (100, 40). The translation then removes the
     * bounds offset, measured in source pixels; with bounds starting at 0, 0 it shifts nothing.
     * Returns a new path and leaves the argument unchanged.
     */
    public final Path mapPathToSource(Path path) {
        float scale = 1.0f / this.originScale;
        // transformMatrix is shared, so it is reset before each use to drop the previous
        // transform.
        this.transformMatrix.reset();
        this.transformMatrix.setScale(scale, scale);
        Path scaled = new Path();
        path.transform(this.transformMatrix, scaled);
        this.transformMatrix.reset();
        this.transformMatrix.setTranslate(-((float)this.bounds.left) * scale, -((float)this.bounds.top) * scale);
        Path translated = new Path();
        scaled.transform(this.transformMatrix, translated);
        return translated;
    }

    /**
     * Sizes this view to the source bitmap scaled to fit inside the brush layout, keeping its
     * aspect ratio. Every branch ends on the smaller of the two ratios: a 2000x1000 image in a
     * 1000x1000 layout gets 0.5 and becomes 1000x500, an 800x1500 image gets about 0.667 and
     * becomes 533x1000, and a 500x400 image is enlarged by 2 to 1000x800. Does nothing while
     * sourceBitmap is null.
     */
    public final void fitToLayout() {
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap != null) {
            int[] size = new int[2];
            int width = bitmap.getWidth();
            size[0] = bitmap.getWidth();
            int height = bitmap.getHeight();
            size[1] = bitmap.getHeight();
            this.sourceSize = size;
            int width2 = getBrushLayout().getWidth();
            int height2 = getBrushLayout().getHeight();
            float scaleX = width2 / ((float) width);
            float scaleY = height2 / ((float) height);
            if (width >= width2 && height >= height2) {
                scaleX = Math.min(scaleX, scaleY);
            } else if (width > width2 || height > height2) {
                if (width <= width2) {
                    scaleX = scaleY;
                }
            } else {
                scaleX = Math.min(scaleX, scaleY);
            }
            int scaledWidth = MathKt.roundToInt(((float) width) * scaleX);
            int scaledHeight = MathKt.roundToInt(((float) height) * scaleX);
            // Stored so strokes and rectangles can be converted between view and source pixels.
            this.originScale = scaleX;
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(scaledWidth, scaledHeight);
            setLayoutParams(params);
            SizeCalculateListener listener = this.sizeCalculateListener;
            if (listener != null) {
                // Give every other child of the layout the same size as this view
                RemoveObjectLayout layout = (RemoveObjectLayout) ((MultiCallback) listener).target;
                ViewGroup root = (FrameLayout) layout.binding.getRoot();
                int next;
                for (int index = 0; index < root.getChildCount(); index = next) {
                    next = index + 1;
                    View child = root.getChildAt(index);
                    if (child == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (!Intrinsics.areEqual(child, layout.getBrushView())) {
                        child.setLayoutParams(params);
                    }
                }
            }
        }
    }

    /**
     * Drops brush strokes from redoStack while keeping undone removals, and notifies only when
     * something was dropped.
     */
    public final void removeRedoBrushActions() {
        Iterator<Action> iterator = this.redoStack.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            if (iterator.next() instanceof BrushAction) {
                iterator.remove();
                removed = true;
            }
        }
        if (removed) {
            notifyActionChanged();
        }
    }

    /**
     * Pops erase strokes off the top of actionStack until it reaches a restore stroke, a removal
     * or an empty stack; popped strokes are discarded, not moved to redoStack. The emptiness
     * checks come before each peek because Stack.peek throws on an empty stack. Returns whether
     * anything was popped.
     */
    public final boolean popTrailingEraseActions() {
        if (this.actionStack.isEmpty()) {
            return false;
        }
        boolean popped = false;
        for (Action action = this.actionStack.peek();
                action instanceof BrushAction && ((BrushAction) action).getMode() == BrushMode.ERASE;
                action = this.actionStack.peek()) {
            this.actionStack.pop();
            popped = true;
            if (this.actionStack.isEmpty()) {
                break;
            }
        }
        return popped;
    }

    /**
     * Returns the newest RemoveObjAction by walking the stack from the top, or null if no removal
     * is on it.
     */
    public final RemoveObjAction findLastRemoveAction() {
        ListIterator<Action> iterator = this.actionStack.listIterator(this.actionStack.size());
        while (iterator.hasPrevious()) {
            Action action = iterator.previous();
            if (action instanceof RemoveObjAction) {
                return (RemoveObjAction) action;
            }
        }
        return null;
    }

    // Composes the result at source size: the source on white, covered by the result
    // except where restore strokes made after the latest removal clear it
    public final Bitmap buildResultBitmap() {
        Bitmap source = this.sourceBitmap;
        if (source != null) {
            Bitmap result = this.resultBitmap;
            if (result != null) {
                int width = source.getWidth();
                int height = source.getHeight();
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(-1);
                canvas.drawBitmap(source, 0.0f, 0.0f, null);
                // With no actions the source alone is returned, even if resultBitmap was replaced
                // through setResultBm.
                if (this.actionStack.isEmpty()) {
                    return bitmap;
                }
                // Collected newest first down to the latest removal, so the loop below reads it
                // backwards to draw oldest first. Only restore strokes count; erase strokes are
                // left out of the composite.
                Stack<Action> restoreActions = new Stack<>();
                for (int i = this.actionStack.size() - 1; i > -1; i--) {
                    Action action = this.actionStack.get(i);
                    if (action instanceof RemoveObjAction) {
                        break;
                    }
                    if (action instanceof BrushAction && ((BrushAction) action).getMode() == BrushMode.RESTORE) {
                        restoreActions.push(action);
                    }
                }
                int layer = canvas.saveLayer(0.0f, 0.0f, (float) width, (float) height, null);
                // The result is drawn unscaled at the origin, so it must be at source size, unlike
                // onDraw, which stretches it to bounds.
                canvas.drawBitmap(result, 0.0f, 0.0f, null);
                for (int i = restoreActions.size() - 1; i > -1; i--) {
                    BrushAction brushAction = (BrushAction) restoreActions.get(i);
                    Paint paint = this.clearPaint;
                    // Stroke sizes are already in source pixels, so no originScale factor applies,
                    // while mapPathToSource converts the view-space path.
                    paint.setStrokeWidth(brushAction.getSize());
                    canvas.drawPath(mapPathToSource(brushAction.getPath()), paint);
                }
                // Merging the layer lets the source drawn beneath show through the cleared
                // strokes.
                canvas.restoreToCount(layer);
                return bitmap;
            }
        }
        return null;
    }

    // Builds a black mask at source size with the trailing erase strokes drawn in white
    public final Bitmap createMaskBitmap() {
        Bitmap source = this.sourceBitmap;
        if (source != null) {
            // Returns null for an empty stack. Otherwise only the run of erase strokes at the very
            // top is drawn, stopping at the first restore stroke, removal or the bottom, so a
            // stack whose top is not an erase stroke gives an all-black mask.
            if (!this.actionStack.isEmpty()) {
                Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(-16777216);
                // A separate paint leaves the view's own paints unchanged; anti-aliasing gives the
                // white strokes soft gray edges.
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(-1);
                int index = this.actionStack.size() - 1;
                // Walks down from the top, newest first; the order does not matter, as every
                // stroke is drawn in the same white.
                for (Action action = this.actionStack.get(index); action instanceof BrushAction; action = this.actionStack.get(index)) {
                    BrushAction brushAction = (BrushAction) action;
                    if (brushAction.getMode() != BrushMode.ERASE) {
                        break;
                    }
                    paint.setStrokeWidth(brushAction.getSize());
                    canvas.drawPath(mapPathToSource(brushAction.getPath()), paint);
                    if (index <= 0) {
                        break;
                    }
                    index--;
                }
                return bitmap;
            }
        }
        return null;
    }

    /**
     * Searches removals oldest first and returns the first whose saved path equals bitmapPath or
     * whose request id equals requestId. A null or blank argument never matches, so two blank
     * arguments return null, and of two actions sharing a request id the older one is returned.
     */
    public final RemoveObjAction findRemoveAction(String bitmapPath, String requestId) {
        ArrayList<RemoveObjAction> removeActions = new ArrayList<>();
        for (Action action : this.actionStack) {
            if (action instanceof RemoveObjAction) {
                removeActions.add((RemoveObjAction) action);
            }
        }
        for (RemoveObjAction action : removeActions) {
            boolean pathMatches = bitmapPath != null && !StringsKt.isBlank(bitmapPath)
                    && Intrinsics.areEqual(action.getBitmapPath(), bitmapPath);
            boolean requestMatches = requestId != null && !StringsKt.isBlank(requestId)
                    && Intrinsics.areEqual(action.getRequestId(), requestId);
            if (pathMatches || requestMatches) {
                return action;
            }
        }
        return null;
    }

    /**
     * Looks down from the top for an erase stroke above the latest removal. Restore strokes in
     * between do not end the search; reaching the removal or the bottom returns false.
     */
    public final boolean hasPendingErase() {
        if (this.actionStack.isEmpty()) {
            return false;
        }
        for (int i = this.actionStack.size() - 1; i > -1; i--) {
            Action action = this.actionStack.get(i);
            if (action instanceof RemoveObjAction) {
                return false;
            }
            if (action instanceof BrushAction && ((BrushAction) action).getMode() == BrushMode.ERASE) {
                return true;
            }
        }
        return false;
    }

    /** Busy while erase strokes wait above the latest removal, so there is work not yet applied. */
    public final boolean isBusy() {
        return hasPendingErase();
    }

    /** The composed result once a removal was applied; null while the image is unchanged. */
    public final Bitmap getEditedBitmap() {
        return findLastRemoveAction() == null ? null : buildResultBitmap();
    }

    /**
     * Applies bitmap as a removal result: it becomes the current result on top of the action
     * stack, so undo can step back to the previous one.
     */
    public final void addRemoveResult(Bitmap bitmap) {
        addRemoveResult(bitmap, null, null);
    }

    /** addRemoveResult for a result kept at bitmapPath and made by requestId (either may be null). */
    public final void addRemoveResult(Bitmap bitmap, String bitmapPath, String requestId) {
        // pushAction empties redoStack, and rewinding currentPath drops any stroke still in
        // progress so it is not drawn over the new result.
        pushAction(this, new RemoveObjAction(bitmap, null, bitmapPath, requestId));
        this.resultBitmap = bitmap;
        this.currentPath.rewind();
        notifyActionChanged();
        invalidate();
    }

    /**
     * Reports two flags: whether actionStack has anything to undo and whether redoStack has
     * anything to redo. Called after changes to either stack.
     */
    public final void notifyActionChanged() {
        BooleanPairCallback listener = this.actionChangeListener;
        if (listener != null) {
            listener.updateEnabledState(this.actionStack.size() > 0, !this.redoStack.isEmpty());
        }
    }

    public final void setActionChangeListener(
        BooleanPairCallback listener) {
        this.actionChangeListener = listener;
    }

    public final void setBrushLayout(
        RemoveObjectLayout layout) {
        this.brushLayout = layout;
    }

    /**
     * Switching to RESTORE discards the erase strokes at the top of actionStack and the strokes in
     * redoStack, so neither can come back through redo; switching to any other mode only stores
     * the value. A redraw happens only when strokes were popped.
     */
    public final void setBrushMode(
        BrushMode value) {
        this.brushMode = value;
        if (value == BrushMode.RESTORE) {
            boolean popped = popTrailingEraseActions();
            removeRedoBrushActions();
            notifyActionChanged();
            if (popped) {
                invalidate();
            }
        }
    }

    /**
     * Sets a new source image, shows it as the result and refits the view to it; actionStack and
     * redoStack are left as they are.
     */
    public final void setResultBitmap(
        Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        this.resultBitmap = bitmap;
        fitToLayout();
    }

    /**
     * Replaces only the shown result, with no redraw and no change to either stack.
     */
    public final void setResultBm(
        Bitmap output) {
        this.resultBitmap = output;
    }

    public final void setSizeCalculateListener(SizeCalculateListener listener) {
        this.sizeCalculateListener = listener;
    }

    /**
     * fitToLayout overwrites this with the source bitmap's dimensions.
     */
    public final void setSourceSize(int[] size) {
        this.sourceSize = size;
    }
}
