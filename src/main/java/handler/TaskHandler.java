package handler;

/** Shortens the stack traces of a crash report before they are stored. */
public interface TaskHandler {
    StackTraceElement[] trimStackTrace(StackTraceElement[] frames);
}
