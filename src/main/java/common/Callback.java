package common;

/**
 * Builds the bindings object from the providers it holds.
 */
public interface Callback {

    Object createBindings();
}
