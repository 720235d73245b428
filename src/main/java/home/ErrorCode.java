package home;

/**
 * Error codes of a failed generation. ERROR_OTHER is the -103 code that the callers pass on when a
 * request fails for a reason other than the network (-102).
 */
public enum ErrorCode {
    ERROR_OTHER(-103);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
