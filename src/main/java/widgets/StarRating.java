package widgets;

/** The rating that the user picks on the rate-us star row, one to five stars. */
public enum StarRating {
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE
}
