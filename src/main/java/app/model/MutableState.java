package app.model;

/**
 * A loaded binary image of a report: its name, optional build uuid, load address and size.
 */
public final class MutableState {
    public final String name;
    public final String uuid;
    public final long baseAddress;
    public final long size;

    public MutableState(String name, String uuid, long baseAddress, long size) {
        this.name = name;
        this.uuid = uuid;
        this.baseAddress = baseAddress;
        this.size = size;
    }
}
