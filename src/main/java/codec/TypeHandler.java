package codec;

/** Handles values of one type; ArrayListHolder.findHandler picks it by the type it is registered under. */
public interface TypeHandler {
}
