package ri;

import fl.DayConfigItem;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * The ML Kit cleaner thread's loop (kind 26): takes each phantom reference off the queue and runs its action, until no
 * registration is left (the cleaner's own registration goes last, once the cleaner itself is unreachable).
 */
public final class FeatureMediaLoadCallback implements Runnable {
    public final int kind;
    private final ReferenceQueue<Object> queue;
    private final Set<DayConfigItem> references;

    public FeatureMediaLoadCallback(int kind, ReferenceQueue<Object> queue, Set<DayConfigItem> references) {
        this.kind = kind;
        this.queue = queue;
        this.references = references;
    }

    @Override
    public void run() {
        while (!this.references.isEmpty()) {
            try {
                ((DayConfigItem) this.queue.remove()).clean();
            } catch (InterruptedException e) {
                // keep waiting: the thread is a daemon and ends with the process
            }
        }
    }
}
