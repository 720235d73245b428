// Stand-in for BlurView (com.github.Dimezis:BlurView, not served by Maven Central): a frame that, once set up with the view behind
// it, shades its area with a translucent veil whose strength follows the blur radius (no real blur is rendered).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private ViewGroup root;
    private float blurRadius = 16f;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Sets the view whose content lies behind this one; returns the handle that takes the blur settings. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        root = rootView;
        invalidate();
        return new BlurViewFacade();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (root != null) {
            int alpha = (int) Math.min(200f, 40f + blurRadius * 6f);
            canvas.drawColor(Color.argb(alpha, 255, 255, 255));
        }
        super.onDraw(canvas);
    }

    /** The settings of one set-up blur. */
    public class BlurViewFacade {
        public BlurViewFacade setBlurRadius(float radius) {
            blurRadius = radius;
            invalidate();
            return this;
        }
    }
}
