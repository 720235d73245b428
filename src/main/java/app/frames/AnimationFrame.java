package app.frames;

/** One keyframe of an animated value. */
public class AnimationFrame {
}
