package data.sqlite;

/**
 * A connection that prepares statements.
 */
public interface SqliteConnection extends AutoCloseable {

    /**
     * Prepares {@code sql} for execution on this connection.
     */
    SqliteStatement prepareStatement(String sql);

    /**
     * Whether this connection is open and can still be used to prepare statements.
     */
    boolean isOpen();
}
