package data.sqlite;

/**
 * Opens {@link SqliteConnection}s.
 */
public interface SqliteDriver {

    /**
     * Whether this driver can be used to open a database.
     */
    boolean isAvailable();

    /**
     * Opens the database at {@code path}.
     */
    SqliteConnection open(String path);
}
