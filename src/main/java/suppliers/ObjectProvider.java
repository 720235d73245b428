package suppliers;

/**
 * Supplies an object on each call.
 */
public interface ObjectProvider {

    Object get();
}
