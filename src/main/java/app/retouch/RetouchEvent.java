package app.retouch;

/** A one-off event of the retouch view model for its screen: ClosePage, PromptRefined, PromptRefineFailed, TaskFailed. */
public abstract class RetouchEvent {
}
