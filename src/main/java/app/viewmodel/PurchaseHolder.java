package app.viewmodel;

/**
 * An effect of the coin shop's purchase flow, sent to its screen once: a toast, the retry
 * dialog for a purchase the server did not confirm, or the return to idle.
 */
public abstract class PurchaseHolder {
}
