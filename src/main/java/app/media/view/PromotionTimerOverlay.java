/*
 * Draggable promotion overlay showing a minutes:seconds countdown, built from an inflated layout
 * whose required children are checked one by one in the constructor. Touches are intercepted on
 * ACTION_DOWN, so the whole gesture reaches onTouchEvent. Down records the start margins and
 * pointer position, move shifts the margins by the pointer delta within clamped bounds, and up
 * treats a short movement as a tap. A tap is routed to closeClickListener when it lands on the
 * close icon and to overlayClickListener otherwise. updateTimer writes the two-digit time texts.
 */
package app.media.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.BaseActivity;

import app.databinding.MultiLayoutBinding;

import com.ai.avatar.face.portrait.app.R;

import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import com.applovin.mediation.nativeAds.o01z;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public final class PromotionTimerOverlay extends FrameLayout {
    public static final int STATUS_BAR_INSET = 0;
    /**
     * Keeps the inflated root, close icon, overlay root and the minutes and seconds texts; the
     * getters below read them from fields named rightView, rootView, titleView and topView.
     */
    public final MultiLayoutBinding binding;
    public Function0 closeClickListener;
    /**
     * downMarginX, downMarginY, downRawX and downRawY are written on ACTION_DOWN and read by the
     * later move and up events of the same gesture.
     */
    public float downMarginX;
    public float downMarginY;
    public float downRawX;
    public float downRawY;
    /**
     * Pixel gap kept from the parent's left and right edges while dragging.
     */
    public final int edgeMargin;
    public Function0 overlayClickListener;

    public PromotionTimerOverlay(BaseActivity baseActivity) {
        super(baseActivity, (AttributeSet) null, 0);
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes this
        // FrameLayout's single child.
        View viewInflate = LayoutInflater.from(baseActivity).inflate(R.layout.overlay_promotion_timer, this, false);
        addView(viewInflate);
        // missingId is set to each id before it is looked up, so when a lookup returns null the
        // loop of nested checks falls through with the id of the first missing view for the
        // exception message.
        int missingId = R.id.ivBadge;
        // ivBadge, timer_layout, tvDiscountNum and tvOff are only checked for presence; their
        // references are not kept.
        if ((ImageView) views.ViewFinder.findChildViewById(R.id.ivBadge, viewInflate) != null) {
            missingId = R.id.ivClose;
            ImageView ivClose = (ImageView) views.ViewFinder.findChildViewById(R.id.ivClose, viewInflate);
            if (ivClose != null) {
                missingId = R.id.overlay_root_layout;
                ConstraintLayout overlayRoot = (ConstraintLayout) views.ViewFinder.findChildViewById(R.id.overlay_root_layout, viewInflate);
                if (overlayRoot != null) {
                    missingId = R.id.timer_layout;
                    if ((LinearLayout) views.ViewFinder.findChildViewById(R.id.timer_layout, viewInflate) != null) {
                        missingId = R.id.tvDiscountNum;
                        if ((TextView) views.ViewFinder.findChildViewById(R.id.tvDiscountNum, viewInflate) != null) {
                            missingId = R.id.tvOff;
                            if ((TextView) views.ViewFinder.findChildViewById(R.id.tvOff, viewInflate) != null) {
                                missingId = R.id.tvOverlayMinutes;
                                TextView tvMinutes = (TextView) views.ViewFinder.findChildViewById(R.id.tvOverlayMinutes, viewInflate);
                                if (tvMinutes != null) {
                                    missingId = R.id.tvOverlaySeconds;
                                    TextView tvSeconds = (TextView) views.ViewFinder.findChildViewById(R.id.tvOverlaySeconds, viewInflate);
                                    if (tvSeconds != null) {
                                        this.binding = new MultiLayoutBinding((FrameLayout) viewInflate, ivClose, overlayRoot, tvMinutes, tvSeconds);
                                        this.edgeMargin = baseActivity.getResources().getDimensionPixelSize(R.dimen.overlay_default_horizontal_margin);
                                        getIvClose().setOnClickListener(new o01z(15, this));
                                        getOverlayRoot().setOnClickListener(new OverlayRootClickListener());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        // Any missing required child makes construction fail with a NullPointerException naming
        // that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final ImageView getIvClose() {
        ImageView imageView = (ImageView) this.binding.rightView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivClose");
        return imageView;
    }

    private final ConstraintLayout getOverlayRoot() {
        ConstraintLayout constraintLayout = (ConstraintLayout) this.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "overlayRootLayout");
        return constraintLayout;
    }

    private final TextView getTvMinutes() {
        TextView textView = (TextView) this.binding.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "tvOverlayMinutes");
        return textView;
    }

    private final TextView getTvSeconds() {
        TextView textView = (TextView) this.binding.topView;
        Intrinsics.checkNotNullExpressionValue(textView, "tvOverlaySeconds");
        return textView;
    }

    /**
     * Returns true only for ACTION_DOWN (0), which makes this view take over the gesture from its
     * children from the start, so ivClose never receives the touch itself and close taps are found
     * by the hit test in onTouchEvent.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        return motionEvent.getAction() == 0;
    }

    /**
     * Dragging moves the view by editing its margins, so without MarginLayoutParams the event goes
     * to the default handling.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        if (marginLayoutParams == null) {
            return super.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        if (action == 0) {
            this.downMarginX = (float) marginLayoutParams.leftMargin;
            this.downMarginY = (float) marginLayoutParams.topMargin;
            this.downRawX = motionEvent.getRawX();
            this.downRawY = motionEvent.getRawY();
            return true;
        } else if (action != 1) {
            // Actions other than down, up and move (2), such as a cancel, go to the superclass.
            if (action != 2) {
                return super.onTouchEvent(motionEvent);
            }
            float rawX = motionEvent.getRawX() - this.downRawX;
            float rawY = motionEvent.getRawY() - this.downRawY;
            // New margins are the start margins plus the pointer's movement since down, so the
            // view keeps its offset under the finger.
            float newLeft = this.downMarginX + rawX;
            float newTop = this.downMarginY + rawY;
            ViewParent parent = getParent();
            ViewGroup viewGroup = null;
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            }
            // Without a ViewGroup parent there are no bounds to clamp against; the move is
            // consumed and the margins stay.
            if (viewGroup == null) {
                return true;
            }
            int width = viewGroup.getWidth();
            int height = viewGroup.getHeight();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int bottomInset = 0;
            try {
                Activity activity = null;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    View decorView = activity.getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                    WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
                    if (insets != null) {
                        // bottom inset of the window insets of type 2 (navigation bars)
                        bottomInset = insets.getInsets(2).bottom;
                    }
                }
            } catch (Exception e) {
            }
            int margin = this.edgeMargin;
            // Lower bounds are applied first and upper bounds last, so when the overlay is wider
            // or taller than the room left, the upper bound wins.
            if (newLeft < ((float) margin)) {
                newLeft = (float) margin;
            }
            if (newTop < ((float) CommonUtils.dpToPx(30))) {
                newTop = (float) CommonUtils.dpToPx(30);
            }
            // Example: parent width 1080, edgeMargin 32 and overlay width 300 give a largest left
            // margin of 1080 - 32 - 300 = 748, so a drag to 800 stops at 748; with height 1920, a
            // 48 px inset and overlay height 200 the largest top margin is 1672.
            float clampedLeft = newLeft > ((float) ((width - margin) - getWidth())) ? (float) ((width - margin) - getWidth()) : newLeft;
            if (newTop > ((float) ((height - bottomInset) - getHeight()))) {
                newTop = (float) ((height - bottomInset) - getHeight());
            }
            // The float margins are cut to int and requestLayout applies them.
            marginLayoutParams.leftMargin = (int) clampedLeft;
            marginLayoutParams.topMargin = (int) newTop;
            requestLayout();
            return true;
        } else {
            float dx = motionEvent.getRawX() - this.downRawX;
            float dy = motionEvent.getRawY() - this.downRawY;
            // A short movement counts as a tap
            if (Math.sqrt((double) ((dy * dy) + (dx * dx))) < 10.0d) {
                Rect rect = new Rect();
                getIvClose().getHitRect(rect);
                getLocationOnScreen(new int[2]);
                motionEvent.getRawX();
                motionEvent.getRawY();
                int[] rootLocation = new int[2];
                getOverlayRoot().getLocationOnScreen(rootLocation);
                // The pointer is converted to coordinates relative to the overlay root's screen
                // position and tested against the close icon's rectangle offset by the left and
                // top of both the overlay root and the icon.
                int localX = (int) (motionEvent.getRawX() - ((float) rootLocation[0]));
                int localY = (int) (motionEvent.getRawY() - ((float) rootLocation[1]));
                int closeLeft = getOverlayRoot().getLeft() + getIvClose().getLeft();
                int closeTop = getOverlayRoot().getTop() + getIvClose().getTop();
                Rect closeBounds = new Rect(closeLeft, closeTop, getIvClose().getWidth() + closeLeft, getIvClose().getHeight() + closeTop);
                if (closeBounds.contains(localX, localY)) {
                    Function0 callback = this.closeClickListener;
                    if (callback != null) {
                        callback.invoke();
                    }
                } else {
                    Function0 overlayCallback = this.overlayClickListener;
                    if (overlayCallback != null) {
                        overlayCallback.invoke();
                    }
                }
            }
            // The up event is consumed whether it was a tap or the end of a drag.
            return true;
        }
    }

    /**
     * A null callback clears the listener, so close taps do nothing.
     */
    public final void setCloseClickListener(Function0 callback) {
        this.closeClickListener = callback;
    }

    /**
     * A null callback clears the listener, so taps outside the close icon do nothing.
     */
    public final void setOverlayClickListener(Function0 callback) {
        this.overlayClickListener = callback;
    }

    /**
     * Each value is zero-padded to at least two digits in the default locale: 5 shows as "05",
     * while 125 shows as "125" because nothing is truncated or range-checked.
     */
    public final void updateTimer(int minutes, int seconds) {
        TextView tvMinutes = getTvMinutes();
        String format = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1));
        tvMinutes.setText(format);
        TextView tvSeconds = getTvSeconds();
        String secondsText = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds)}, 1));
        tvSeconds.setText(secondsText);
    }
}
