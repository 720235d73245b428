package app.ads;

/** One ad unit id of a day in a dynamic multicall config, with its weight. */
public final class DynamicConfigItem {
    public String id;
    public float weight;

    @Override
    public String toString() {
        return id + ":" + weight;
    }
}
