package hashing;

/**
 * One step of a value class's hash: the running hash plus the field's hash, times the multiplier
 * (31 in every caller), so the next field can be added on.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }
}
