package app.collections;

import java.util.ArrayList;

/** The collection made when no more specific type is asked for. */
public final class DefaultContainer extends ArrayList<Object> {
}
