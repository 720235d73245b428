package results;

/**
 * Receives a loaded result of the target class.
 */
public interface ResultCallback {

    void onResult(Object result);

    Class getTargetClass();
}
