/*
 * Builds shared animation constants once, at class load: a cubic Bezier easing with control points
 * (0.4, 0) and (0.2, 1), and a shared spec.
 */
package app.animation;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class AnimationConstants {
    public static final CubicBezierEasing FastOutSlowInEasing;
    public static final specs.SharedSpec sharedSpec;

    static {
        FastOutSlowInEasing = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
        new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
        new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
        sharedSpec = new specs.SharedSpec(1);
    }
}
