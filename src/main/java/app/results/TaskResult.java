package app.results;

/**
 * The value a finished start-up task hands to the continuation after it; the continuations only
 * take it and go on.
 */
public final class TaskResult {
}
