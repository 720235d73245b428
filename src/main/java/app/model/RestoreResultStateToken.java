package app.model;

import java.nio.charset.Charset;

/**
 * A report that is sent as JSON text; CHARSET is the charset of its text fields.
 */
public final class RestoreResultStateToken {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
