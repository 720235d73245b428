package app.animation;

/**
 * Animations kept by index, one for each dimension of an animated vector.
 */
public interface IndexedAnimations {

    AnimationValues get(int index);
}
