package app.factory;

/** The type of the app's merged intent and callback builders (MultiTypeAdapter); it declares no members of its own. */
public interface IntentFactory {
}
