package xj;

/** The type of the app's intent builders (ResultIntentFactory); it declares no members of its own. */
public interface IntentFactory {
}
