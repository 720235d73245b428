package provider;

/** A source of long values read in order: next() moves on, nextLong() takes the value, peekLong() reads it without taking it. */
public interface ResultProvider {
    boolean next();

    long nextLong();

    long peekLong();
}
