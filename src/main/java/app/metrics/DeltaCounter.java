/*
 * A mutable int counter whose equality, hash code and text form all depend only on count.
 */
package app.metrics;

public final class DeltaCounter {
    /**
     * This field is public and writable, so changing it changes hashCode and equals.
     */
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DeltaCounter))
            return false;
        DeltaCounter that = (DeltaCounter) other;
        return count == that.count;
    }

    @Override
    public final int hashCode() {
        return count;
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + count + ')';
    }
}
