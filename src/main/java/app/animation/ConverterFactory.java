package app.animation;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/**
 * An animation spec: for the type that a converter maps to animation vectors, it creates the
 * vectorized spec that runs the animation.
 */
public interface ConverterFactory {

    VectorizedAnimationSpec createConverter(TwoWayConverter converter);
}
