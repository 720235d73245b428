/*
 * An empty interface that CountdownView accepts as its countdown-finished listener type.
 */
package app.ads;

public interface CountdownFinishedListener {
}
