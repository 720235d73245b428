package widgets;

/**
 * Set on the rate-us stars view; the view hands the star the user tapped to the rate-us dialog's
 * handler that implements it.
 */
public interface OnStarClickListener {
}
