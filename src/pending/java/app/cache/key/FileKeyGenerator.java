/*
 * Builds cache keys for File data from the path. When includeTimestamp is set, it also appends the
 * last-modified time, so rewriting the file changes the key.
 */
package app.cache.key;

import java.io.File;

import app.request.FetchOptions;

public final class FileKeyGenerator implements KeyGenerator {
    public final boolean includeTimestamp;

    public FileKeyGenerator(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public String key(Object data, FetchOptions options) {
        File file = (File) data;

        // Without a timestamp, the key is just the path, such as "/a/b.jpg".
        if (!includeTimestamp) return file.getPath();

        StringBuilder key = new StringBuilder(file.getPath());
        // For example, "/a/b.jpg:12345". lastModified returns 0 for a missing file, giving
        // "/a/b.jpg:0".
        key.append(':').append(file.lastModified());

        return key.toString();
    }
}
