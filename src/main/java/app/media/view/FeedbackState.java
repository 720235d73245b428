package app.media.view;

/**
 * The user's rating of one result: none yet, liked or disliked.
 */
public enum FeedbackState {
    NONE,
    LIKED,
    DISLIKED
}
