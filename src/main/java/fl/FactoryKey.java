package fl;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The ML Kit cleaner that the component registry hands out: registered objects get a phantom reference on [queue], kept alive
 * in [references] until the cleaner thread runs their action.
 */
public final class FactoryKey {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<DayConfigItem> references = Collections.synchronizedSet(new HashSet<>());

    /** Runs action once obj is no longer reachable (or when the returned reference is cleaned by hand). */
    public DayConfigItem register(Object obj, Runnable action) {
        DayConfigItem reference = new DayConfigItem(obj, this.queue, this.references, action);
        this.references.add(reference);
        return reference;
    }
}
