package hashing;

/**
 * Hash folding for the generated hashCode methods of the state classes.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Adds the hash of value to hash and multiplies by multiplier, ready for the next field; a
     * null value adds 0.
     */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
