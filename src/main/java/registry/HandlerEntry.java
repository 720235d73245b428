package registry;

import codec.TypeHandler;

/** One registration of a handler list: the type it serves (subtypes included) and its handler. */
public final class HandlerEntry {
    public final Class type;
    public final TypeHandler handler;

    public HandlerEntry(Class type, TypeHandler handler) {
        this.type = type;
        this.handler = handler;
    }
}
