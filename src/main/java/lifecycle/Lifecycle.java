package lifecycle;

/** Marks a part that follows its host's lifecycle (SharedTaskHub takes no call of its own through it). */
public interface Lifecycle {
}
