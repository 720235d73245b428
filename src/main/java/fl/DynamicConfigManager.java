package fl;

/** A cleaner action; kind 0 is the cleaner's own registration, which has nothing to release. */
public final class DynamicConfigManager implements Runnable {
    public final int kind;

    public DynamicConfigManager(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
