/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package markers;

public interface CueMarker {
}
