package app.cache.key;

import app.request.FetchOptions;

/**
 * Builds a key string for the given data.
 */
public interface KeyGenerator {
    /**
     * data must be the type the implementation casts to, or the call throws ClassCastException.
     */
    String key(Object data, FetchOptions options);
}
