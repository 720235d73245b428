/*
 * Supplies the current time, in milliseconds, to any code that holds a Clock.
 */
package app.timing;

public interface Clock {
    long getTimeMillis();
}
