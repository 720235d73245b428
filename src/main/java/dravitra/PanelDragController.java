/*
 * Moves the panel by touch and by animation between two translations: maxTranslationY is collapsed
 * (progress 0) and minTranslationY is expanded (progress 1). handleTouch turns down, move and up
 * events into direct translation with rubber-banding, then into a fling or threshold snap that
 * animateTo plays over 300 ms. Drag moves go through applyProgress, which derives the toolbar,
 * action list, image container and image card transforms from one progress value and reports it to
 * onProgress. The limits, travel, scale, slop and fling speed are set by PanelSetupRunnable and
 * DraviTraPanelController.start before gestures have meaning; release ends a session.
 */
package dravitra;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.animation.AccelerateInterpolator;

import app.action.ResultStateLambda;

import listeners.AnimatorUpdateDispatcher;

import kotlin.ranges.RangesKt;

import util.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PanelDragController {

    private static final float RUBBER_BAND_FACTOR = 0.35F;
    private static final float SNAP_THRESHOLD_MID = 0.35F;
    private static final long SNAP_DURATION_MS = 300L;
    private static final float TOOLBAR_UP_FACTOR = 0.9F;
    private static final float ACTION_FADE_MULT = 1.1F;

    public final DraviTraScene scene;

    /**
     * Expanded translation; set by PanelSetupRunnable and 0 until then.
     */
    public float minTranslationY;
    /**
     * Collapsed translation, which is also the position setPanelEnabled(false) snaps to.
     */
    public float maxTranslationY;

    /**
     * Upward shift in pixels of the action list and image container at full progress.
     */
    public float imageTravel;
    /**
     * DraviTraPanelController.start overwrites this with config.imageMinScale.
     */
    public float collapsedScale = 0.8F;

    public int touchSlop;
    public int minFlingVelocity;

    public ResultStateLambda onProgress;

    public ValueAnimator animator;
    public VelocityTracker velocityTracker;

    /**
     * -1 means no gesture is in progress; it is set on down and cleared when the gesture ends.
     */
    public int activePointerId = -1;
    public float initialRawY;
    public float lastRawY;
    public boolean isDragging;
    public boolean enabled = true;

    public PanelDragController(DraviTraScene scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        this.scene = scene;
    }

    // ─── Public flows ────────────────────────────────────────────

    public float progressOf(float translationY) {
        float range = maxTranslationY - minTranslationY;
        // Before setup both limits are 0, so every translation maps to 0 instead of a 0/0
        // division.
        if (range <= 0f) return 0f;
        // With min 720 and max 1500, a translation of 1110 gives (1500-1110)/780 = 0.5. Values
        // past either limit clamp to 0 or 1.
        return RangesKt.coerceIn((maxTranslationY - translationY) / range, 0f, 1f);
    }

    public boolean handleTouch(MotionEvent event, DragSource source) {
        if (!enabled) return false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Cancel any running animation
                if (animator != null) animator.cancel();

                // Reset velocity tracker
                if (velocityTracker != null) velocityTracker.recycle();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);

                activePointerId = event.getPointerId(0);
                initialRawY = event.getRawY();
                lastRawY = initialRawY;
                isDragging = false;
                // Returning true claims the gesture so the later move and up events arrive.
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }

                int pointerIndex = event.findPointerIndex(activePointerId);
                // The pointer seen on down is missing from this event.
                if (pointerIndex == -1) return false;

                float currentRawY = event.getRawY();
                // lastRawY advances on every move, even inside the slop. Once dragging starts,
                // only the step past that point moves the panel, not the whole slop distance.
                float dy = currentRawY - lastRawY;

                if (!isDragging) {
                    float totalDy = currentRawY - initialRawY;
                    // With a slop of 16 px, a finger 10 px from its down point is still a tap; at
                    // 20 px it becomes a drag.
                    if (Math.abs(totalDy) > touchSlop) {
                        isDragging = true;
                        // Notify parent not to intercept if possible
                        scene.dragHandleView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }

                if (isDragging) {
                    float newTy = scene.panelView.getTranslationY() + dy;

                    // Rubber-band at top/bottom bounds
                    if (newTy < minTranslationY) {
                        float overshoot = minTranslationY - newTy;
                        // Only 35% of the overshoot is kept: min 720 and a wanted 700 give 713.
                        newTy = minTranslationY - overshoot * RUBBER_BAND_FACTOR;
                    } else if (newTy > maxTranslationY) {
                        newTy = BuilderUtils.rubberBand(newTy, maxTranslationY, RUBBER_BAND_FACTOR, maxTranslationY);
                    }

                    scene.panelView.setTranslationY(newTy);

                    // Progress is read back from the view, so positions past either limit report 1
                    // or 0.
                    float progress = progressOf(scene.panelView.getTranslationY());
                    applyProgress(progress);
                }

                lastRawY = currentRawY;
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A tap on the handle without drag toggles the panel
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !isDragging) {
                    if (source == DragSource.HANDLE) {
                        float progress =
                                progressOf(scene.panelView.getTranslationY());
                        // A handle tap toggles: at progress 0.5 or more it collapses, and below
                        // that it expands.
                        animateTo(progress >= 0.5f ? maxTranslationY : minTranslationY);
                        if (velocityTracker != null) velocityTracker.recycle();
                        velocityTracker = null;
                        activePointerId = -1;
                        return true;
                    }
                }

                // Taps from the panel body or an external source come here too, and snap like a
                // slow release.
                if (velocityTracker != null) velocityTracker.addMovement(event);
                // 1000 gives pixels per second; a negative y velocity means the finger moved up.
                if (velocityTracker != null) velocityTracker.computeCurrentVelocity(1000);

                float vy = velocityTracker != null ? velocityTracker.getYVelocity() : 0f;
                float currentProgress =
                        progressOf(scene.panelView.getTranslationY());

                float targetY;
                // A fling wins over position, so a fast upward flick expands the panel even from
                // progress 0.1.
                if (vy < -minFlingVelocity) {
                    // Flung upward → expand
                    targetY = minTranslationY;
                } else if (vy > minFlingVelocity) {
                    // Flung downward → collapse
                    targetY = maxTranslationY;
                } else {
                    // Snap based on progress threshold
                    targetY = currentProgress >= SNAP_THRESHOLD_MID
                            ? minTranslationY
                            : maxTranslationY;
                }

                animateTo(targetY);

                if (velocityTracker != null) velocityTracker.recycle();
                velocityTracker = null;
                activePointerId = -1;
                isDragging = false;

                return true;
            }
        }
        return false;
    }

    /** Cancels the animation, recycles the tracker and removes the touch listeners. */
    public void release() {
        if (animator != null) {
            animator.cancel();
        }
        animator = null;

        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;

        scene.panelView.setOnTouchListener(null);
        scene.dragHandleView.setOnTouchListener(null);

        // Without the callback, later applyProgress calls still move the views but no longer
        // report progress.
        onProgress = null;
    }

    // ─── Progress ────────────────────────────────────────────────

    public void animateTo(float targetY) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current translation, so an interrupted drag or animation continues
        // without a jump.
        ValueAnimator va = ValueAnimator.ofFloat(
                scene.panelView.getTranslationY(), targetY);
        va.setDuration(SNAP_DURATION_MS);
        va.setInterpolator(new AccelerateInterpolator());
        va.addUpdateListener(new AnimatorUpdateDispatcher(4, this));
        va.start();
        animator = va;
    }

    public void applyProgress(float progress) {
        // A disabled panel always renders as collapsed, whatever progress is passed.
        float p = enabled ? progress : 0f;
        DraviTraScene scene = this.scene;
        // Toolbar → slides up and fades out
        scene.toolbarView.setAlpha(1.0F - p);
        // For a 56 px toolbar at progress 0.5, alpha is 0.5 and the shift is -25.2 px.
        scene.toolbarView.setTranslationY(-((float)scene.toolbarView.getHeight() * p * TOOLBAR_UP_FACTOR));

        if (scene.toolbarCompanionView != null) {
            scene.toolbarCompanionView.setAlpha(1.0F - p);
        }
        if (scene.toolbarCompanionView != null) {
            // The companion moves by the toolbar's height, not its own, so the two stay aligned.
            scene.toolbarCompanionView.setTranslationY(-((float)scene.toolbarView.getHeight() * p * TOOLBAR_UP_FACTOR));
        }
        // Action list → fades out fast
        scene.actionListView.setAlpha(1.0F - Math.min(1.0F, p * ACTION_FADE_MULT));
        float containerTravel = -(imageTravel * p);
        scene.actionListView.setTranslationY(containerTravel);
        // movingImageContainer slides up together with the action list

        scene.movingImageContainer.setTranslationY(containerTravel);
        // Scale is linear from 1 at progress 0 to collapsedScale at progress 1; with 0.8, progress
        // 0.5 gives 0.9.
        float imageScale = 1.0F - (1.0F - collapsedScale) * p;
        scene.imageCardView.setScaleX(imageScale);
        scene.imageCardView.setScaleY(imageScale);
        if (onProgress != null) {
            onProgress.invoke(p);
        }
    }
}
