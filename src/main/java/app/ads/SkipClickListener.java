package app.ads;

/**
 * Listener type that CountdownView stores through setOnSkipClickListener. It declares no methods.
 */
public interface SkipClickListener {
}
