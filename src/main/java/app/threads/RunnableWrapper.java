package app.threads;

import android.os.Process;

/**
 * Runs a task on the thread that is handed this wrapper. Kind 1 first lowers the thread to
 * background priority (the image cache's reference-queue thread); other kinds run the task as is.
 */
public final class RunnableWrapper implements Runnable {
    public final int kind;
    public final Runnable task;

    public RunnableWrapper(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }
        this.task.run();
    }
}
