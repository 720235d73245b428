package app.model;

/**
 * The variant of a rollout: the rollout id and the variant id that this install is in.
 */
public final class FeedbackRepository {
    public final String rolloutId;
    public final String variantId;

    public FeedbackRepository(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
