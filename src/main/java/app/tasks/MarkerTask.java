package app.tasks;

import app.async.Marker;

/**
 * Marker type with no members of its own.
 */
public final class MarkerTask implements Marker {
}
