package app.model;

/**
 * A named file and its bytes, as read from a report's JSON ("filename", "contents").
 */
public final class AvatarRequest {
    public final String fileName;
    public final byte[] contents;

    public AvatarRequest(String fileName, byte[] contents) {
        this.fileName = fileName;
        this.contents = contents;
    }
}
