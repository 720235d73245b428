/*
 * A no-argument callback; FileRequestBody keeps one as its listener.
 */
package home;

public interface CompletionListener {
    void onFinish();
}
