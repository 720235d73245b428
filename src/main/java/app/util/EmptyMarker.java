/*
 * Marker type whose instances all compare equal and share one hash code, so any EmptyMarker
 * matches the shared instance.
 */
package app.util;

public final class EmptyMarker {
    public static final EmptyMarker instance = new EmptyMarker();

    @Override
    public final boolean equals(Object object) {
        return object instanceof EmptyMarker;
    }

    @Override
    public final int hashCode() {
        return EmptyMarker.class.hashCode();
    }
}
