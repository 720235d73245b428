package widgets;

/**
 * Receiver of a rating picked on RateUsStarsView. The star row hands the picked rating to the
 * rate-us flow that set it, which knows its own type.
 */
public interface OnStarClickListener {
}
