/*
 * Covers one prepared statement: binding parameters, stepping through results, reading columns of
 * the current row and resetting to run again. Because it extends AutoCloseable, it can be used in
 * try-with-resources.
 */
package data.sqlite;

/**
 * A single prepared statement.
 */
public interface SqliteStatement extends AutoCloseable {

    boolean step();

    void reset();

    int getColumnCount();

    String getColumnName(int index);

    // ----- Binding -----------------------------------------------------

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void clearBindings();

    // ----- Column reads ------------------------------------------------

    String getString(int column);

    byte[] getBlob(int column);

    long getLong(int column);

    boolean isNull(int column);

    boolean isValid();
}
