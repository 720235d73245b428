package app.restore;

/** Called once, when the thing waited for has happened. */
public interface RetryCallback {

    void invoke();
}
