package fonts;

/** A font weight, 1 to 1000; NORMAL is 400 and BOLD is 700. */
public final class DynamicConfigManager implements Comparable<DynamicConfigManager> {

    public static final DynamicConfigManager NORMAL = new DynamicConfigManager(400);

    public static final DynamicConfigManager BOLD = new DynamicConfigManager(700);

    public final int weight;

    public DynamicConfigManager(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public int compareTo(DynamicConfigManager other) {
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicConfigManager && ((DynamicConfigManager) other).weight == this.weight;
    }

    @Override
    public int hashCode() {
        return this.weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }
}
