package app.worker;

import java.net.URL;

/**
 * The answer to one log upload: the HTTP status, the redirect to follow (301, 302, 307) and how
 * long the server asks to wait before the next upload.
 */
public final class ApsHelper {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public ApsHelper(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
