package loaders;

/**
 * Lets go of what a factory holds once it is removed.
 */
public interface LoaderLifecycle {

    void release();
}
